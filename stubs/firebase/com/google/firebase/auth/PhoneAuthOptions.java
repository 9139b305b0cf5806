package com.google.firebase.auth;

import android.app.Activity;

import java.util.concurrent.Executor;

/** Stand-in for Firebase Auth's PhoneAuthOptions: the number to check, the callbacks and the token of a resend. */
public class PhoneAuthOptions {
    public final FirebaseAuth auth;
    public final Long timeoutSeconds;
    public final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;
    public final Executor executor;
    public final String phoneNumber;
    public final Activity activity;
    public final PhoneAuthProvider.ForceResendingToken forceResendingToken;

    public PhoneAuthOptions(FirebaseAuth auth, Long timeoutSeconds, PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks,
             Executor executor, String phoneNumber, Activity activity, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
        this.auth = auth;
        // Timeout, executor and activity go unused; callbacks run on the main thread, not
        // Firebase's given executor.
        this.timeoutSeconds = timeoutSeconds;
        this.callbacks = callbacks;
        this.executor = executor;
        this.phoneNumber = phoneNumber;
        this.activity = activity;
        this.forceResendingToken = forceResendingToken;
    }
}
