package com.github.mikephil.charting.interfaces.datasets;

/** Stand-in for MPAndroidChart's IDataSet. */
public interface IDataSet {
}
