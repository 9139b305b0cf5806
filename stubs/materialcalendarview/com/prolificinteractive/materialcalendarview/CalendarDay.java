package com.prolificinteractive.materialcalendarview;

import org.threeten.bp.LocalDate;

/** Stand-in for Material Calendar View's CalendarDay: one date (a), months counted 1 to 12. */
public class CalendarDay {
    public final LocalDate a;

    public CalendarDay(int year, int month, int day) {
        this(LocalDate.of(year, month, day));
    }

    CalendarDay(LocalDate date) {
        this.a = date;
    }

    public static CalendarDay from(int year, int month, int day) {
        return new CalendarDay(year, month, day);
    }

    public static CalendarDay from(LocalDate date) {
        return date == null ? null : new CalendarDay(date);
    }

    public int getYear() {
        return a.getYear();
    }

    public int getMonth() {
        return a.getMonthValue();
    }

    public int getDay() {
        return a.getDayOfMonth();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CalendarDay && a.equals(((CalendarDay) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        // Months and days print zero-padded here, as LocalDate prints them; the library prints
        // them unpadded.
        return "CalendarDay{" + a + "}";
    }
}
