package com.github.mikephil.charting.charts;

/** Stand-in for MPAndroidChart: com.github.mikephil.charting.charts.CombinedChart. */
public class CombinedChart {
}
