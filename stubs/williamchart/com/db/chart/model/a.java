package com.db.chart.model;

/** Stand-in for WilliamChart's Bar under its short name. */
public class a extends d {
    public a(String label, float value) {
        super(label, value);
    }
}
