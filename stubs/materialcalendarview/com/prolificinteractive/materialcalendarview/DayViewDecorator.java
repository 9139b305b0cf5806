package com.prolificinteractive.materialcalendarview;

/** Stand-in for Material Calendar View's DayViewDecorator: shouldDecorate picks the days, decorate decorates them. */
public interface DayViewDecorator {
    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
