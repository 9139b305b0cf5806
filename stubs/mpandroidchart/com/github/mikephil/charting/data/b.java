package com.github.mikephil.charting.data;

import java.util.List;

/** Stand-in for MPAndroidChart's BarDataSet under its short name: q highlight colour, r highlight alpha, n value text colour. */
public class b extends j {
    public int q;
    public int r = 120;
    public int n;

    public b(List<? extends c> entries) {
        super("", entries);
    }
}
