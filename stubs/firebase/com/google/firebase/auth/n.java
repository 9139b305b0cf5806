package com.google.firebase.auth;

/** Stand-in for Firebase: com.google.firebase.auth.n. */
public class n {
}
