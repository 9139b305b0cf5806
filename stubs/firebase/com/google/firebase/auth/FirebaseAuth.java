package com.google.firebase.auth;

/** Stand-in for Firebase: com.google.firebase.auth.FirebaseAuth. */
public class FirebaseAuth {
}
