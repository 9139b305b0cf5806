/*
 * Logs a failed Google Fit request under the StepCounter tag, with its own message for type 1;
 * nothing is passed back to target.
 */
package com.zaldeto.arccustomerapp.libraries;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/** Failure side of the Google Fit reads that TaskResultListener answers; the type matches its success side. */
public final class TaskFailureListener implements OnFailureListener {
    public final Object target;
    public final int type;

    public TaskFailureListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public void onFailure(Exception e) {
        // Any type other than 1, including 0, falls to the generic message.
        switch (type) {
            case 1:
                // The day's step total could not be read; the step card keeps what it shows.
                Log.w("StepCounter", "There was a problem getting the step count.", e);
                break;
            default:
                Log.w("StepCounter", "Google Fit request failed.", e);
                break;
        }
    }
}
