package com.google.android.gms.fitness.data;

import java.util.Collections;
import java.util.List;

/** Stand-in for Google Fit's DataType: a its name, b its fields; f step deltas, e their daily totals, g2 distance deltas. */
public class DataType {
    public static final DataType f = new DataType("com.google.step_count.delta", c.f);
    public static final DataType e = new DataType("com.google.step_count.delta.aggregate", c.f);
    public static final DataType g2 = new DataType("com.google.distance.delta", new c("distance"));
    public final String a;
    public final List<c> b;

    public DataType(String name, c field) {
        this.a = name;
        this.b = Collections.singletonList(field);
    }
}
