package com.github.mikephil.charting.data;

import java.util.List;

/** Stand-in for MPAndroidChart's CombinedData: k its bar data. */
public class CombinedData extends ChartData {
    public BarData k;

    public CombinedData(List<String> labels) {
        super(labels);
    }
}
