package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for MPAndroidChart's PieDataSet. */
public class PieDataSet extends DataSet {
    public float sliceSpace;

    public PieDataSet(List<? extends Entry> entries) {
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
