package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for MPAndroidChart's PieDataSet under its short name. */
public class p extends j {
    public float sliceSpace;

    public p(List<? extends k> entries) {
        super("", entries);
    }

    /** Leaves a gap between the slices. */
    public void m() {
        sliceSpace = 2f;
    }

    /** Sets the slice colours. */
    public void l(ArrayList<Integer> colors) {
        a = colors;
    }
}
