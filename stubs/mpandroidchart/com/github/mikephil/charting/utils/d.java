package com.github.mikephil.charting.utils;

/** Stand-in for MPAndroidChart: com.github.mikephil.charting.utils.d. */
public class d {
}
