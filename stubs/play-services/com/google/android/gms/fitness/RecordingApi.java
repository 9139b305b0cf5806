package com.google.android.gms.fitness;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.fitness.data.DataType;

/** Stand-in for Google Fit's RecordingApi: subscribe fails without Play services. */
public class RecordingApi {
    public PendingResult subscribe(GoogleApiClient client, DataType type) {
        return new PendingResult(null, client.isConnected() ? null : "Google Play services are not available");
    }
}
