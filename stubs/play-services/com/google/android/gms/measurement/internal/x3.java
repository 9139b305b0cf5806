package com.google.android.gms.measurement.internal;

/** Stand-in for Google Play services: com.google.android.gms.measurement.internal.x3. */
public interface x3 {
}
