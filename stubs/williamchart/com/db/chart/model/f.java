package com.db.chart.model;

import android.graphics.Color;

/** Stand-in for WilliamChart's LineSet under its short name: e the line colour, d its thickness in dp. */
public class f extends e {
    public int e = Color.DKGRAY;
    public float d = 2f;

    public f(String[] labels, float[] values) {
        for (int i = 0; i < values.length; i++) {
            a.add(new com.db.chart.model.d(labels[i], values[i]));
        }
    }
}
