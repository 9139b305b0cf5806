package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for MPAndroidChart's ChartData: x labels and j the data sets. */
public class ChartData {
    public final List<String> labels;
    public final List<IDataSet> j = new ArrayList<>();

    public ChartData() {
        this(new ArrayList<>());
    }

    public ChartData(List<String> labels) {
        this.labels = labels == null ? new ArrayList<>() : labels;
    }

    public void a(IDataSet dataSet) {
        j.add(dataSet);
    }

    /** Recomputes after the data sets changed. */
    public void i() {
    }

    /** Draws the values of every set. */
    public void k() {
        for (IDataSet set : j) {
            ((com.github.mikephil.charting.data.DataSet) set).e_2 = true;
        }
    }

    /** Sets the value typeface of every set. */
    public void l(Typeface typeface) {
        for (IDataSet set : j) {
            ((com.github.mikephil.charting.data.DataSet) set).g = typeface;
        }
    }

    /** Sets the value text colour of every set. */
    public void j(int color) {
        for (IDataSet set : j) {
            ((com.github.mikephil.charting.data.DataSet) set).b.clear();
            ((com.github.mikephil.charting.data.DataSet) set).b.add(color);
        }
    }
}
