package com.github.mikephil.charting.data;

import java.util.List;

/** Stand-in for MPAndroidChart's LineData under its short name. */
public class l extends h {
    public l() {
    }

    public l(List<String> labels, m dataSet) {
        super(labels);
        a(dataSet);
    }
}
