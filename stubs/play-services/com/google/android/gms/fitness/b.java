package com.google.android.gms.fitness;

/** Stand-in for Google Play services: com.google.android.gms.fitness.b. */
public class b {
}
