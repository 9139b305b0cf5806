package com.google.android.gms.measurement.internal;

/** Stand-in for Google Play services: com.google.android.gms.measurement.internal.s1. */
public class s1 {
}
