package com.google.android.gms.internal.measurement;

/** Stand-in for Google Play services: com.google.android.gms.internal.measurement.zzv. */
public interface zzv {
}
