package com.prolificinteractive.materialcalendarview;

import org.threeten.bp.LocalDate;

/** Stand-in for Material Calendar View's CalendarDay under its short name. */
public class b extends CalendarDay {
    public b(int year, int month, int day) {
        super(year, month, day);
    }

    b(LocalDate date) {
        super(date);
    }

    public static b a(LocalDate date) {
        return new b(date);
    }
}
