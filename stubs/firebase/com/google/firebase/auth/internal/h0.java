package com.google.firebase.auth.internal;

/** Stand-in for Firebase: com.google.firebase.auth.internal.h0. */
public class h0 {
}
