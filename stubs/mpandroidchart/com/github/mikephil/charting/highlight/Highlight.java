package com.github.mikephil.charting.highlight;

/** Stand-in for MPAndroidChart's Highlight: the tapped point on the chart, in pixels, and its data set. */
public class Highlight {
    private final float xPx;
    private final float yPx;
    private final int dataSetIndex;

    public Highlight(float xPx, float yPx, int dataSetIndex) {
        this.xPx = xPx;
        this.yPx = yPx;
        this.dataSetIndex = dataSetIndex;
    }

    public float getXPx() {
        return xPx;
    }

    public float getYPx() {
        return yPx;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }
}
