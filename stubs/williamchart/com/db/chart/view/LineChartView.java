/*
 * Draws each set as a polyline through points centred in equal columns, height scaled by max()
 * above a label strip; touches map to a column by x.
 */
package com.db.chart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.db.chart.model.ChartSet;
import com.db.chart.model.LineSet;

/** Stand-in for WilliamChart's LineChartView: each line set drawn across the width. */
public class LineChartView extends ChartView {
    public LineChartView(Context context) {
        this(context, null);
    }

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private float step() {
        return getWidth() / (float) Math.max(1, entryCount());
    }

    @Override
    protected int entryAt(float x, float y) {
        return (int) (x / step());
    }

    @Override
    protected void drawData(Canvas canvas) {
        float bottom = getHeight() - textSize() * 1.5f, max = max(), step = step();
        canvas.drawLine(0, bottom, getWidth(), bottom, paint);
        paint.setTextSize(textSize());
        paint.setTextAlign(Paint.Align.CENTER);
        for (ChartSet set : data) {
            int color = set instanceof LineSet ? ((LineSet) set).e : paint.getColor();
            float width = (set instanceof LineSet ? ((LineSet) set).d : 2f) * getResources().getDisplayMetrics().density;
            for (int i = 0; i < set.a.size(); i++) {
                float x = step * (i + 0.5f), y = bottom - set.a.get(i).value / max * bottom;
                paint.setColor(color);
                paint.setStrokeWidth(width);
                if (i > 0) {
                    float px = step * (i - 0.5f), py = bottom - set.a.get(i - 1).value / max * bottom;
                    canvas.drawLine(px, py, x, y, paint);
                }
                canvas.drawCircle(x, y, width, paint);
                String label = set.a.get(i).label;
                canvas.drawText(label == null ? "" : label, x, getHeight() - textSize() / 3, paint);
            }
        }
    }
}
