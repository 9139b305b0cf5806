/*
 * Answers the diet plan screen's dialogs, with the mode fixed at construction. Mode 0 handles the
 * terms alert, either showing its detail sheet or closing the screen. Any other mode dismisses the
 * dialog and restarts DietPlanActivity.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet;

import android.content.DialogInterface;
import android.content.Intent;

import com.zaldeto.arccustomerapp.view.dashboard.general.AlertDialogFragment;

public final class DietPlanDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final DietPlanActivity activity;

    public DietPlanDialogListener(DietPlanActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DietPlanActivity dietPlanActivity = this.activity;
        switch (this.mode) {
            case 0:
                // Positive shows the alert detail sheet; any other
                // button closes the screen.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // The title, description and button text all come from the activity's terms,
                    // which must be loaded before this dialog is answered. The sheet is tagged
                    // ALERT_SHEET.
                    AlertDialogFragment.newInstance(dietPlanActivity.terms.getAlertTitle(), dietPlanActivity.terms.getAlertDescription(), dietPlanActivity.terms.getAlertButtonText()).show(dietPlanActivity.getSupportFragmentManager(), "ALERT_SHEET");
                } else {
                    dietPlanActivity.finish();
                }
                return;
            default:
                dialogInterface.dismiss();
                Intent intent = new Intent(dietPlanActivity, DietPlanActivity.class);
                // Relaunch the plan screen on a cleared stack
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                dietPlanActivity.startActivity(intent);
                // The current instance finishes after the new one is started, so this instance
                // does not stay behind the new one.
                dietPlanActivity.finish();
                return;
        }
    }
}
