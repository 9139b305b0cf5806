package com.github.mikephil.charting.charts;

/** Stand-in for MPAndroidChart's CombinedChart.DrawOrder under its short name. */
public enum b {
    BAR, LINE
}
