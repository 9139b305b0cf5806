package com.google.android.gms.fitness.data;

/** Stand-in for Google Fit's Field: a its name; FIELD_STEPS the step count. */
public class Field {
    public static final Field FIELD_STEPS = new Field("steps");
    public final String a;

    public Field(String name) {
        this.a = name;
    }
}
