package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CombinedData;

/** Stand-in for MPAndroidChart's CombinedChart: bars and lines in the draw order given. */
public class CombinedChart extends BarLineChart {
    /** The order in which bars and lines are drawn. */
    public enum DrawOrder {
        BAR, LINE
    }

    /**
     * drawOrder, barShadow and highlightArrow are never read: sets draw in the order added, unlike
     * MPAndroidChart.
     */
    private DrawOrder[] drawOrder = {DrawOrder.BAR, DrawOrder.LINE};
    private boolean barShadow, highlightArrow;

    public CombinedChart(Context context) {
        this(context, null);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarData getBarData() {
        return data instanceof CombinedData ? ((CombinedData) data).k : null;
    }

    public void setDrawBarShadow(boolean enabled) {
        barShadow = enabled;
    }

    public void setDrawHighlightArrow(boolean enabled) {
        highlightArrow = enabled;
    }

    public void setDrawOrder(DrawOrder[] order) {
        drawOrder = order;
    }
}
