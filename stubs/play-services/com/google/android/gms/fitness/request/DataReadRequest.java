package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.concurrent.TimeUnit;

/** Stand-in for Google Fit's DataReadRequest: what to total, the bucket length and the range in milliseconds. */
public class DataReadRequest {
    /** Builds a request: aggregate what to total, b the bucket length, e and f the range in milliseconds, build() builds. */
    public static class Builder {
        private DataType input, output;
        private TimeUnit bucketUnit = TimeUnit.DAYS;
        public long e;
        public long f;

        public Builder aggregate(DataType input, DataType output) {
            this.input = input;
            this.output = output;
            return this;
        }

        public Builder b(TimeUnit unit) {
            bucketUnit = unit;
            return this;
        }

        public DataReadRequest build() {
            if (e <= 0 || f < e) {
                throw new IllegalStateException("Invalid start time / end time");
            }
            return new DataReadRequest(input, output, bucketUnit, e, f);
        }
    }

    public final DataType input;
    public final DataType output;
    public final TimeUnit bucketUnit;
    public final long startMillis;
    public final long endMillis;

    DataReadRequest(DataType input, DataType output, TimeUnit bucketUnit, long startMillis, long endMillis) {
        this.input = input;
        this.output = output;
        this.bucketUnit = bucketUnit;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}
