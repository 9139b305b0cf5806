package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's Legend: a whether it shows; a() hides it. */
public class Legend {
    /**
     * Stub charts never draw the legend, unlike MPAndroidChart.
     */
    public boolean a = true;

    public void a() {
        a = false;
    }
}
