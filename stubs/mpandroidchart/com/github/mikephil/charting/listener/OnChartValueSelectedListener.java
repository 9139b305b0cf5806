package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.k;

/** Stand-in for MPAndroidChart's OnChartValueSelectedListener: told which entry was tapped, or that none was. */
public interface OnChartValueSelectedListener {
    void onValueSelected(k entry, int dataSetIndex);

    void onNothingSelected();
}
