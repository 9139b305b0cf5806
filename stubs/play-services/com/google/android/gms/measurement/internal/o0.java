package com.google.android.gms.measurement.internal;

/** Stand-in for Google Play services: com.google.android.gms.measurement.internal.o0. */
public class o0 {
}
