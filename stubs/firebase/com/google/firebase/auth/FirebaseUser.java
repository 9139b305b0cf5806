package com.google.firebase.auth;

/** Stand-in for Firebase Auth's FirebaseUser: the signed-in user. */
public abstract class FirebaseUser {
    public abstract String getUid();
}
