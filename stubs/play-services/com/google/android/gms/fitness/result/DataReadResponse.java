package com.google.android.gms.fitness.result;

/** Stand-in for Google Fit's DataReadResponse: the read's result where the call gives none (fallback). */
public class DataReadResponse {
    public final Object fallback;

    public DataReadResponse(Object fallback) {
        this.fallback = fallback;
    }
}
