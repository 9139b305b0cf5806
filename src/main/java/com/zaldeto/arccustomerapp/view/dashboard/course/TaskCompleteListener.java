/*
 * Shared completion callback for Play services and Firebase tasks, where kind chooses both the
 * target's type and the action. Kinds 0 and 1 follow a finished fitness subscription by reading
 * today's total step count for the course or home fragment. Kind 2 ends a credential sign-in on
 * the sign-in screen, and kind 3 releases a waiting thread by counting down a latch. Failures of
 * kinds 0 and 1 are only logged.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course;

import android.util.Log;

import com.zaldeto.arccustomerapp.libraries.TaskFailureListener;
import com.zaldeto.arccustomerapp.libraries.TaskResultListener;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.home.HomeFragment;
import com.zaldeto.arccustomerapp.view.dashboard.home.HomeSuccessListener;
import com.zaldeto.arccustomerapp.view.dashboard.home.StepCountFailureListener;
import com.zaldeto.arccustomerapp.view.signin.ArcSignIn;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.internal.h0;
import com.google.android.gms.auth.api.signin.GoogleSignIn;

import java.util.concurrent.CountDownLatch;

public final class TaskCompleteListener implements OnCompleteListener {

    /**
     * Any value other than 0 to 3 makes onComplete do nothing.
     */
    public final int kind;
    public final Object target;

    public TaskCompleteListener(Object target, int kind) {

        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete(Task task) {

        switch (this.kind) {
            case 0:
                if (task.isSuccessful()) {
                    DanceHomeFragment danceHomeFragment = (DanceHomeFragment)this.target;
                    // Reads with the last signed-in Google account; the result or error goes to
                    // the fragment's kind-1 listeners.
                    com.google.android.gms.fitness.Fitness.getHistoryClient(danceHomeFragment.getActivity(), GoogleSignIn.getLastSignedInAccount(danceHomeFragment.getActivity()))
                            .readDailyTotal(DataType.AGGREGATE_STEP_COUNT_DELTA)
                            .addOnSuccessListener(new TaskResultListener(danceHomeFragment, 1))
                            .addOnFailureListener(new TaskFailureListener(danceHomeFragment, 1));
                } else {
                    Log.w("StepCounter", "There was a problem subscribing.", task.getException());
                }
                return;
            case 1:
                if (task.isSuccessful()) {
                    HomeFragment homeFragment = (HomeFragment)this.target;
                    // Home hides its fitness prompt and shows the steps progress layout before the
                    // read is issued.
                    AppUiUtils.hideViews(homeFragment.gFitLayout);
                    AppUiUtils.setViewsVisible(homeFragment.stepsProgressBarLayout);
                    com.google.android.gms.fitness.Fitness.getHistoryClient(homeFragment.getActivity(), GoogleSignIn.getLastSignedInAccount(homeFragment.getActivity()))
                            .readDailyTotal(DataType.AGGREGATE_STEP_COUNT_DELTA)
                            .addOnSuccessListener(new HomeSuccessListener(homeFragment, 0))
                            .addOnFailureListener(new StepCountFailureListener(homeFragment, 0));
                } else {
                    Log.w("StepCounter", "There was a problem subscribing.", task.getException());
                }
                return;
            case 2:
                if (task.isSuccessful()) {
                    // On success the screen's handleAuthFailure is called with 6. On failure the
                    // screen is dispatched 5, after an invalid-code error is set on the field when
                    // the credentials were rejected.
                    Log.d("PhoneAuthActivity", "signInWithCredential:success");
                    com.google.firebase.auth.internal.c firebaseUser = ((h0)((com.google.firebase.auth.AuthResult)task.getResult())).a;
                    ((ArcSignIn)this.target).handleAuthFailure(6);
                } else {
                    Log.w("PhoneAuthActivity", "signInWithCredential:failure", task.getException());
                    // Only rejected credentials mark the code field; other failures just get the
                    // error dispatch.
                    if (task.getException() instanceof com.google.firebase.auth.FirebaseAuthInvalidCredentialsException) {
                        ((ArcSignIn)this.target).authCodeField.setError("Invalid code.");
                    }
                    ArcSignIn.dispatchAuthError((ArcSignIn)this.target,5);
                }
                return;

            // Lets a thread blocked in the latch's await continue once the task ends, whether or
            // not it succeeded.
            case 3:
                ((CountDownLatch) this.target).countDown();
                return;
        }
    }
}
