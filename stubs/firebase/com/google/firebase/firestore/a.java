package com.google.firebase.firestore;

/** Stand-in for Firebase: com.google.firebase.firestore.a. */
public class a {
}
