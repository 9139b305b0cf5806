package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApi;

/** Stand-in for Google Fit's RecordingClient: a client of the recording API (Fitness.RecordingApi). */
public class RecordingClient extends GoogleApi {
    public RecordingClient(Context context, f options) {
    }
}
