package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's YAxis: the left and right value axes. */
public class YAxis extends AxisBase {
}
