package com.db.chart.model;

/** Stand-in for WilliamChart's BarSet under its short name. */
public class b extends e {
}
