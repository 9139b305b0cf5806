package com.google.android.gms.fitness;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApi;

/** Stand-in for Google Fit's ConfigClient: a client of the config API (Fitness.ConfigApi). */
public class ConfigClient extends GoogleApi {
    public ConfigClient(Context context, f options) {
    }
}
