package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's Legend: a whether it shows. */
public class Legend {
    public boolean a = true;
}
