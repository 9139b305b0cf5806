package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Google Fit's Bucket: e its data sets. */
public class Bucket {
    public final List<DataSet> e = new ArrayList<>();
}
