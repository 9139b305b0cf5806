package com.db.chart.listener;

/** Stand-in for WilliamChart's OnEntryClickListener: d gets the tapped entry's index. */
public interface OnEntryClickListener {
    void d(int entryIndex);
}
