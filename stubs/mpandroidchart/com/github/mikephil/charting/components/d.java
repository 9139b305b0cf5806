package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's axis under its short name: a enabled, e draw grid lines, o label
 * step, p avoid the first and last label being cut, q draw the axis line, s position (2 bottom).
 */
public class d {
    public boolean a = true;
    public boolean e = true;
    public int o = 1;
    public boolean p;
    public boolean q = true;
    public int s;
}
