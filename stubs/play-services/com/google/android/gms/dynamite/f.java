package com.google.android.gms.dynamite;

/** Stand-in for Google Play services: com.google.android.gms.dynamite.f. */
public class f {
}
