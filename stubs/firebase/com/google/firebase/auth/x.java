package com.google.firebase.auth;

/** Stand-in for Firebase: com.google.firebase.auth.x. */
public class x {
}
