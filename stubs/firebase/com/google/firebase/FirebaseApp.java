package com.google.firebase;

/** Stand-in for Firebase: com.google.firebase.FirebaseApp. */
public class FirebaseApp {
}
