package com.zaldeto.arccustomerapp.view.signin;

import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.auth.k;
import com.google.firebase.auth.w;
import com.google.firebase.auth.y;
import com.zaldeto.arccustomerapp.view.dashboard.course.TaskCompleteListener;

/**
 * Phone verification of the sign-in screen: a sent code shows the code field (2), an
 * automatically verified number signs in as the verify button does, a rejected number marks the
 * field (7), too many attempts ask to try later (9), any other failure offers a retry (8).
 */
public final class PhoneAuthCallbacks extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {
    public final ArcSignIn activity;

    public PhoneAuthCallbacks(ArcSignIn activity) {
        this.activity = activity;
    }

    @Override
    public void onCodeSent(String verificationId, y token) {
        activity.verificationId = verificationId;
        activity.resendToken = token;
        ArcSignIn.dispatchAuthError(activity, 2);
    }

    @Override
    public void onVerificationCompleted(w credential) {
        activity.firebaseAuth.d(credential).addOnCompleteListener(activity, new TaskCompleteListener(activity, 2));
    }

    @Override
    public void onVerificationFailed(Exception exception) {
        if (exception instanceof k) {
            ArcSignIn.dispatchAuthError(activity, 7);
        } else if (exception instanceof FirebaseTooManyRequestsException) {
            ArcSignIn.dispatchAuthError(activity, 9);
        } else {
            ArcSignIn.dispatchAuthError(activity, 8);
        }
    }
}
