package com.github.mikephil.charting.data;

import java.util.List;

/** Stand-in for MPAndroidChart's BarDataSet: q highlight colour, r highlight alpha, n value text colour. */
public class BarDataSet extends DataSet {
    /**
     * q and r are never read: a tap draws no bar highlight here, unlike MPAndroidChart.
     */
    public int q;
    public int r = 120;
    public int n;

    public BarDataSet(List<? extends BarEntry> entries) {
        super("", entries);
    }
}
