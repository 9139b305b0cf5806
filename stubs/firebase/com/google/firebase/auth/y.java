package com.google.firebase.auth;

/** Stand-in for Firebase: com.google.firebase.auth.y. */
public class y {
}
