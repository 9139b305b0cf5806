package com.db.chart.tooltip;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.widget.RelativeLayout;

/** Stand-in for WilliamChart's Tooltip: a view shown over a tapped entry, faded in by its enter animation and out by d. */
public class Tooltip extends RelativeLayout {
    public ObjectAnimator enter;
    public ObjectAnimator d;

    public Tooltip(Context context) {
        super(context);
    }

    /** Sets the enter animation. */
    public ObjectAnimator a(PropertyValuesHolder... values) {
        enter = ObjectAnimator.ofPropertyValuesHolder(this, values);
        return enter;
    }
}
