/*
 * Handles a click on a challenge task row. Nothing else happens without the
 * AppApplication.isNotExpired flag; then an exact "Manual" task type leads to a confirmation
 * dialog, whose TaskConfirmClickListener does the tracking. Other types build a screen intent from
 * the task's link fields through AppUiUtils.getIntentForScreen and start it. Type, completion,
 * time and name come from the task captured at construction, while link fields come from the list
 * element found through the view's tag index.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeTaskListDO;
import com.zaldeto.arccustomerapp.model.home.WebLinkDO;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;

/*
 * Handle the suitable task according to its task type
 */
public final class TaskClickListener implements View.OnClickListener {

    /**
     * Task given when the listener was created; also read by TaskConfirmClickListener for its id.
     */
    public final ChallengeTaskAdapter adapter;
    public final ChallengeTaskListDO.ChallengeTask task;

    public TaskClickListener(ChallengeTaskAdapter adapter, ChallengeTaskListDO.ChallengeTask task) {
        this.adapter = adapter;
        this.task = task;
    }

    @Override
    public final void onClick(View v) {
        // Tag is the row index into adapter.tasks; that element supplies the link fields below.
        int i = (Integer) v.getTag();
        ChallengeTaskListDO.ChallengeTask holder = (ChallengeTaskListDO.ChallengeTask) adapter.tasks.get(i);

        // When the flag is false only the subscription alert is shown.
        if (AppApplication.isNotExpired) {
            // Compared exactly and case-sensitively with "Manual"; the task type must not be null.
            if (task.getTaskType().equals("Manual")) {
                // Any completion value other than "0" leads to the limit alert instead of the
                // dialog.
                if (task.getIsCompleted().equals("0")) {
                    String message;

                    AppUiUtils.checkTimeSlot(task.getTaskStartTime(), task.getTaskEndTime(), "");

                    // For a task named Walk, the message reads "Are you sure you want to track the
                    // Walk task?"; a null or empty name uses the generic text.
                    if (task.getTaskName() != null && !task.getTaskName().equalsIgnoreCase("")) {
                        message = "Are you sure you want to track the " + task.getTaskName() + " task?";
                    } else {
                        message = "Are you sure you want to track the task?";
                    }

                    // Showing confirm dialog for manual entry task
                    AppUiUtils.showConfirmDialogCancelable(adapter.context, message, "Alert", "Ok", "Cancel", new TaskConfirmClickListener(TaskClickListener.this), true, true);
                } else {
                    AppUiUtils.showAlertDialog(adapter.context, "Task perform limit has been exceeded.", "Alert");
                }
            } else {
                if (task.getIsCompleted().equals("0")) {// Condition to handle task click of other task type
                    AppUiUtils.checkTimeSlot(task.getTaskStartTime(), task.getTaskEndTime(), "");

                    // A null link ends the click with no dialog or screen.
                    if (holder.getLink() != null) {
                        WebLinkDO webLaunch = new WebLinkDO();
                        // Only a WEB link fills the blog fields; other link types pass an empty
                        // WebLinkDO.
                        if (holder.getLink().equalsIgnoreCase("WEB")) {
                            webLaunch.setBlogId(holder.getBlogId());
                            webLaunch.setWebURL(holder.getWebURL());
                            webLaunch.setBlogBody(holder.getBlogBody());
                            webLaunch.setBlogTitle(holder.getBlogTitle());
                            webLaunch.setBlogSubTitle(holder.getBlogSubTitle());
                            webLaunch.setAppendData(holder.getAppendData());
                            webLaunch.setIsExternalLink(holder.getIsExternalLink());
                        }

                        // Each null id is replaced with an empty string before being passed.
                        Intent intent = AppUiUtils.getIntentForScreen(adapter.context,
                                holder.getLink() != null ? holder.getLink() : "",
                                holder.getLinkId() != null ? holder.getLinkId() : "",
                                holder.getLinkSubId() != null ? holder.getLinkSubId() : "",
                                holder.getCustomerUserType() != null ? holder.getCustomerUserType() : "",
                                webLaunch,
                                holder.getProgramId() != null ? holder.getProgramId() : ""
                        );

                        // A null intent means no screen is opened.
                        if (intent != null) {
                            if ((holder.getLink().equalsIgnoreCase("ADD_CHALLENGE_POST") ||// Completed post and diary tasks are not opened again
                                    holder.getLink().equalsIgnoreCase("ADD_DIARY")) && holder.getIsCompleted().equals("1")) {
                                // Returns after the intent is built, so nothing starts; for
                                // example link "add_diary" with completion "1" opens nothing.
                                return;
                            }
                            adapter.context.startActivity(intent);
                        }
                    }
                } else {
                    // Non-manual tasks whose completion value is not "0" get the same limit alert
                    // as manual ones.
                    AppUiUtils.showAlertDialog(adapter.context, "Task perform limit has been exceeded.", "Alert");
                }
            }
        } else {
            // Shown for any task type while the flag is false.
            AppUiUtils.showAlertDialog(adapter.context, "Buy the subscription to participate into the challenge.", "Alert");
        }
    }

}
