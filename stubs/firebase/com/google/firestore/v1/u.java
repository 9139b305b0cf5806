package com.google.firestore.v1;

/** Stand-in for Firebase Firestore: com.google.firestore.v1.u. */
public class u {
}
