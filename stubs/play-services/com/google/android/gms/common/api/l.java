package com.google.android.gms.common.api;

/** Stand-in for Play services' GoogleApi under its short name: a client of one API. */
public class l {
    private final GoogleApiClient client = new GoogleApiClient();

    public GoogleApiClient asGoogleApiClient() {
        return client;
    }
}
