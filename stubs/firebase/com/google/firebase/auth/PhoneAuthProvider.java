package com.google.firebase.auth;

/** Stand-in for Firebase Auth's PhoneAuthProvider: verifyPhoneNumber starts a phone number check, told to its callbacks. */
public final class PhoneAuthProvider {
    private PhoneAuthProvider() {
    }

    /** Starts a phone number check (see FirebaseAuth). */
    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        FirebaseAuth.verifyPhoneNumber(options);
    }

    /** Lets a check send its code again. */
    public static class ForceResendingToken {
    }

    /** Told how a phone number check goes. */
    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(Exception exception);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }
}
