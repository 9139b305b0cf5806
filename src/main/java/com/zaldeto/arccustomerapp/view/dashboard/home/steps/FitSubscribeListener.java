/*
 * Completion handler for Google Fit tasks on the step-count screen, branched on the mode fixed at
 * construction. Mode 0 logs completion and dismisses the progress dialog. Other modes treat the
 * task as a subscription. On success they read the day's total step delta for the last signed-in
 * account, handing the result to StepTaskListener mode 2 and any failure to FitFailureListener
 * mode 1. On failure they only log the task's exception.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home.steps;

import android.util.Log;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

public final class FitSubscribeListener
        implements OnCompleteListener {

    public final StepCountActivity activity;
    public final int mode;

    public FitSubscribeListener(StepCountActivity stepCountActivity, int mode) {
        this.mode = mode;
        this.activity = stepCountActivity;
    }

    @Override
    public final void onComplete(Task task) {
        int n = this.mode;
        StepCountActivity stepCountActivity = this.activity;
        switch (n) {
            default: {
                if (task.isSuccessful()) {
                    // Subscribed; now read the step count
                    com.google.android.gms.fitness.Fitness.getHistoryClient(stepCountActivity, GoogleSignIn.getLastSignedInAccount(stepCountActivity)).readDailyTotal(DataType.AGGREGATE_STEP_COUNT_DELTA)
                            .addOnSuccessListener(new StepTaskListener(stepCountActivity, 2))
                            .addOnFailureListener(new FitFailureListener(stepCountActivity, 1));
                    return;
                }
                Log.w("StepCounter", "There was a problem subscribing.", task.getException());
                return;
            }
            // Mode 0 lands here and falls through to the shared logging and dialog dismissal
            // below.
            case 0: 
        }
        AppLogger.error("Task completed");
        AppUiUtils.dismissProgressDialog(stepCountActivity);
    }
}
