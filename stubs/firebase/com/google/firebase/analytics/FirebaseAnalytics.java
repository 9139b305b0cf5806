package com.google.firebase.analytics;

/** Stand-in for Firebase: com.google.firebase.analytics.FirebaseAnalytics. */
public class FirebaseAnalytics {
}
