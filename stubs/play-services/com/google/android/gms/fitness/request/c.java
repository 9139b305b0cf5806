package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.concurrent.TimeUnit;

/** Stand-in for Google Fit's DataReadRequest.Builder under its short name: a what to total, b the bucket length, e and f the range in milliseconds, c() builds. */
public class c {
    private DataType input, output;
    private TimeUnit bucketUnit = TimeUnit.DAYS;
    public long e;
    public long f;

    public c a(DataType input, DataType output) {
        this.input = input;
        this.output = output;
        return this;
    }

    public c b(TimeUnit unit) {
        bucketUnit = unit;
        return this;
    }

    public d c() {
        if (e <= 0 || f < e) {
            throw new IllegalStateException("Invalid start time / end time");
        }
        return new d(input, output, bucketUnit, e, f);
    }
}
