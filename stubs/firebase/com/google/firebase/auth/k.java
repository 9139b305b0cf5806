package com.google.firebase.auth;

/** Stand-in for Firebase Auth's FirebaseAuthInvalidCredentialsException under its short name: a wrong code or password. */
public class k extends Exception {
    public k(String message) {
        super(message);
    }
}
