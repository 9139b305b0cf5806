package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;

/** Stand-in for RangeSeekBar: a track with a left and a right thumb between a minimum and a maximum. */
public class RangeSeekBar extends View {
    /** One thumb; e() is its value. */
    public static class SeekBar {
        private float value;

        public float e() {
            return value;
        }
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SeekBar left = new SeekBar();
    private final SeekBar right = new SeekBar();
    private float min = 0, max = 100;
    private DecimalFormat format = new DecimalFormat("0");
    private CharSequence[] tickMarks = new CharSequence[0];
    private OnRangeChangedListener listener;
    private SeekBar dragging;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    /**
     * Only View's own attributes reach super; the library's own XML attributes are not read, so
     * range and look always start from these defaults.
     */
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        right.value = max;
    }

    public void setRange(float min, float max) {
        this.min = min;
        this.max = Math.max(min, max);
        setProgress(left.value, right.value);
    }

    public void setProgress(float leftValue, float rightValue) {
        left.value = Math.max(min, Math.min(leftValue, max));
        right.value = Math.max(left.value, Math.min(rightValue, max));
        if (listener != null) {
            listener.onRangeChanged(this, left.value, right.value, false);
        }
        invalidate();
    }

    public void setIndicatorTextDecimalFormat(String pattern) {
        format = new DecimalFormat(pattern);
    }

    public void setTickMarkTextArray(CharSequence[] marks) {
        tickMarks = marks == null ? new CharSequence[0] : marks;
        invalidate();
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public SeekBar getLeftSeekBar() {
        return left;
    }

    public SeekBar getRightSeekBar() {
        return right;
    }

    private float radius() {
        return 10 * getResources().getDisplayMetrics().density;
    }

    private float toX(float value) {
        float r = radius();
        return max == min ? r : r + (value - min) / (max - min) * (getWidth() - 2 * r);
    }

    private float toValue(float x) {
        float r = radius();
        float width = Math.max(1, getWidth() - 2 * r);
        return min + Math.max(0, Math.min(1, (x - r) / width)) * (max - min);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (radius() * 5), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = radius() * 1.5f;
        paint.setStrokeWidth(radius() / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(toX(min), y, toX(max), y, paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawLine(toX(left.value), y, toX(right.value), y, paint);
        canvas.drawCircle(toX(left.value), y, radius(), paint);
        canvas.drawCircle(toX(right.value), y, radius(), paint);
        paint.setTextSize(radius());
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(format.format(left.value), toX(left.value), y + radius() * 2.5f, paint);
        canvas.drawText(format.format(right.value), toX(right.value), y + radius() * 2.5f, paint);
        for (int i = 0; i < tickMarks.length && tickMarks.length > 1; i++) {
            canvas.drawText(String.valueOf(tickMarks[i]), toX(min + (max - min) * i / (tickMarks.length - 1)), y + radius() * 3.5f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = toValue(event.getX());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragging = Math.abs(value - left.value) <= Math.abs(value - right.value) ? left : right;
                if (listener != null) {
                    listener.onStartTrackingTouch(this, dragging == left);
                }
            case MotionEvent.ACTION_MOVE:
                if (dragging == left) {
                    left.value = Math.min(value, right.value);
                } else if (dragging == right) {
                    right.value = Math.max(value, left.value);
                }
                if (listener != null) {
                    listener.onRangeChanged(this, left.value, right.value, true);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null && dragging != null) {
                    listener.onStopTrackingTouch(this, dragging == left);
                }
                dragging = null;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
