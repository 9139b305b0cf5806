package com.db.chart.animation;

/** Stand-in for WilliamChart's Animation: a runs when the chart has been shown. */
public class Animation {
    public Runnable a;
}
