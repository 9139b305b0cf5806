/*
 * Applies a day picked in the date picker opened by CheckInsClickListener. It writes the picked
 * day into the shared Calendar, formats it two ways and refills the activity's sessionLogs with
 * that day's logs. It then refreshes the list or the no-data label. Finally it moves the calendar
 * view to the same day so both date controls agree. The filter matches
 * CheckInsDateSelectedListener's; the activity is reached through the parent listener rather than
 * held directly.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zaldeto.arccustomerapp.model.profile.DetailedStatsDO;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class CheckInsDateSetListener implements DatePickerDialog.OnDateSetListener {
    /**
     * The Calendar created in CheckInsClickListener when the picker opened. onDateSet overwrites
     * its year, month and day.
     */
    public final Calendar calendar;
    public final CheckInsClickListener parent;

    public CheckInsDateSetListener(CheckInsClickListener checkInsClickListener, Calendar calendar) {
        this.parent = checkInsClickListener;
        this.calendar = calendar;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar calendar = this.calendar;
        // DatePicker reports months from 0, the same base as Calendar.MONTH, so no adjustment is
        // needed here. The time of day stays as it was when the picker opened.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // selectedDate is only compared with reformatted log dates; displayDate is the text the
        // user sees. Both use SimpleDateFormat's default locale.
        String selectedDate = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
        String displayDate = new SimpleDateFormat("dd MMM yyyy").format(calendar.getTime());
        CheckInsClickListener parent = this.parent;
        parent.activity.dateSelectedTxt.setText(displayDate);
        TotalCheckInsActivity totalCheckInsActivity = parent.activity;
        totalCheckInsActivity.sessionLogs.clear();
        if (totalCheckInsActivity.detailedStats.getBodyPartSessionsLog().size() > 0) {
            for (int i = 0; i < totalCheckInsActivity.detailedStats.getBodyPartSessionsLog().size(); i++) {
                // Log dates are parsed with the long weekday pattern and reduced to yyyy-MM-dd, so
                // matching ignores the time of day. Entries with a null date are skipped.
                if (((DetailedStatsDO.BodyPartSessionsLog) totalCheckInsActivity.detailedStats.getBodyPartSessionsLog().get(i)).getLogDate()
                        != null && AppUiUtils.formatDate("yyyy-MM-dd",
                        AppUiUtils.parseDate(((DetailedStatsDO.BodyPartSessionsLog) totalCheckInsActivity.detailedStats.getBodyPartSessionsLog()
                        .get(i)).getLogDate(), "EEEE dd MMM yyyy hh:mm a")).equals(selectedDate)) {
                    totalCheckInsActivity.sessionLogs.add((DetailedStatsDO.BodyPartSessionsLog) totalCheckInsActivity.detailedStats.getBodyPartSessionsLog().get(i));
                }
            }
        }
        // Tells the adapter that sessionLogs changed in place before the visibility switch below.
        totalCheckInsActivity.checkInAdapter.notifyDataSetChanged();
        if (totalCheckInsActivity.sessionLogs.size() > 0) {
            AppUiUtils.hideViews(totalCheckInsActivity.noDataLbl);
            AppUiUtils.setViewsVisible(totalCheckInsActivity.sessionLogLbl);
            AppUiUtils.setViewsVisible(totalCheckInsActivity.sessionLogLbl, totalCheckInsActivity.checkInRV,
                    totalCheckInsActivity.dateSelectedTxt);
            totalCheckInsActivity.checkInRV.setLayoutManager(new LinearLayoutManager(totalCheckInsActivity));
            totalCheckInsActivity.checkInRV.setAdapter(totalCheckInsActivity.checkInAdapter);
            totalCheckInsActivity.checkInRV.setNestedScrollingEnabled(false);
        } else {
            AppUiUtils.hideViews(totalCheckInsActivity.checkInRV);
            AppUiUtils.setViewsVisible(totalCheckInsActivity.sessionLogLbl, totalCheckInsActivity.noDataLbl,
                    totalCheckInsActivity.dateSelectedTxt);
        }
        // After filtering, the calendar view is marked selected and given the picked day. A
        // Calendar.MONTH value of 0 becomes month 1 in the CalendarDay.
        totalCheckInsActivity.calendarView.setSelected(true);
        MaterialCalendarView calendarView = totalCheckInsActivity.calendarView;
        // the calendar view counts months from 1
        calendarView.setSelectedDate(new com.prolificinteractive.materialcalendarview.CalendarDay(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
        // Also moves the visible page to the picked day's month, so a day chosen in the picker is
        // in view on the calendar.
        MaterialCalendarView currentCalendarView = totalCheckInsActivity.calendarView;
        currentCalendarView.setCurrentDate(new com.prolificinteractive.materialcalendarview.CalendarDay(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
    }
}
