package com.github.mikephil.charting.data;

import java.util.List;

/** Stand-in for MPAndroidChart's PieData. */
public class PieData extends ChartData {
    public PieData(List<String> labels, PieDataSet dataSet) {
        super(labels);
        a(dataSet);
    }
}
