package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

/** Stand-in for MPAndroidChart's PieChart: slices of the first data set, a hole with centre text. */
public class PieChart extends Chart {
    private String centerText = "";
    private float centerTextSize = 12f;
    private Typeface centerTypeface = Typeface.DEFAULT;
    private float holeRadius = 50f;
    /**
     * rotationEnabled is never read: dragging never turns the pie here, unlike MPAndroidChart,
     * where turning it by touch is on by default.
     */
    private boolean usePercentValues, rotationEnabled = true, slicesUnderHole;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCenterText(String text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterTextSize(float size) {
        centerTextSize = size;
    }

    public void setCenterTextTypeface(Typeface typeface) {
        centerTypeface = typeface;
    }

    /**
     * This sets the hole's radius here, whereas in MPAndroidChart the transparent circle is a
     * separate translucent ring around the hole, sized apart from the hole radius.
     */
    public void setTransparentCircleRadius(float percent) {
        holeRadius = percent;
    }

    public void setDrawSlicesUnderHole(boolean enabled) {
        slicesUnderHole = enabled;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (selectedListener == null || !touchEnabled || empty() || event.getAction() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        DataSet set = (DataSet) data.j.get(0);
        float total = 0;
        for (Entry entry : set.entries) {
            total += entry.value;
        }
        double angle = (Math.toDegrees(Math.atan2(event.getY() - getHeight() / 2f, event.getX() - getWidth() / 2f)) + 450) % 360;
        float start = 0;
        for (Entry entry : set.entries) {
            float sweep = total > 0 ? entry.value / total * 360 : 0;
            if (angle >= start && angle < start + sweep) {
                selectedListener.onValueSelected(entry, 0);
                return true;
            }
            start += sweep;
        }
        selectedListener.onNothingSelected();
        return true;
    }

    /** Draws the hole in the middle. */
    public void j() {
        holeRadius = Math.max(holeRadius, 50f);
    }

    @Override
    protected void drawData(Canvas canvas) {
        DataSet set = (DataSet) data.j.get(0);
        float total = 0;
        for (Entry entry : set.entries) {
            total += entry.value;
        }
        float size = Math.min(getWidth() - offsetLeft - offsetRight, getHeight() - offsetTop - offsetBottom) * 0.9f;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        RectF box = new RectF(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);
        float angle = -90;
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.entries.size() && total > 0; i++) {
            Entry entry = set.entries.get(i);
            float sweep = entry.value / total * 360;
            paint.setColor(set.color(i));
            canvas.drawArc(box, angle, sweep, true, paint);
            if (set.e_2 && sweep > 0) {
                double middle = Math.toRadians(angle + sweep / 2);
                float r = size * (0.5f + holeRadius / 200f) / 2;
                paint.setColor(set.b.isEmpty() ? Color.WHITE : set.b.get(0));
                paint.setTypeface(set.g);
                paint.setTextSize(textSize());
                float value = usePercentValues ? entry.value / total * 100 : entry.value;
                canvas.drawText(set.text(value), cx + (float) Math.cos(middle) * r, cy + (float) Math.sin(middle) * r, paint);
            }
            angle += sweep;
        }
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, size / 2 * holeRadius / 100, paint);
        paint.setColor(Color.DKGRAY);
        paint.setTypeface(centerTypeface);
        paint.setTextSize(centerTextSize * getResources().getDisplayMetrics().density);
        canvas.drawText(centerText, cx, cy + paint.getTextSize() / 3, paint);
    }
}
