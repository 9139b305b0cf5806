package com.google.firebase.auth;

/** Stand-in for Firebase Auth's AuthResult under its short name. */
public interface d {
}
