package com.github.mikephil.charting.data;

import java.util.List;

/** Stand-in for MPAndroidChart's BarData. */
public class BarData extends ChartData {
    public BarData(List<String> labels) {
        super(labels);
    }
}
