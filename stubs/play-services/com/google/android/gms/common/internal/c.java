package com.google.android.gms.common.internal;

/** Stand-in for Google Play services: com.google.android.gms.common.internal.c. */
public interface c {
}
