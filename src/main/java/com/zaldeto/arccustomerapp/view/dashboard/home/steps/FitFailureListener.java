/*
 * Reacts to a failed Google Fit task on the step-count screen using the mode fixed at
 * construction. Mode 0 logs a data-read error, mode 1 logs a step-count warning, and any other
 * mode logs through the app logger and dismisses the activity's progress dialog.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.steps;

import android.util.Log;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.google.android.gms.tasks.OnFailureListener;

public final class FitFailureListener
        implements OnFailureListener {

    public final StepCountActivity activity;
    public final int mode;

    public FitFailureListener(StepCountActivity stepCountActivity, int mode) {
        this.mode = mode;
        this.activity = stepCountActivity;
    }

    @Override
    public final void onFailure(Exception exception) {
        int n = this.mode;
        StepCountActivity stepCountActivity = this.activity;
        switch (n) {
            case 0: {
                Log.e("StepCounter", "There was a problem reading the data.", exception);
                return;
            }
            case 1: {
                Log.w("StepCounter", "There was a problem getting the step count.", exception);
                return;
            }
            // Only modes other than 0 and 1 reach the code below, since both of those cases
            // return.
            default: 
        }
        AppLogger.error("Task addOnFailureListener");
        AppUiUtils.dismissProgressDialog(stepCountActivity);
    }
}
