package com.google.firebase.auth;

/** Stand-in for Firebase Auth's AuthResult: the outcome of a sign-in. */
public interface AuthResult {
}
