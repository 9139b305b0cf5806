/*
 * Routes taps on the new-member screen by the clickAction given at construction: 0 asks the user
 * to confirm a data reset, 1 and 2 open a notification, and any other value reloads the new-member
 * page.
 */
package com.zaldeto.arccustomerapp.view.newMember;

import android.view.View;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDialogListener;

public final class NewMemberClickListener implements View.OnClickListener {
    public final NewMemberActivity activity;
    public final int clickAction;

    public NewMemberClickListener(NewMemberActivity newMemberActivity, int clickAction) {
        this.clickAction = clickAction;
        this.activity = newMemberActivity;
    }

    @Override
    public final void onClick(View view) {
        int clickAction = this.clickAction;
        NewMemberActivity newMemberActivity = this.activity;
        switch (clickAction) {
            case 0:
                // Only the warning is shown here; what YES does is left to the
                // WorkoutDialogListener built with this listener and code 11.
                AppUiUtils.showConfirmDialog(
                        newMemberActivity,
                        "All your data will be deleted. Are you sure?",
                        "Reset",
                        "YES",
                        "NO",
                        new WorkoutDialogListener(this, 11));
                return;
            case 1:
                // The tapped view must carry an Integer tag, otherwise the cast throws
                // ClassCastException.
                NewMemberActivity.openNotification(
                        newMemberActivity, (Integer) view.getTag());
                return;
            case 2:
                // Uses a fixed 0 instead of reading a tag, for views that carry none.
                NewMemberActivity.openNotification(newMemberActivity, 0);
                return;
            default:
                newMemberActivity.loadNewMemberPage();
                return;
        }
    }
}
