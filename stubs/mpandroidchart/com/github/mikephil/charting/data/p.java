package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart: com.github.mikephil.charting.data.p. */
public class p {
}
