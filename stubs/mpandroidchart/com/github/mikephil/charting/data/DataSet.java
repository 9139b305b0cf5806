package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's DataSet: entries, a colours, b value-text
 * colours, e_2 draw values, f value formatter, g value typeface, i value text size in pixels.
 */
public class DataSet implements com.github.mikephil.charting.interfaces.datasets.IDataSet {
    public final String label;
    public final List<? extends Entry> entries;
    public List<Integer> a = new ArrayList<>();
    public List<Integer> b = new ArrayList<>();
    public boolean e_2 = true;
    public IValueFormatter f;
    public Typeface g = Typeface.DEFAULT;
    public float i = 24f;

    public DataSet(String label, List<? extends Entry> entries) {
        this.label = label;
        this.entries = entries == null ? new ArrayList<>() : entries;
        a.add(Color.rgb(140, 234, 255));
        b.add(Color.BLACK);
    }

    /** Sets one colour. */
    public void k(int color) {
        a.clear();
        a.add(color);
    }

    public int color(int index) {
        return a.isEmpty() ? Color.GRAY : a.get(index % a.size());
    }

    public String text(float value) {
        return f != null ? f.getFormattedValue(value) : (value == (int) value ? String.valueOf((int) value) : String.format("%.1f", value));
    }
}
