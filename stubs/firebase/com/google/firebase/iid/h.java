package com.google.firebase.iid;

/** Stand-in for Firebase: com.google.firebase.iid.h. */
public class h {
}
