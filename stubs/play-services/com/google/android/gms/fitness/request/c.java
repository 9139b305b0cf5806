package com.google.android.gms.fitness.request;

/** Stand-in for Google Play services: com.google.android.gms.fitness.request.c. */
public class c {
}
