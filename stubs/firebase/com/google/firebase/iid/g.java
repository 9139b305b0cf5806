package com.google.firebase.iid;

/** Stand-in for Firebase: com.google.firebase.iid.g. */
public class g {
}
