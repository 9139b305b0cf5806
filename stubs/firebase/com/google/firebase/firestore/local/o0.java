package com.google.firebase.firestore.local;

/** Stand-in for Firebase: com.google.firebase.firestore.local.o0. */
public class o0 {
}
