package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;

/** Stand-in for MPAndroidChart's OnChartValueSelectedListener: told which entry was tapped, or that none was. */
public interface OnChartValueSelectedListener {
    void onValueSelected(Entry entry, int dataSetIndex);

    void onNothingSelected();
}
