/*
 * Handles dialog buttons on the calorie goal screen, picking its behaviour from the action given
 * at construction: action 0 moves on to the diet plan screen, and any other action only closes the
 * activity.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet;

import android.content.DialogInterface;
import android.content.Intent;

public final class CalorieGoalDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final CalorieGoalActivity activity;
    public CalorieGoalDialogClickListener(CalorieGoalActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The which argument is never read, so every button of the dialog runs the same branch.
        switch (action) {
            case 0 -> {
                dialog.dismiss();
                Intent intent = new Intent(activity, DietPlanActivity.class);
                // The clear flags ask the system to drop activities stacked above or in the task,
                // so going back does not return to the goal screen; finish() also closes this
                // activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("screen", "calorieGoal");
                activity.startActivity(intent);
                activity.finish();
            }
            default -> activity.finish();
        }
    }
}
