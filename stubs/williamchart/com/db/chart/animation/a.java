package com.db.chart.animation;

/** Stand-in for WilliamChart: com.db.chart.animation.a. */
public class a {
}
