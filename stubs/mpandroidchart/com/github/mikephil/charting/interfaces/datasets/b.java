package com.github.mikephil.charting.interfaces.datasets;

/** Stand-in for MPAndroidChart: com.github.mikephil.charting.interfaces.datasets.b. */
public class b {
}
