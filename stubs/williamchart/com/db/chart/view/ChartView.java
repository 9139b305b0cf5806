package com.db.chart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.db.chart.model.ChartSet;
import com.db.chart.tooltip.Tooltip;

import java.text.DecimalFormat;
import java.util.ArrayList;

/** Stand-in for WilliamChart's ChartView: the sets it draws, its style (c), tooltip (i2) and entry tap listener. */
public abstract class ChartView extends RelativeLayout {
    /** The chart's style: d axis thickness in dp, k label position, r value label format. */
    public static class Style {
        public float d = 1f;
        public int k;
        public DecimalFormat r = new DecimalFormat("#.#");
    }

    public final Style c = new Style();
    public Tooltip i2;
    protected final ArrayList<ChartSet> data = new ArrayList<>();
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private com.db.chart.listener.OnEntryClickListener entryListener;

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public ArrayList<ChartSet> getData() {
        return data;
    }

    public void a(ChartSet set) {
        data.add(set);
    }

    /** Forgets what was drawn, before new data. */
    public void j() {
        invalidate();
    }

    /** Shows the data; the animation's end action runs once it is shown. */
    public void m(com.db.chart.animation.Animation animation) {
        // No animation plays: the end action is posted right away, unlike WilliamChart, which runs
        // it after the entries finish animating.
        invalidate();
        if (animation != null && animation.a != null) {
            post(animation.a);
        }
    }

    public void setOnEntryClickListener(com.db.chart.listener.OnEntryClickListener listener) {
        entryListener = listener;
    }

    protected int entryCount() {
        return data.isEmpty() ? 0 : data.get(0).a.size();
    }

    protected float max() {
        float max = 0;
        for (ChartSet set : data) {
            for (com.db.chart.model.ChartEntry entry : set.a) {
                max = Math.max(max, entry.value);
            }
        }
        return max <= 0 ? 1 : max * 1.1f;
    }

    protected float textSize() {
        return 11 * getResources().getDisplayMetrics().density;
    }

    protected abstract int entryAt(float x, float y);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && entryListener != null) {
            int index = entryAt(event.getX(), event.getY());
            if (index >= 0 && index < entryCount()) {
                entryListener.d(index);
                return true;
            }
        }
        return super.onTouchEvent(event) || entryListener != null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(c.d * getResources().getDisplayMetrics().density);
        drawData(canvas);
    }

    protected abstract void drawData(Canvas canvas);
}
