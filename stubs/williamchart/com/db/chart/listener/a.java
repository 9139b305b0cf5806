package com.db.chart.listener;

/** Stand-in for WilliamChart's OnEntryClickListener under its short name: d gets the tapped entry's index. */
public interface a {
    void d(int entryIndex);
}
