/*
 * Opens the screen linked to a task and records the task on the board. The row index in the view's
 * tag selects the task. When both link and web URL are present, the task is tracked through
 * ChallengeBoardActivity and a screen intent is then built and started. No subscription or
 * completion check is made here.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.challenges.ChallengeTaskListDO;
import com.zaldeto.arccustomerapp.model.home.WebLinkDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.challenges.ChallengeBoardActivity;

/*
 * Class to open the screen linked to a task
 */
public final class TaskLinkClickListener implements View.OnClickListener {

    /**
     * The adapter provides the task list, the context used to start screens, and the listener cast
     * to the board activity.
     */
    public final ChallengeTaskAdapter adapter;

    public TaskLinkClickListener(ChallengeTaskAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        int i = (Integer) v.getTag();
        ChallengeTaskListDO.ChallengeTask task = (ChallengeTaskListDO.ChallengeTask) adapter.tasks.get(i);
        AppUiUtils.checkTimeSlot(task.getTaskStartTime(), task.getTaskEndTime(), "");

        // Both values are required even for link types other than WEB; if either is null the click
        // does nothing, and the task is not tracked.
        if (task.getLink() != null && task.getWebURL() != null) {
            WebLinkDO webLaunch = new WebLinkDO();
            // Only WEB links fill the blog fields; other types pass an empty WebLinkDO.
            if (task.getLink().equalsIgnoreCase("WEB")) {
                webLaunch.setBlogId(task.getBlogId());
                webLaunch.setWebURL(task.getWebURL());
                webLaunch.setBlogBody(task.getBlogBody());
                webLaunch.setBlogTitle(task.getBlogTitle());
                webLaunch.setBlogSubTitle(task.getBlogSubTitle());
                webLaunch.setAppendData(task.getAppendData());
                webLaunch.setIsExternalLink(task.getIsExternalLink());
            }

            // Tracking runs before any screen opens, and it still runs when getIntentForScreen
            // later returns null.
            if (task.getTaskId() != null && !task.getTaskId().equalsIgnoreCase("")) {
                // Track the task on the challenge board
                ChallengeBoardActivity activity = (ChallengeBoardActivity) adapter.listener;
                // taskId is set before trackTasks; any exception is logged and swallowed so the
                // screen can still open.
                try {
                    activity.taskId = task.getTaskId();
                    activity.trackTasks();
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
            }

            // Null ids become empty strings before being passed.
            Intent intent = AppUiUtils.getIntentForScreen(adapter.context,
                    task.getLink() != null ? task.getLink() : "",
                    task.getLinkId() != null ? task.getLinkId() : "",
                    task.getLinkSubId() != null ? task.getLinkSubId() : "",
                    task.getCustomerUserType() != null ? task.getCustomerUserType() : "",
                    webLaunch,
                    task.getProgramId() != null ? task.getProgramId() : ""
            );

            // A null intent means no screen is started.
            if (intent != null) {
                adapter.context.startActivity(intent);
            }
        }
    }

}
