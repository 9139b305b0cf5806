package com.google.firebase.auth;

/** Stand-in for Firebase Auth's FirebaseAuthUserCollisionException: the account exists already. */
public class FirebaseAuthUserCollisionException extends Exception {
    public FirebaseAuthUserCollisionException(String message) {
        super(message);
    }
}
