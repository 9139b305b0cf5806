/*
 * Draws each entry as a bar in its own row, label in the left quarter, length scaled by max();
 * touches map to a row by y.
 */
package com.db.chart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.db.chart.model.ChartEntry;
import com.db.chart.model.ChartSet;

/** Stand-in for WilliamChart's HorizontalBarChartView: one bar a row, its label at the left. */
public class HorizontalBarChartView extends ChartView {
    public HorizontalBarChartView(Context context) {
        this(context, null);
    }

    public HorizontalBarChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private float row() {
        return getHeight() / (float) Math.max(1, entryCount());
    }

    @Override
    protected int entryAt(float x, float y) {
        return (int) (y / row());
    }

    @Override
    protected void drawData(Canvas canvas) {
        float labelWidth = getWidth() / 4f, max = max(), row = row();
        paint.setTextSize(textSize());
        paint.setTextAlign(Paint.Align.LEFT);
        for (ChartSet set : data) {
            for (int i = 0; i < set.a.size(); i++) {
                ChartEntry entry = set.a.get(i);
                float top = row * i + row * 0.15f, bottom = row * (i + 1) - row * 0.15f;
                paint.setColor(Color.DKGRAY);
                canvas.drawText(entry.label == null ? "" : entry.label, 0, (top + bottom) / 2 + textSize() / 3, paint);
                paint.setColor(entry.color);
                canvas.drawRect(labelWidth, top, labelWidth + entry.value / max * (getWidth() - labelWidth), bottom, paint);
            }
        }
    }
}
