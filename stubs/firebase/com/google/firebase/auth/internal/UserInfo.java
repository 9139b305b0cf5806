package com.google.firebase.auth.internal;

/** Stand-in for Firebase Auth's user info: a the user id, e the email, f the phone number. */
public class UserInfo {
    public final String a;
    public final String e;
    public final String f;

    public UserInfo(String uid, String email, String phoneNumber) {
        this.a = uid;
        this.e = email;
        this.f = phoneNumber;
    }
}
