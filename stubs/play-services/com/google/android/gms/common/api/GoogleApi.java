package com.google.android.gms.common.api;

/** Stand-in for Play services' GoogleApi: a client of one API. */
public class GoogleApi {
    private final GoogleApiClient client = new GoogleApiClient();

    public GoogleApiClient asGoogleApiClient() {
        return client;
    }
}
