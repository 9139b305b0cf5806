package com.db.chart.model;

import java.util.ArrayList;

/** Stand-in for WilliamChart's ChartSet under its short name: a its entries. */
public class e {
    public final ArrayList<d> a = new ArrayList<>();
}
