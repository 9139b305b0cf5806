package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for Google Fit's DataSet: b its source, c its points; getDataPoints() the points. */
public class DataSet {
    public final DataSource b;
    public final List<DataPoint> c = new ArrayList<>();

    public DataSet(DataSource source) {
        this.b = source;
    }

    public List<DataPoint> getDataPoints() {
        return Collections.unmodifiableList(c);
    }
}
