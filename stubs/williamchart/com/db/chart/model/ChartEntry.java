package com.db.chart.model;

import android.graphics.Color;

/** Stand-in for WilliamChart's ChartEntry: a label, a value and a colour. */
public class ChartEntry {
    public final String label;
    public final float value;
    public int color = Color.DKGRAY;

    public ChartEntry(String label, float value) {
        this.label = label;
        this.value = value;
    }

    /** Sets the colour. */
    public void a(int color) {
        this.color = color;
    }
}
