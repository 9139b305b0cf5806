package com.google.firebase.crashlytics.internal.analytics;

/** Stand-in for Firebase: com.google.firebase.crashlytics.internal.analytics.a. */
public interface a {
}
