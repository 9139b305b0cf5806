package com.google.android.gms.fitness;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;

/** Stand-in for Google Fit's ConfigApi: disableFit fails without Play services. */
public class ConfigApi {
    public PendingResult disableFit(GoogleApiClient client) {
        return new PendingResult(null, client.isConnected() ? null : "Google Play services are not available");
    }
}
