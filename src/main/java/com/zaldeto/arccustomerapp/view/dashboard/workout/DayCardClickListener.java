/*
 * Handles a tap on one day card of the workout plan list. It reads the card's list position from
 * the tapped view's tag, looks that day up in the adapter's list, and then either shows a lock
 * alert or opens ExercisesActivity for that day. The lock applies only when the
 * BLOCK_OTHER_DAY_EXERCISE string resource is "1" and today's name differs from the day's name.
 * The card must carry its position tag before the tap, which onBindViewHolder sets.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.workout.WODaysDO;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DayCardClickListener implements View.OnClickListener {
    public final WorkoutDaysAdapter adapter;
    /**
     * The day captured when the listener was made; it supplies the name in the alert and the dayId
     * extra, while the other day values come from the entry found by tag.
     */
    public final WODaysDO.DaysObject day;

    public DayCardClickListener(WorkoutDaysAdapter adapter, WODaysDO.DaysObject day) {
        this.adapter = adapter;
        this.day = day;
    }

    @Override
    public void onClick(View view) {
        // The tag must be an Integer position; a missing tag makes this unboxing throw.
        int pos = (Integer) view.getTag();
        WODaysDO.DaysObject dayData = (WODaysDO.DaysObject) adapter.days.get(pos);

        // "EEEE" gives today's full day name in English, as getDayOfWeek holds it, whatever the
        // device's language.
        if (adapter.context.getResources().getString(R.string.BLOCK_OTHER_DAY_EXERCISE)
                .equalsIgnoreCase("1") && !new SimpleDateFormat("EEEE", Locale.ENGLISH).format(new Date())
                .equalsIgnoreCase(dayData.getDayOfWeek())) {
            AppUiUtils.showAlertDialog(adapter.context, "This " + adapter.activity
                    .getApplicationContext().getResources().getString(R.string.lbl_workout_prefix)
                            + " is locked. It will unlock itself on " + day.getDayOfWeek() + ".",
                    "Alert");
            // Returning here keeps a locked day from opening its exercises.
            return;
        }

        Intent intent;
        intent = new Intent(adapter.context, ExercisesActivity.class);
        intent.putExtra("title", dayData.getCustomerWorkoutNames());
        intent.putExtra("dayValue", dayData.getDayOfWeekValue());
        // isPersonalized is always true from this screen; category, check-in and silent-call
        // values are copied from the hosting activity's fields.
        intent.putExtra("isPersonalized", true);
        intent.putExtra("categoryId", adapter.activity.categoryId);
        intent.putExtra("checkInID", adapter.activity.checkInId);
        intent.putExtra("makeSilentCall", adapter.activity.makeSilentCall);
        intent.putExtra("dayId", day.getDaysCount());
        intent.putExtra("planId", adapter.planId);
        adapter.context.startActivity(intent);
    }
}
