package com.google.firebase.auth;

import android.app.Activity;

import java.util.concurrent.Executor;

/** Stand-in for Firebase Auth's PhoneAuthOptions under its short name. */
public class x {
    public final FirebaseAuth auth;
    public final Long timeoutSeconds;
    public final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;
    public final Executor executor;
    public final String phoneNumber;
    public final Activity activity;
    public final y forceResendingToken;

    public x(FirebaseAuth auth, Long timeoutSeconds, PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks,
             Executor executor, String phoneNumber, Activity activity, y forceResendingToken) {
        this.auth = auth;
        this.timeoutSeconds = timeoutSeconds;
        this.callbacks = callbacks;
        this.executor = executor;
        this.phoneNumber = phoneNumber;
        this.activity = activity;
        this.forceResendingToken = forceResendingToken;
    }
}
