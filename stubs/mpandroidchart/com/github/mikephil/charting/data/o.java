package com.github.mikephil.charting.data;

import java.util.List;

/** Stand-in for MPAndroidChart's PieData under its short name. */
public class o extends h {
    public o(List<String> labels, p dataSet) {
        super(labels);
        a(dataSet);
    }
}
