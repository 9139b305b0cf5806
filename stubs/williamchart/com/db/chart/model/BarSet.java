package com.db.chart.model;

/** Stand-in for WilliamChart's BarSet. */
public class BarSet extends ChartSet {
}
