package com.google.firebase.iid.internal;

/** Stand-in for Firebase: com.google.firebase.iid.internal.a. */
public class a {
}
