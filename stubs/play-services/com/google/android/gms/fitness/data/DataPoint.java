package com.google.android.gms.fitness.data;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Google Fit's DataPoint: a its source, c its start and b its end in nanoseconds; getValue(field) its value. */
public class DataPoint {
    /** A field's value. */
    public static class Value {
        private final int value;

        Value(int value) {
            this.value = value;
        }

        public int asInt() {
            return value;
        }
    }

    public final DataSource a;
    public final long b;
    public final long c;
    private final Map<String, Integer> values = new HashMap<>();

    public DataPoint(DataSource source, long startNanos, long endNanos) {
        this.a = source;
        this.c = startNanos;
        this.b = endNanos;
    }

    /**
     * Nothing ever fills values here, so every field reads 0, whereas a Play services point holds
     * its recorded values.
     */
    public Value getValue(Field field) {
        Integer value = values.get(field.a);
        return new Value(value == null ? 0 : value);
    }
}
