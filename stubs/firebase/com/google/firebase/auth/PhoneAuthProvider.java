package com.google.firebase.auth;

/** Stand-in for Firebase Auth's PhoneAuthProvider: the callbacks of a phone number check. */
public final class PhoneAuthProvider {
    private PhoneAuthProvider() {
    }

    /** Told how a phone number check goes. */
    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(w credential);

        public abstract void onVerificationFailed(Exception exception);

        public void onCodeSent(String verificationId, y token) {
        }
    }
}
