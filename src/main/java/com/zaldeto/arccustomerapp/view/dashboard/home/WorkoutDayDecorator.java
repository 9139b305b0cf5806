/*
 * Marks chosen days on the calendar view. The constructor copies the given days into a set and
 * picks a background: the recorded-workout drawable for mode 1 and the missed-workout drawable for
 * any other mode. shouldDecorate reports whether a day is in the set. decorate gives every
 * matching day white text over that background.
 */
package com.zaldeto.arccustomerapp.view.dashboard.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.HashSet;

public final class WorkoutDayDecorator
implements com.prolificinteractive.materialcalendarview.DayViewDecorator {
    public final int mode;
    /**
     * Lookups use the elements' equals and hashCode, so the list must hold values equal to the
     * CalendarDay objects the calendar passes in. Duplicates collapse into one entry.
     */
    public final HashSet dates;
    public final Drawable drawable;

    public WorkoutDayDecorator(ArrayList arrayList, Context context, int mode) {
        this.mode = mode;
        // Only mode 1 selects the recorded drawable; 0 and every other value get the missed one.
        if (mode != 1) {
            this.dates = new HashSet<>(arrayList);
            this.drawable = ContextCompat.getDrawable(context, R.drawable.missed_wo_calendar_day);
            ContextCompat.getDrawable(context, R.drawable.calendar_selected_day);
        } else {
            this.dates = new HashSet<>(arrayList);
            this.drawable = ContextCompat.getDrawable(context, R.drawable.recorded_wo_calendar_day);
            ContextCompat.getDrawable(context, R.drawable.calendar_selected_day);
        }
    }

    @Override
    public final void decorate(com.prolificinteractive.materialcalendarview.DayViewFacade facade) {
        int n = this.mode;
        Drawable drawable = this.drawable;
        switch (n) {
            case 0:
                facade.addSpan(new ForegroundColorSpan(Color.WHITE));
                facade.setBackgroundDrawable(drawable);
                return;
            default:
                facade.addSpan(new ForegroundColorSpan(Color.WHITE));
                facade.setBackgroundDrawable(drawable);
                return;
        }
    }

    @Override
    public final boolean shouldDecorate(com.prolificinteractive.materialcalendarview.CalendarDay day) {
        HashSet hashSet = this.dates;
        switch (this.mode) {
            case 0:
                return hashSet.contains(day);
            default:
                return hashSet.contains(day);
        }
    }
}
