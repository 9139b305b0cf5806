package com.google.firebase.auth;

/** Stand-in for Firebase: com.google.firebase.auth.p. */
public class p {
}
