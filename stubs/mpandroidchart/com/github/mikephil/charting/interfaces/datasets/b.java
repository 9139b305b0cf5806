package com.github.mikephil.charting.interfaces.datasets;

/** Stand-in for MPAndroidChart's IDataSet under its short name. */
public interface b {
}
