/*
 * When the check-ins calendar moves to another month, the activity's calendar is set to the first
 * day of that month and its date range is reset so that month's check-ins load.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

/**
 * Paging the check-ins calendar to another month loads that month's check-ins.
 */
public final class CheckInsMonthChangedListener implements OnMonthChangedListener {
    public final TotalCheckInsActivity activity;

    public CheckInsMonthChangedListener(TotalCheckInsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        // The month is read as 1-based and set into the 0-based calendar field, so March (3)
        // becomes 2; the day is set to 1 so the month always starts from its first day.
        activity.calendar.set(date.getYear(), date.getMonth() - 1, 1);
        activity.resetDateRange(true);
    }
}
