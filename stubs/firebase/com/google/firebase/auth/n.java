package com.google.firebase.auth;

/** Stand-in for Firebase Auth's FirebaseAuthUserCollisionException under its short name: the account exists already. */
public class n extends Exception {
    public n(String message) {
        super(message);
    }
}
