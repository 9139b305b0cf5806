package com.prolificinteractive.materialcalendarview;

/** Stand-in for Material Calendar View's OnDateSelectedListener. */
public interface OnDateSelectedListener {
    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
