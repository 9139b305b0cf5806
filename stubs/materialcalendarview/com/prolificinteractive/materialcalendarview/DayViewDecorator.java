package com.prolificinteractive.materialcalendarview;

/** Stand-in for Material Calendar View's DayViewDecorator under its short name: b picks the days, a decorates them. */
public interface i {
    boolean b(b day);

    void a(com.giphy.sdk.analytics.batching.a view);
}
