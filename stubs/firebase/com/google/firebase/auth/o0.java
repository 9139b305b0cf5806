package com.google.firebase.auth;

/** Stand-in for Firebase: com.google.firebase.auth.o0. */
public class o0 {
}
