package com.google.firebase.auth.internal;

/** Stand-in for Firebase: com.google.firebase.auth.internal.c. */
public class c {
}
