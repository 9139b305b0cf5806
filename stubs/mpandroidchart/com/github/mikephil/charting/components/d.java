package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart: com.github.mikephil.charting.components.d. */
public class d {
}
