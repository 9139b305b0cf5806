package com.google.android.gms.measurement.internal;

/** Stand-in for Google Play services: com.google.android.gms.measurement.internal.d3. */
public class d3 {
}
