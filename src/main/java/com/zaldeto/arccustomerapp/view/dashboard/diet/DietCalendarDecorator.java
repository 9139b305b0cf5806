/*
 * Marks calendar days that have recorded diet data. The calendar asks shouldDecorate for each day
 * and, for days found in the recordedDates set, decorate draws white text over the recorded-day
 * background. Both constructors copy the given dates into a set and load the same drawable; the
 * mode they set does not change which days match or how they look.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Used to decorate the calendar
 */

public final class DietCalendarDecorator implements DayViewDecorator {
    public final Drawable recordedDrawable;
    public final HashSet<CalendarDay> recordedDates;
    public final int mode;

    public DietCalendarDecorator(ArrayList<CalendarDay> recordedDates, Context context) {
        this.mode = 0;
        // Copying into a HashSet gives constant-time lookups per day, and later changes to the
        // caller's list do not affect this set. Matching relies on CalendarDay equality.
        this.recordedDates = new HashSet<>(recordedDates);
        recordedDrawable = ContextCompat.getDrawable(context, R.drawable.recorded_wo_calendar_day);
        ContextCompat.getDrawable(context,R.drawable.calendar_selected_day);
    }

    public DietCalendarDecorator(ArrayList<CalendarDay> recordedDates, Context context, int mode) {
        this.mode = 1;
        this.recordedDates = new HashSet<>(recordedDates);
        recordedDrawable = ContextCompat.getDrawable(context, R.drawable.recorded_wo_calendar_day);
        ContextCompat.getDrawable(context,R.drawable.calendar_selected_day);
    }

    @Override
    public final boolean shouldDecorate(CalendarDay day) {
        // Both branches run the same membership test, so a day is decorated exactly when it is in
        // recordedDates, whatever the mode.
        return switch (mode) {
            case 0 -> (recordedDates.contains(day));
            default -> (recordedDates.contains(day));
        };
    }

    @Override
    public final void decorate(DayViewFacade view) {
        switch (mode) {
            case 0 -> {
                // White text keeps the day number readable on the recorded-day background.
                view.addSpan(new ForegroundColorSpan(Color.WHITE));
                view.setBackgroundDrawable(recordedDrawable);
            }
            default -> {
                view.addSpan(new ForegroundColorSpan(Color.WHITE));
                view.setBackgroundDrawable(recordedDrawable);
            }
        }
    }

}
