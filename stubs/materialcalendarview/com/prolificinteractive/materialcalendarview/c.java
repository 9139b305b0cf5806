package com.prolificinteractive.materialcalendarview;

/** Stand-in for Material Calendar View's CalendarMode under its short name. */
public enum c {
    MONTHS, WEEKS
}
