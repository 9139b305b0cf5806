package com.db.chart.model;

/** Stand-in for WilliamChart: com.db.chart.model.d. */
public class d {
}
