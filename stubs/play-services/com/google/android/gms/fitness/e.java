package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.l;
import com.google.android.gms.common.api.q;
import com.google.android.gms.fitness.data.DataType;

/** Stand-in for Google Fit's RecordingClient under this short name; a the recording API, whose subscribe fails without Play services. */
public class e extends l {
    /** The recording API. */
    public static class RecordingApi {
        public q subscribe(GoogleApiClient client, DataType type) {
            return new q(null, client.isConnected() ? null : "Google Play services are not available");
        }
    }

    public static final RecordingApi a = new RecordingApi();

    public e(Context context, f options) {
    }
}
