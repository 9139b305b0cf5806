package com.google.android.gms.common;

/** Stand-in for Google Play services: com.google.android.gms.common.b. */
public class b {
}
