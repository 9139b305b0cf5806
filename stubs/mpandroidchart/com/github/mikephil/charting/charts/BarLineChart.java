/*
 * Draws bar and line data sets onto the canvas with its own simple layout, and maps an ACTION_UP
 * tap to the column under it, handing the first entry found in that column to the selection
 * listener and the marker.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/** Stand-in for MPAndroidChart's BarLineChartBase: bars and lines over x labels, axes and touch settings. */
public abstract class BarLineChart extends Chart {
    protected final XAxis xAxis = new XAxis();
    protected final YAxis axisLeft = new YAxis();
    protected final YAxis axisRight = new YAxis();
    protected boolean pinchZoom, doubleTapZoom = true, highlightPerTap = true, gridBackground;

    public BarLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * Only stores the flag, and nothing in this stub zooms; in MPAndroidChart the flag decides
     * whether a pinch scales both axes together.
     */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapZoom = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    /**
     * Only stores the flag, and drawData never paints a grid background, unlike MPAndroidChart,
     * which fills it when enabled.
     */
    public void setDrawGridBackground(boolean enabled) {
        gridBackground = enabled;
    }

    /** A tap tells the value listener the nearest point and shows the marker view over it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean listening = marker != null || selectedListener != null;
        if (!listening || !touchEnabled || empty() || event.getAction() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event) || listening;
        }
        float text = textSize();
        float left = offsetLeft + text, right = getWidth() - offsetRight - text;
        float top = offsetTop + text, bottom = getHeight() - offsetBottom - (xAxis.a ? text * 2 : text);
        int columns = columns();
        // The tap picks a column by its x alone: on a chart 400 px wide between left and right
        // with 4 columns, a tap 250 px past left gives index 2, and y plays no part.
        int index = Math.max(0, Math.min(columns - 1, (int) ((event.getX() - left) / ((right - left) / columns))));
        for (int set = 0; set < data.j.size(); set++) {
            for (Entry entry : ((DataSet) data.j.get(set)).entries) {
                if (entry.xIndex == index) {
                    if (selectedListener != null) {
                        selectedListener.onValueSelected(entry, set);
                    }
                    if (marker != null) {
                        markerX = left + (right - left) / columns * (index + 0.5f);
                        markerY = bottom - entry.value * (bottom - top) / max();
                        marker.refreshContent(entry, new Highlight(markerX, markerY, set));
                        invalidate();
                    }
                    return true;
                }
            }
        }
        if (selectedListener != null) {
            selectedListener.onNothingSelected();
        }
        return true;
    }

    /** The labelled x values are the columns, as in the library; unlabelled data counts its points. */
    private int columns() {
        if (!data.labels.isEmpty()) {
            return data.labels.size();
        }
        int count = 0;
        for (IDataSet set : data.j) {
            for (Entry entry : ((DataSet) set).entries) {
                count = Math.max(count, entry.xIndex + 1);
            }
        }
        return Math.max(1, count);
    }

    private float max() {
        float max = 0;
        for (IDataSet set : data.j) {
            for (Entry entry : ((DataSet) set).entries) {
                max = Math.max(max, entry.value);
            }
        }
        return max <= 0 ? 1 : max * 1.1f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float text = textSize();
        float left = offsetLeft + text, right = getWidth() - offsetRight - text;
        float top = offsetTop + text, bottom = getHeight() - offsetBottom - (xAxis.a ? text * 2 : text);
        int columns = columns();
        float column = (right - left) / columns, max = max();
        paint.setTextSize(text);
        paint.setTextAlign(Paint.Align.CENTER);
        if (xAxis.a) {
            paint.setColor(Color.DKGRAY);
            for (int i = 0; i < data.labels.size(); i += Math.max(1, xAxis.o)) {
                canvas.drawText(data.labels.get(i), left + column * (i + 0.5f), getHeight() - offsetBottom - text / 2, paint);
            }
            if (xAxis.q) {
                canvas.drawLine(left, bottom, right, bottom, paint);
            }
        }
        for (IDataSet item : data.j) {
            DataSet set = (DataSet) item;
            if (set instanceof LineDataSet) {
                drawLine(canvas, (LineDataSet) set, left, bottom, column, (bottom - top) / max);
            } else {
                for (Entry entry : set.entries) {
                    paint.setColor(set.color(entry.xIndex));
                    float x = left + column * entry.xIndex;
                    float y = bottom - entry.value * (bottom - top) / max;
                    canvas.drawRect(x + column * 0.15f, y, x + column * 0.85f, bottom, paint);
                    drawValue(canvas, set, entry, x + column / 2, y - 4);
                }
            }
        }
    }

    private void drawLine(Canvas canvas, LineDataSet set, float left, float bottom, float column, float scale) {
        Path path = new Path();
        boolean first = true;
        for (Entry entry : set.entries) {
            float x = left + column * (entry.xIndex + 0.5f), y = bottom - entry.value * scale;
            if (first) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            first = false;
        }
        paint.setColor(set.color(0));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(set.lineWidth * getResources().getDisplayMetrics().density);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        for (Entry entry : set.entries) {
            float x = left + column * (entry.xIndex + 0.5f), y = bottom - entry.value * scale;
            if (set.o) {
                canvas.drawCircle(x, y, set.u / 2, paint);
            }
            if (set.w) {
                drawValue(canvas, set, entry, x, y - set.u);
            }
        }
    }

    private void drawValue(Canvas canvas, DataSet set, Entry entry, float x, float y) {
        if (set.e_2) {
            paint.setColor(set.b.isEmpty() ? Color.BLACK : set.b.get(0));
            paint.setTypeface(set.g);
            paint.setTextSize(set.i);
            canvas.drawText(set.text(entry.value), x, y, paint);
            paint.setTextSize(textSize());
        }
    }
}
