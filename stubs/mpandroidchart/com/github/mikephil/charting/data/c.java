package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart's BarEntry under its short name. */
public class c extends k {
    public c(float value, int xIndex, String data) {
        super(value, xIndex, data);
    }
}
