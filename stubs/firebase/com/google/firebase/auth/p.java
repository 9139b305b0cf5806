package com.google.firebase.auth;

/** Stand-in for Firebase Auth's FirebaseUser under its short name. */
public abstract class p {
    public abstract String getUid();
}
