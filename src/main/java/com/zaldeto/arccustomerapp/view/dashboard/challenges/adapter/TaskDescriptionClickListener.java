/*
 * Uses the Integer row index stored in the clicked view's tag to find the task in the adapter's
 * list, then shows its view description in a dialog titled Description.
 */
package com.zaldeto.arccustomerapp.view.dashboard.challenges.adapter;

import android.view.View;

import com.zaldeto.arccustomerapp.model.challenges.ChallengeTaskListDO;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;

/*
 * Displaying task description in an alert dialog
 */
public final class TaskDescriptionClickListener implements View.OnClickListener {

    public final ChallengeTaskAdapter adapter;

    public TaskDescriptionClickListener(ChallengeTaskAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        // The tag must be the Integer row index set when the row was bound, or the unboxing fails.
        int i = (Integer) v.getTag();
        ChallengeTaskListDO.ChallengeTask task = (ChallengeTaskListDO.ChallengeTask) adapter.tasks.get(i);
        AppUiUtils.showAlertDialog(adapter.context, task.getViewDescription(), "Description");
    }

}
