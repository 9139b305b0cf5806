package com.google.android.gms.fitness.result;

/** Stand-in for Google Play services: com.google.android.gms.fitness.result.c. */
public class c {
}
