package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.a;
import com.github.mikephil.charting.data.i;

/** Stand-in for MPAndroidChart's CombinedChart: bars and lines in the draw order given. */
public class CombinedChart extends BarLineChart {
    private b[] drawOrder = {b.BAR, b.LINE};
    private boolean barShadow, highlightArrow;

    public CombinedChart(Context context) {
        this(context, null);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public a getBarData() {
        return data instanceof i ? ((i) data).k : null;
    }

    public void setDrawBarShadow(boolean enabled) {
        barShadow = enabled;
    }

    public void setDrawHighlightArrow(boolean enabled) {
        highlightArrow = enabled;
    }

    public void setDrawOrder(b[] order) {
        drawOrder = order;
    }
}
