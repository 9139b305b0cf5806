package com.vinay.ticker.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;

/** Stand-in for TickerView: child views in a row that scroll sideways in a loop. */
public class TickerView extends HorizontalScrollView {
    private final LinearLayout row;
    private int displacement = 1;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            int end = row.getWidth() - getWidth();
            if (end > 0) {
                scrollTo(getScrollX() >= end ? 0 : getScrollX() + Math.max(1, displacement / 35), 0);
            }
            postDelayed(this, 30);
        }
    };

    public TickerView(Context context) {
        this(context, null);
    }

    public TickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row);
    }

    public void setChildViews(ArrayList<? extends Object> views) {
        row.removeAllViews();
        for (Object view : views) {
            a((View) view);
        }
    }

    public void a(View view) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.setMarginEnd(displacement);
        row.addView(view, params);
    }

    public void setDisplacement(int displacement) {
        this.displacement = displacement;
    }

    public void c() {
        removeCallbacks(tick);
        post(tick);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
