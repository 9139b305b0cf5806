package com.google.android.gms.fitness.data;

import java.util.Collections;
import java.util.List;

/** Stand-in for Google Fit's DataType: a its name, b its fields; TYPE_STEP_COUNT_DELTA, AGGREGATE_STEP_COUNT_DELTA (their daily totals), TYPE_DISTANCE_DELTA. */
public class DataType {
    public static final DataType TYPE_STEP_COUNT_DELTA = new DataType("com.google.step_count.delta", Field.FIELD_STEPS);
    public static final DataType AGGREGATE_STEP_COUNT_DELTA = new DataType("com.google.step_count.delta.aggregate", Field.FIELD_STEPS);
    public static final DataType TYPE_DISTANCE_DELTA = new DataType("com.google.distance.delta", new Field("distance"));
    public final String a;
    public final List<Field> b;

    public DataType(String name, Field field) {
        this.a = name;
        this.b = Collections.singletonList(field);
    }
}
