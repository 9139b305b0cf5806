package com.github.mikephil.charting.data;

import java.util.List;

/** Stand-in for MPAndroidChart's CombinedData: k its bar data, and its line data. */
public class CombinedData extends ChartData {
    public BarData k;
    private LineData lineData;

    public CombinedData(List<String> labels) {
        super(labels);
    }

    /** The line data, whose sets join the others. */
    public void setData(LineData data) {
        lineData = data;
        j.addAll(data.j);
    }

    public LineData getLineData() {
        return lineData;
    }
}
