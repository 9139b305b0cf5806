package com.google.firebase.crashlytics;

/** Stand-in for Firebase: com.google.firebase.crashlytics.d. */
public class d {
}
