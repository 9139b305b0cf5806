package com.github.mikephil.charting.data;

import java.util.List;

/** Stand-in for MPAndroidChart's CombinedData under its short name: k its bar data. */
public class i extends h {
    public a k;

    public i(List<String> labels) {
        super(labels);
    }
}
