package com.google.android.gms.fitness.data;

/** Stand-in for Google Fit's DataSource: a the type of its data. */
public class DataSource {
    public final DataType a;

    public DataSource(DataType type) {
        this.a = type;
    }
}
