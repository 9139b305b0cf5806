package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/** Stand-in for MPAndroidChart's Chart: a view that draws its data, or its no-data text. */
public abstract class Chart extends View {
    protected ChartData data;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The legend is kept but never drawn in this stub, whereas MPAndroidChart draws it while it is
     * enabled.
     */
    protected final Legend legend = new Legend();
    protected String description = "";
    protected String noDataText = "No chart data available.";
    protected float offsetLeft, offsetTop, offsetRight, offsetBottom;
    protected boolean touchEnabled = true;
    protected MarkerView marker;
    protected OnChartValueSelectedListener selectedListener;
    protected float markerX = -1, markerY = -1;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(ChartData data) {
        this.data = data;
        invalidate();
    }

    public ChartData getData() {
        return data;
    }

    /** The view shown over a tapped point. */
    public void setMarkerView(MarkerView marker) {
        this.marker = marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectedListener = listener;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        float density = getResources().getDisplayMetrics().density;
        offsetLeft = left * density;
        offsetTop = top * density;
        offsetRight = right * density;
        offsetBottom = bottom * density;
    }

    /** Redraws after the data changed. */
    public void d() {
        invalidate();
    }

    /** Removes the data. */
    public void l() {
        data = null;
        invalidate();
    }

    protected boolean empty() {
        if (data == null) {
            return true;
        }
        for (IDataSet set : data.j) {
            if (!((DataSet) set).entries.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    protected float textSize() {
        return 12 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (empty()) {
            paint.setColor(Color.GRAY);
            paint.setTextSize(textSize());
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        drawData(canvas);
        if (marker != null && markerX >= 0) {
            canvas.save();
            canvas.translate(Math.max(0, Math.min(markerX - marker.getWidth() / 2f, getWidth() - marker.getWidth())),
                    Math.max(0, markerY - marker.getHeight()));
            marker.draw(canvas);
            canvas.restore();
        }
        if (description != null && !description.isEmpty()) {
            paint.setColor(Color.DKGRAY);
            paint.setTextSize(textSize());
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description, getWidth() - offsetRight, getHeight() - offsetBottom - 4, paint);
        }
    }

    protected abstract void drawData(Canvas canvas);
}
