package com.google.android.gms.fitness.result;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSet;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Google Fit's DataReadResult under its short name: w() the buckets, x() the data sets. */
public class c {
    private final List<Bucket> buckets = new ArrayList<>();
    private final List<DataSet> dataSets = new ArrayList<>();

    public List<Bucket> w() {
        return buckets;
    }

    public List<DataSet> x() {
        return dataSets;
    }
}
