package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.futuremind.recyclerviewfastscroll.viewprovider.b;

/** Stand-in for the RecyclerView fast scroller: a handle (d) dragged along the bar scrolls the list (B). */
public class FastScroller extends LinearLayout {
    public RecyclerView B;
    public final View d;
    public boolean x;
    public final b y = new b();

    public FastScroller(Context context) {
        this(context, null);
    }

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        d = new View(context);
        d.setBackgroundColor(Color.GRAY);
        int size = (int) (24 * context.getResources().getDisplayMetrics().density);
        addView(d, new LayoutParams(size / 3, size));
    }

    /** True when the bar runs top to bottom. */
    public boolean c() {
        return getOrientation() == VERTICAL;
    }

    public void setScrollerPosition(float position) {
        float fraction = Math.max(0, Math.min(1, position));
        if (c()) {
            d.setY(fraction * (getHeight() - d.getHeight()));
        } else {
            d.setX(fraction * (getWidth() - d.getWidth()));
        }
    }

    /** Scrolls the list to the item at the given fraction of its length. */
    public static void a(FastScroller scroller, float position) {
        RecyclerView list = scroller.B;
        if (list == null || list.getAdapter() == null) {
            return;
        }
        int count = list.getAdapter().getItemCount();
        if (count > 0) {
            list.scrollToPosition(Math.max(0, Math.min(count - 1, (int) (Math.max(0, Math.min(1, position)) * count))));
        }
    }
}
