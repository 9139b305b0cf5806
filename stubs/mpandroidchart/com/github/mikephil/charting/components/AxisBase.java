package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's AxisBase (the fields of an axis as the code sets them): a enabled, e draw grid lines, q draw the axis line. */
public class AxisBase {
    public boolean a = true;
    /**
     * Never read: the stub draws no grid lines, unlike MPAndroidChart.
     */
    public boolean e = true;
    public boolean q = true;
}
