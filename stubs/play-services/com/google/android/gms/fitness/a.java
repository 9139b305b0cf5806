package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.PendingResult;

/** Stand-in for Google Fit's ConfigClient under this short name; a the config API, whose disableFit fails without Play services. */
public class a extends GoogleApi {
    /** The config API. */
    public static class ConfigApi {
        public PendingResult disableFit(GoogleApiClient client) {
            return new PendingResult(null, client.isConnected() ? null : "Google Play services are not available");
        }
    }

    public static final ConfigApi a = new ConfigApi();

    public a(Context context, f options) {
    }
}
