package com.google.firebase.iid;

/** Stand-in for Firebase: com.google.firebase.iid.i. */
public class i {
}
