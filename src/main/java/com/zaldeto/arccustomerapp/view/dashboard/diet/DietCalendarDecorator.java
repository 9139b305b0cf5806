package com.zaldeto.arccustomerapp.view.dashboard.diet;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.giphy.sdk.analytics.batching.a;
import com.prolificinteractive.materialcalendarview.b;
import com.prolificinteractive.materialcalendarview.i;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Used to decorate the calendar
 */

public final class DietCalendarDecorator implements i {
    public final Drawable recordedDrawable;
    /**
     * Kept as a hash set so the per-day check is a constant-time lookup instead of scanning the
     * list.
     */
    public final HashSet<b> recordedDates;
    public final int mode;

    /**
     * This constructor sets mode 0. The three-argument constructor always sets mode 1 whatever is
     * passed. Both modes currently decorate the same way.
     */
    public DietCalendarDecorator(ArrayList<b> recordedDates, Context context) {
        this.mode = 0;
        this.recordedDates = new HashSet<>(recordedDates);
        recordedDrawable = ContextCompat.getDrawable(context, R.drawable.recorded_wo_calendar_day);
        ContextCompat.getDrawable(context,R.drawable.calendar_selected_day);
    }

    public DietCalendarDecorator(ArrayList<b> recordedDates, Context context, int mode) {
        this.mode = 1;
        this.recordedDates = new HashSet<>(recordedDates);
        recordedDrawable = ContextCompat.getDrawable(context, R.drawable.recorded_wo_calendar_day);
        ContextCompat.getDrawable(context,R.drawable.calendar_selected_day);
    }

    @Override
    public final boolean b(b day) {
        return switch (mode) {
            case 0 -> (recordedDates.contains(day));
            default -> (recordedDates.contains(day));
        };
    }

    @Override
    public final void a(a view) {
        switch (mode) {
            case 0 -> {
                view.h(new ForegroundColorSpan(Color.WHITE));
                view.t(recordedDrawable);
            }
            default -> {
                view.h(new ForegroundColorSpan(Color.WHITE));
                view.t(recordedDrawable);
            }
        }
    }

}
