package com.google.android.gms.internal.measurement;

/** Stand-in for Google Play services: com.google.android.gms.internal.measurement.zzs. */
public class zzs {
}
