package com.github.mikephil.charting.data;

import android.graphics.Typeface;

import com.github.mikephil.charting.interfaces.datasets.b;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for MPAndroidChart's ChartData under its short name: x labels and j the data sets. */
public class h {
    public final List<String> labels;
    public final List<b> j = new ArrayList<>();

    public h() {
        this(new ArrayList<>());
    }

    public h(List<String> labels) {
        this.labels = labels == null ? new ArrayList<>() : labels;
    }

    public void a(b dataSet) {
        j.add(dataSet);
    }

    /** Recomputes after the data sets changed. */
    public void i() {
    }

    /** Draws the values of every set. */
    public void k() {
        for (b set : j) {
            ((com.github.mikephil.charting.data.j) set).e_2 = true;
        }
    }

    /** Sets the value typeface of every set. */
    public void l(Typeface typeface) {
        for (b set : j) {
            ((com.github.mikephil.charting.data.j) set).g = typeface;
        }
    }

    /** Sets the value text colour of every set. */
    public void j(int color) {
        for (b set : j) {
            ((com.github.mikephil.charting.data.j) set).b.clear();
            ((com.github.mikephil.charting.data.j) set).b.add(color);
        }
    }
}
