package com.github.mikephil.charting.formatter;

/** Stand-in for MPAndroidChart's value formatter: the text drawn for a value. */
public interface IValueFormatter {
    String getFormattedValue(float value);
}
