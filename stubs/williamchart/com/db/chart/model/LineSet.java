package com.db.chart.model;

import android.graphics.Color;

/** Stand-in for WilliamChart's LineSet: e the line colour, d its thickness in dp. */
public class LineSet extends ChartSet {
    public int e = Color.DKGRAY;
    public float d = 2f;

    public LineSet(String[] labels, float[] values) {
        for (int i = 0; i < values.length; i++) {
            a.add(new com.db.chart.model.ChartEntry(labels[i], values[i]));
        }
    }
}
