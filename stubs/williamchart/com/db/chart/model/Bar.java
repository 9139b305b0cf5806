package com.db.chart.model;

/** Stand-in for WilliamChart's Bar. */
public class Bar extends ChartEntry {
    public Bar(String label, float value) {
        super(label, value);
    }
}
