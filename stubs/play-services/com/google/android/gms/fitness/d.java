package com.google.android.gms.fitness;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.fitness.result.c;

/** Stand-in for Google Fit's history API holder under this short name: a reads history, which is empty on this device. */
public final class d {
    /** The history API. */
    public static class HistoryApi {
        public PendingResult readData(GoogleApiClient client, com.google.android.gms.fitness.request.d request) {
            return new PendingResult(new c(), null);
        }
    }

    public static final HistoryApi a = new HistoryApi();

    private d() {
    }
}
