package com.db.chart.model;

/** Stand-in for WilliamChart: com.db.chart.model.b. */
public class b {
}
