/*
 * Handles the buttons of the reminder dialogs raised by WorkoutDaysClickListener: action 0 is the
 * disable dialog, and any other action is the enable dialog. Only the positive button acts, either
 * cancelling reminders or opening the reminder-time sheet, and every press dismisses the dialog.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.content.DialogInterface;

import com.zaldeto.arccustomerapp.view.dashboard.general.ReminderTimeBottomSheet;

public final class WorkoutDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final WorkoutDaysActivity activity;

    public WorkoutDialogClickListener(WorkoutDaysActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (action) {
            case 0:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    activity.cancelReminders();
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                }
                break;
            default:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    ReminderTimeBottomSheet reminder = new ReminderTimeBottomSheet();
                    // reminderType is a static field, so it is set before show and is shared by
                    // every ReminderTimeBottomSheet.
                    ReminderTimeBottomSheet.reminderType = "workoutReminder";
                    // setCancelable(false) stops a back press or an outside tap from dismissing
                    // the sheet.
                    reminder.setCancelable(false);
                    reminder.show(activity.getSupportFragmentManager(), "");
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                }
        }
    }
}
