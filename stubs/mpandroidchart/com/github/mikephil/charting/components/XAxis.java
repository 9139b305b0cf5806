package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's XAxis: o label step, p avoid the first and last label being cut, s position (2 bottom). */
public class XAxis extends AxisBase {
    public int o = 1;
    public boolean p;
    /**
     * Never read: labels always go at the bottom here, unlike MPAndroidChart.
     */
    public int s;
}
