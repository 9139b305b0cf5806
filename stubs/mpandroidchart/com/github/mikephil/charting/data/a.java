package com.github.mikephil.charting.data;

import java.util.List;

/** Stand-in for MPAndroidChart's BarData under its short name. */
public class a extends h {
    public a(List<String> labels) {
        super(labels);
    }
}
