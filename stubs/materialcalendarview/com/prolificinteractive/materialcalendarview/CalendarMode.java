package com.prolificinteractive.materialcalendarview;

/** Stand-in for Material Calendar View's CalendarMode: a month or a week a page. */
public enum CalendarMode {
    MONTHS, WEEKS
}
