package com.google.android.gms.fitness.request;

/** Stand-in for Google Play services: com.google.android.gms.fitness.request.d. */
public class d {
}
