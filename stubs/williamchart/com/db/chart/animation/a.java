package com.db.chart.animation;

/** Stand-in for WilliamChart's Animation under its short name: a runs when the chart has been shown. */
public class a {
    public Runnable a;
}
