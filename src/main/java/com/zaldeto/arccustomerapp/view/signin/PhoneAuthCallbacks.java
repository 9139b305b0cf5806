/*
 * Relays the stages of Firebase phone-number verification back into the ArcSignIn screen that
 * started it. It writes the verification id and resend token into that screen's fields and turns
 * each outcome into a numbered dispatchAuthError call or a credential sign-in.
 */
package com.zaldeto.arccustomerapp.view.signin;

import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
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
    public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
        // Both values are stored on the activity before the code field is shown.
        // SignInDialogListener later reads resendToken from there to ask for the code again.
        activity.verificationId = verificationId;
        activity.resendToken = token;
        ArcSignIn.dispatchAuthError(activity, 2);
    }

    @Override
    public void onVerificationCompleted(PhoneAuthCredential credential) {
        // The TaskCompleteListener is registered with the activity as scope, so Firebase drops it
        // when the activity stops. Mode 2 makes it handle the result as the verify button's
        // sign-in.
        activity.firebaseAuth.signInWithCredential(credential).addOnCompleteListener(activity, new TaskCompleteListener(activity, 2));
    }

    @Override
    public void onVerificationFailed(Exception exception) {
        // The invalid-number case is tested first, then rate limiting. Any other exception type
        // falls to the retry code 8.
        if (exception instanceof FirebaseAuthInvalidCredentialsException) {
            ArcSignIn.dispatchAuthError(activity, 7);
        } else if (exception instanceof FirebaseTooManyRequestsException) {
            ArcSignIn.dispatchAuthError(activity, 9);
        } else {
            ArcSignIn.dispatchAuthError(activity, 8);
        }
    }
}
