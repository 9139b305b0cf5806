package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.concurrent.TimeUnit;

/** Stand-in for Google Fit's DataReadRequest under its short name. */
public class d {
    public final DataType input;
    public final DataType output;
    public final TimeUnit bucketUnit;
    public final long startMillis;
    public final long endMillis;

    d(DataType input, DataType output, TimeUnit bucketUnit, long startMillis, long endMillis) {
        this.input = input;
        this.output = output;
        this.bucketUnit = bucketUnit;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}
