package com.google.android.gms.common;

/** Stand-in for Play services' GoogleApiAvailability under its short name: d the instance; Play services are not available here. */
public class e {
    public static final e d = new e();
}
