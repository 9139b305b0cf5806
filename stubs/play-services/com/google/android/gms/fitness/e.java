package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.fitness.data.DataType;

/** Stand-in for Google Fit's RecordingClient under this short name; a the recording API, whose subscribe fails without Play services. */
public class e extends GoogleApi {
    /** The recording API. */
    public static class RecordingApi {
        public PendingResult subscribe(GoogleApiClient client, DataType type) {
            return new PendingResult(null, client.isConnected() ? null : "Google Play services are not available");
        }
    }

    public static final RecordingApi a = new RecordingApi();

    public e(Context context, f options) {
    }
}
