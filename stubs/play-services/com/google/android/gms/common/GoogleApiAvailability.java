package com.google.android.gms.common;

/** Stand-in for Play services' GoogleApiAvailability: getInstance() the instance; Play services are not available here. */
public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }
}
