package com.google.android.gms.measurement.internal;

/** Stand-in for Google Play services: com.google.android.gms.measurement.internal.a1. */
public class a1 {
}
