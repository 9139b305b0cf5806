package com.google.android.gms.common.api;

/** Stand-in for Play services' GoogleApiClient: Google Play services are not on this device, so connect() never connects. */
public class GoogleApiClient {
    public void connect() {
    }

    public boolean isConnected() {
        return false;
    }
}
