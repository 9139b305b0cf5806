/*
 * Marks a set of calendar days with a white day number and one background drawable, chosen once by
 * mode. The constructor copies the given days into a hash set and loads the drawable.
 * shouldDecorate then tests each day against the set, and decorate styles the matching ones. Every
 * mode runs the same steps, so only the drawable differs.
 */
package com.zaldeto.arccustomerapp.view.dashboard.appointments;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.HashSet;

public final class CalendarDayDecorator implements com.prolificinteractive.materialcalendarview.DayViewDecorator {

    public final Drawable drawable;

    /**
     * Lookups rely on CalendarDay equality, so the list passed in must hold CalendarDay values;
     * other element types never match.
     */
    public final HashSet<com.prolificinteractive.materialcalendarview.CalendarDay> dates;

    /**
     * 1 and 2 each pick their own drawable; any other value takes the default branch.
     */
    public final int mode;

    /**
     * Copies list into a new set, so later changes to the caller's list do not change which days
     * are marked.
     */
    public CalendarDayDecorator(final ArrayList list, final Context context, final int mode) {
        this.mode = mode;
        switch (mode) {
            default: {
                dates = new HashSet<>(list);
                drawable = ContextCompat.getDrawable(context, R.drawable.missed_wo_calendar_day);
                ContextCompat.getDrawable(context, R.drawable.calendar_selected_day);
                return;
            }
            case 1: {
                dates = new HashSet<>(list);
                drawable = ContextCompat.getDrawable(context, R.drawable.recorded_wo_calendar_day);
                ContextCompat.getDrawable(context, R.drawable.calendar_selected_day);
                return;
            }
            case 2: {
                dates = new HashSet<>(list);
                drawable = ContextCompat.getDrawable(context, R.drawable.yet_to_record_day);
                ContextCompat.getDrawable(context, R.drawable.calendar_selected_day);
            }
        }
    }

    /**
     * Gives an accepted day white text over the drawable picked in the constructor, whatever the
     * mode.
     */
    @Override
    public final void decorate(final com.prolificinteractive.materialcalendarview.DayViewFacade dayView) {
        switch (mode) {
            default: {
                dayView.addSpan(new ForegroundColorSpan(Color.WHITE));
                dayView.setBackgroundDrawable(drawable);
                return;
            }
            case 1: {
                dayView.addSpan(new ForegroundColorSpan(Color.WHITE));
                dayView.setBackgroundDrawable(drawable);
                return;
            }
            case 2: {
                dayView.addSpan(new ForegroundColorSpan(Color.WHITE));
                dayView.setBackgroundDrawable(drawable);
            }
        }
    }

    @Override
    public final boolean shouldDecorate(final com.prolificinteractive.materialcalendarview.CalendarDay day) {
        switch (mode) {
            default: {
                return this.dates.contains(day);
            }
            case 1: {
                return this.dates.contains(day);
            }
            case 2: {
                return this.dates.contains(day);
            }
        }
    }
}
