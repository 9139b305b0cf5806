package com.google.firebase.firestore;

/** Stand-in for Firebase: com.google.firebase.firestore.e. */
public class e {
}
