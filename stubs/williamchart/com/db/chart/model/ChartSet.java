package com.db.chart.model;

import java.util.ArrayList;

/** Stand-in for WilliamChart's ChartSet: a its entries. */
public class ChartSet {
    public final ArrayList<ChartEntry> a = new ArrayList<>();
}
