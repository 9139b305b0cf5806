package com.google.firebase.firestore.local;

/** Stand-in for Firebase: com.google.firebase.firestore.local.v. */
public interface v {
}
