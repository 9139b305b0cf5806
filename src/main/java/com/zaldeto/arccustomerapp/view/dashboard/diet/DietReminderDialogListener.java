package com.zaldeto.arccustomerapp.view.dashboard.diet;

import android.content.DialogInterface;

// Mode 0 handles the disable dialog, otherwise the enable dialog.
public final class DietReminderDialogListener implements DialogInterface.OnClickListener {
    /**
     * Mode 0 is built for the disable dialog and mode 1 for the enable dialog.
     */
    public final int mode;
    public final DietPlanClickListener owner;

    public DietReminderDialogListener(DietPlanClickListener dietPlanClickListener, int i) {
        this.mode = i;
        this.owner = dietPlanClickListener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DietPlanClickListener dietPlanClickListener = this.owner;
        switch (this.mode) {
            case 0:
                // -1 is the positive button
                if (i == -1) {
                    dietPlanClickListener.activity.cancelReminders();
                    dialogInterface.dismiss();
                } else {
                    dialogInterface.dismiss();
                }
                return;
            default:
                // Any button other than the positive one only dismisses the dialog.
                if (i == -1) {
                    dietPlanClickListener.activity.scheduleReminders();
                    dialogInterface.dismiss();
                } else {
                    dialogInterface.dismiss();
                }
                return;
        }
    }
}
