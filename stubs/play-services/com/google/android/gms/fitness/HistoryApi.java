package com.google.android.gms.fitness;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResult;

/** Stand-in for Google Fit's HistoryApi: readData reads history, which is empty on this device. */
public class HistoryApi {
    /**
     * Client and request are ignored, and the result is always empty.
     */
    public PendingResult readData(GoogleApiClient client, DataReadRequest request) {
        return new PendingResult(new DataReadResult(), null);
    }
}
