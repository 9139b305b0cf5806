package com.prolificinteractive.materialcalendarview;

/** Stand-in for Material Calendar View's OnMonthChangedListener: told the first day of the page shown. */
public interface OnMonthChangedListener {
    void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
}
