package com.google.firebase.auth;

/** Stand-in for Firebase Auth's PhoneAuthCredential: the verification id and the SMS code. */
public class PhoneAuthCredential {
    public final String verificationId;
    public final String smsCode;

    public PhoneAuthCredential(String verificationId, String smsCode, String phoneNumber, String temporaryProof, boolean autoCreate) {
        // Number, proof and autoCreate dropped here.
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }
}
