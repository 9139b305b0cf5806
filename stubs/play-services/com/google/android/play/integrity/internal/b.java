package com.google.android.play.integrity.internal;

/** Stand-in for Google Play services: com.google.android.play.integrity.internal.b. */
public class b {
}
