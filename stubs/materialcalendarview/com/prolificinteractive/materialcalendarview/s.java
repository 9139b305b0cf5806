package com.prolificinteractive.materialcalendarview;

/** Stand-in for Material Calendar View's date listener under its short name: k gets the tapped day. */
public interface s {
    void k(CalendarDay day);
}
