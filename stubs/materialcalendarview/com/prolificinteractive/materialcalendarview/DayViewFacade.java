package com.giphy.sdk.analytics.batching;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Material Calendar View's DayViewFacade as the code names it: h adds a span to the day's text, t sets its background. */
public class a {
    public final List<Object> spans = new ArrayList<>();
    public Drawable background;

    public void h(Object span) {
        spans.add(span);
    }

    public void t(Drawable drawable) {
        background = drawable;
    }
}
