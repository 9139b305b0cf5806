/*
 * Draws a semicircular gauge with an animated needle. setData supplies the list and setAngle the
 * target angle; onMeasure sizes the view and restarts the clock; onDraw rotates the needle by
 * elapsed time up to the angle and requests more frames until then. Only a null or empty data list
 * draws without throwing.
 */
package com.zaldeto.arccustomerapp.libraries.other;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class GaugeChart extends View {
    public final ArrayList colors = new ArrayList<>();
    public final int maxValue = 100; // Maximum value of data

    /**
     * Milliseconds per degree of needle sweep; also sets when the animation ends in onDraw.
     */
    public final long frameDelay = 16L;
    public List data;
    public int width, height, angle;
    public Paint arcPaint;
    public RectF bounds;
    public Paint needlePaint;
    public Path needlePath;
    public Paint hubPaint;
    public Paint textPaint;
    public final Matrix rotationMatrix = new Matrix();
    public long startTime;


    public GaugeChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        postInvalidate();
        // Initialize paint objects for speedometer and needle
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setDither(true);
        arcPaint.setStyle(Paint.Style.FILL);
        needlePaint = new Paint();
        needlePaint.setColor(Color.BLACK);
        needlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        needlePaint.setAntiAlias(true);
        needlePaint.setStrokeWidth(2);
        textPaint = new Paint();
        textPaint.setTextSize(0);
        textPaint.setColor(Color.BLACK);
    }

    /**
     * Logs the list size and returns 0 for an empty list; any item makes it throw before a total
     * is computed.
     */
    private float getTotal() {
        String testStr = "" + data.size();
        Log.e("data string", testStr);
        if (data.size() > 0) {
            // non-empty data is not supported
            ((ChartData) data.get(0)).getClass();
            throw null;
        }

        return 0.0f;
    }

    /**
     * Each call appends the three colors again, so the shared list grows by three per call while
     * indexes 0 to 2 keep the same colors.
     */
    public List<String> getColorList() {
        colors.add("#019875");
        colors.add("#F4D03F");
        colors.add("#C0392B");
        return colors;

    }

    @Override
    public final void onDraw(Canvas canvas) {
        String text = "Good";

        Rect textBounds = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        int textWidth1 = textBounds.width();

        if (data != null) {
            // Centre sits 30 px left of the middle and 100 px above the bottom: a 1080 by 1080
            // view gives (510, 980) and bounds from (90, 560) to (930, 1400).
            int x = width / 2 - 30;
            int y = height - 100;
            bounds = new RectF(x - 420, y - 420, x + 420, y + 420);
            // Set the range of the speedometer
            float[] angles = new float[data.size()];
            float startAngle = 180;
            getTotal();
            if (data.size() > 0) {
                // non-empty data is not supported
                ((ChartData) data.get(0)).getClass();
                throw null;
            }
            // Only reached with an empty list, so angles is empty and no slice is drawn.
            for (int i = 0; i < angles.length; i++) {
                arcPaint.setColor(Color.parseColor(getColorList().get(i)));
                canvas.drawArc(bounds, startAngle, angles[i], true, arcPaint);
                startAngle += angles[i];
            }
            arcPaint.setColor(Color.GRAY);
            arcPaint.setStrokeWidth(5f);
            arcPaint.setStrokeCap(Paint.Cap.ROUND);
            canvas.save();
            for (int j = 0; j <= 20; j++) {
                int r = j % 5;
                if (j == 5 || j == 10 || j == 15) {
                    int toast = (j * 100) / 20;
                    continue;
                }
            }
            canvas.restore();
            // Draw the needle of the gauge
            needlePath = new Path();
            // Needle points left when unrotated: base 30 px right of the centre, tip 150 px left,
            // 10 px to either side.
            needlePath.moveTo(x + 30, y);
            needlePath.lineTo(x, y - 10);
            needlePath.lineTo(x - 150, y);
            needlePath.lineTo(x, y + 10);
            needlePath.lineTo(x + 30, y);
            needlePath.close();
            Paint paint = new Paint();

            paint.setColor(Color.WHITE);
            // White half-disc of radius 210 over the upper half, from 180 to 360 degrees.
            RectF rectf = new RectF(x - 210, y - 210, x + 210, y + 210);
            canvas.drawArc(rectf, 180, 180, true, paint);
            // Draw the center hub of the gauge
            hubPaint = new Paint();
            hubPaint.setColor(Color.BLACK);
            hubPaint.setAntiAlias(true);
            hubPaint.setShader(new RadialGradient(x - 30, y, 10, Color.DKGRAY, Color.BLACK, Shader.TileMode.CLAMP));

            // Draw the needle
            long elapsed = System.currentTimeMillis() - startTime;

            // The rotation follows elapsed time, one degree per frame delay, up to the set
            // angle.
            rotationMatrix.setRotate(Math.min(elapsed / (float) frameDelay, angle), x, y);

            // The rotation stays on the canvas for the rest of this draw; the hub is centred on
            // the pivot, so it does not move.
            canvas.concat(rotationMatrix);
            canvas.drawPath(needlePath, needlePaint);


            // Draw the center hub
            canvas.drawCircle(x, y, 16, hubPaint);
            // Frames continue until elapsed reaches angle times 16 ms: angle 90 ends after 1440
            // ms, with the needle turned clockwise from left to straight up.
            if (elapsed < angle * frameDelay) {
                // Request another frame
                postInvalidateDelayed(10000 / maxValue); // Adjust the frame delay here for faster animation
                // The delayed post above asks for a redraw in 100 ms (10000 / 100); this asks for
                // one at the next frame.
                invalidate(); // Invalidate the view for redrawing
            }
        } else {
            arcPaint.setColor(Color.BLUE);
            // With null data, bounds exists only if an earlier draw had a list, so only then is
            // the blue oval drawn.
            if (bounds != null) {
                canvas.drawOval(bounds, arcPaint);
            }
        }

    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is the larger of the padded minimum and the spec size; height is width plus
        // vertical padding, capped by the spec height.
        width = Math.max(getPaddingLeft() + getPaddingRight() + getSuggestedMinimumWidth(), MeasureSpec.getSize(widthMeasureSpec));
        height = getPaddingTop() + getPaddingBottom() + width;
        height = Math.min(MeasureSpec.getSize(heightMeasureSpec), height);
        setMeasuredDimension(width, height);
        // Resetting the clock restarts the needle sweep on every measure pass.
        startTime = System.currentTimeMillis();
    }

    public void setData(List<ChartData> data) {
        this.data = data;
        invalidate();
    }


    /**
     * Does not invalidate; the new angle shows on the next draw.
     */
    public void setAngle(int angle) {
        this.angle = angle;
    }
}
