package com.google.firebase.auth;

/** Stand-in for Firebase Auth's PhoneAuthCredential under its short name: the verification id and the SMS code. */
public class w {
    public final String verificationId;
    public final String smsCode;

    public w(String verificationId, String smsCode, String phoneNumber, String temporaryProof, boolean autoCreate) {
        this.verificationId = verificationId;
        this.smsCode = smsCode;
    }
}
