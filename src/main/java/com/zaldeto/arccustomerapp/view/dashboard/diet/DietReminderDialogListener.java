/*
 * Answers the diet reminder dialog opened by DietPlanClickListener mode 1, reaching the activity
 * through that listener. Only the positive button acts: it cancels reminders in mode 0 and
 * schedules them in any other mode. Every button dismisses the dialog.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet;

import android.content.DialogInterface;

// Mode 0 handles the disable dialog, otherwise the enable dialog.
public final class DietReminderDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final DietPlanClickListener owner;

    public DietReminderDialogListener(DietPlanClickListener dietPlanClickListener, int mode) {
        this.mode = mode;
        this.owner = dietPlanClickListener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DietPlanClickListener dietPlanClickListener = this.owner;
        switch (this.mode) {
            case 0:
                // The reminder change runs before dismiss. Any other button, including negative or
                // neutral, only dismisses.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    dietPlanClickListener.activity.cancelReminders();
                    dialogInterface.dismiss();
                } else {
                    dialogInterface.dismiss();
                }
                return;
            default:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    dietPlanClickListener.activity.scheduleReminders();
                    dialogInterface.dismiss();
                } else {
                    dialogInterface.dismiss();
                }
                return;
        }
    }
}
