package com.google.firebase.database.android;

/** Stand-in for Firebase: com.google.firebase.database.android.a. */
public class a {
}
