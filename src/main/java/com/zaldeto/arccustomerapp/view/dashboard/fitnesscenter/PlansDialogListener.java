/*
 * Responds to a dialog button on the plans screen, with the path set by the action code and the
 * activity's freePlan flag. For action 0, a free plan goes straight to the workout days screen,
 * while a paid plan returns that intent to the caller as a RESULT_OK result. For any other action,
 * a free plan opens the diet plan screen and a paid plan just closes.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.zaldeto.arccustomerapp.view.dashboard.diet.DietPlanActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDaysActivity;

public final class PlansDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final PlansActivity activity;

    public PlansDialogListener(PlansActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int action = this.action;
        PlansActivity planActivity = this.activity;
        switch (action) {
            case 0:
                Intent intent = new Intent(planActivity, WorkoutDaysActivity.class);
                if (planActivity.freePlan) {
                    planActivity.startActivity(intent);
                    planActivity.finish();
                    return;
                }
                // setResult must come before finish() for the calling activity to receive the
                // intent.
                planActivity.setResult(Activity.RESULT_OK, intent);
                planActivity.finish();
                return;
            default:
                if (planActivity.freePlan) {
                    planActivity.startActivity(new Intent(planActivity, DietPlanActivity.class));
                    planActivity.finish();
                    return;
                }
                planActivity.finish();
                return;
        }
    }
}
