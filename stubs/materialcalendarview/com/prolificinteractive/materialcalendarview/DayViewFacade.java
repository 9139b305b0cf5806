package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Material Calendar View's DayViewFacade: addSpan adds a span to the day's text, setBackgroundDrawable sets its background. */
public class DayViewFacade {
    public final List<Object> spans = new ArrayList<>();
    public Drawable background;

    public void addSpan(Object span) {
        spans.add(span);
    }

    public void setBackgroundDrawable(Drawable drawable) {
        background = drawable;
    }
}
