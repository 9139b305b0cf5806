package com.google.firebase.crashlytics.internal.common;

/** Stand-in for Firebase: com.google.firebase.crashlytics.internal.common.g. */
public class g {
}
