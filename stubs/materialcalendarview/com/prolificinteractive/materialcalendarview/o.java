package com.prolificinteractive.materialcalendarview;

/** Stand-in for Material Calendar View's State and its builder under their short name: h the calendar, b_2 the mode; b() commits. */
public class o {
    public final Object h;
    public CalendarMode b_2;

    public o(MaterialCalendarView calendar, o state, Object unused) {
        this.h = calendar;
        this.b_2 = state == null ? CalendarMode.MONTHS : state.b_2;
    }

    public o edit() {
        return new o((MaterialCalendarView) h, this, null);
    }

    public o setCalendarDisplayMode(CalendarMode mode) {
        b_2 = mode;
        return this;
    }

    public void commit() {
        b();
    }

    /** Applies the state to the calendar. */
    public void b() {
        ((MaterialCalendarView) h).apply(this);
    }
}
