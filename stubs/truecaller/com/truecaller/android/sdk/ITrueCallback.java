package com.truecaller.android.sdk;

/** Stand-in for the Truecaller SDK's ITrueCallback. */
public interface ITrueCallback {
    void onSuccessProfileShared(TrueProfile profile);

    void onFailureProfileShared(TrueError error);

    void onVerificationRequired(TrueError error);
}
