package com.google.android.gms.fitness.data;

/** Stand-in for Google Play services: com.google.android.gms.fitness.data.c. */
public class c {
}
