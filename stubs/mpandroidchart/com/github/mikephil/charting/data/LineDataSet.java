package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's LineDataSet: o draw circles, p draw circle
 * holes, h draw highlight lines, u circle radius, w draw values, v fill under the line.
 */
public class LineDataSet extends DataSet {
    public boolean o = true;
    public boolean p = true;
    public boolean h = true;
    public float u = 8f;
    public boolean w = true;
    public boolean v;
    public float lineWidth = 2f;
    public boolean cubic;

    public LineDataSet(String label, List<? extends Entry> entries) {
        super(label, entries);
    }

    /** Draws the line as a smooth curve. */
    public void n() {
        cubic = true;
    }

    /** Sets the line width in dp. */
    public void m(float width) {
        lineWidth = width;
    }
}
