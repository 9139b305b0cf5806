/*
 * Binds the list of workout plan days to day cards in a RecyclerView. Each bind casts the entry to
 * WODaysDO.DaysObject and fills the day name, workout name, lock message and note. It then tags
 * the card with its position and attaches a DayCardClickListener that reads that tag back. The
 * public fields (list, context, host activity and plan id) are read directly by DayViewHolder and
 * DayCardClickListener.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.workout.WODaysDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class WorkoutDaysAdapter extends RecyclerView.Adapter {
    /**
     * Raw list; every entry must be a WODaysDO.DaysObject, since binding and click handling both
     * cast to it.
     */
    public final List days;
    public final Context context;
    public final WorkoutDaysActivity activity;
    public final String planId;

    public WorkoutDaysAdapter(WorkoutDaysActivity activity, List days, Context context,
            String planId) {
        this.activity = activity;
        this.days = days;
        this.context = context;
        this.planId = planId;
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each row uses the workout_day_list_item layout, whose views DayViewHolder looks up.
        View view = ViewInflater.inflate(parent, R.layout.workout_day_list_item, parent, false);
        return new DayViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DayViewHolder holder = (DayViewHolder) viewHolder;
        // Any exception while binding is logged and ends this bind, leaving the later steps for
        // the row undone.
        try {
            WODaysDO.DaysObject day = (WODaysDO.DaysObject) days.get(position);
            // For one specific package only, the day's name is turned into a week position and
            // stored on the day object.
            if (context.getPackageName().equalsIgnoreCase("com.ydl.runwithaman")) {
                // Position of the day in a week starting on Sunday; 0 for unknown names
                try {
                    int dayPos;
                    // Full and three-letter names both match after upper-casing; for example "Wed"
                    // becomes "WED" and gives 4, while an unmatched name such as "Weekday" gives
                    // 0.
                    switch (day.getDayOfWeek().toUpperCase()) {
                        case "SUNDAY":
                        case "SUN":
                            dayPos = 1;
                            break;
                        case "MONDAY":
                        case "MON":
                            dayPos = 2;
                            break;
                        case "TUESDAY":
                        case "TUE":
                            dayPos = 3;
                            break;
                        case "WEDNESDAY":
                        case "WED":
                            dayPos = 4;
                            break;
                        case "THURSDAY":
                        case "THU":
                            dayPos = 5;
                            break;
                        case "FRIDAY":
                        case "FRI":
                            dayPos = 6;
                            break;
                        case "SATURDAY":
                        case "SAT":
                            dayPos = 7;
                            break;
                        default:
                            dayPos = 0;
                    }
                    day.setDayPos(dayPos);
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
            }
            // One package shows the bare upper-cased day name; every other shows the list number
            // too, e.g. position 0 with "Monday" gives "DAY 1 - Your preferred day is MONDAY ".
            if (AppApplication.packageName.equalsIgnoreCase("com.ydl.yourfitnessbuddy")) {
                holder.dayNameLabel.setText(day.getDayOfWeek().toUpperCase());
            } else {
                holder.dayNameLabel.setText(
                        "DAY " + (position + 1) + " - Your preferred day is " + day.getDayOfWeek()
                                .toUpperCase() + " ");
            }
            holder.workoutNameLabel.setText(day.getCustomerWorkoutNames());

            // Read from the string resource on each bind; any value other than "1", in any case,
            // turns the lock off.
            boolean blockingAllowed = context.getResources()
                    .getString(R.string.BLOCK_OTHER_DAY_EXERCISE)
                    .equalsIgnoreCase("1");

            if (blockingAllowed) {
                // Same full-name day comparison as DayCardClickListener, so the lock label and the
                // click lock agree; today's name is in English, as the plan stores its days.
                if (!new SimpleDateFormat("EEEE", Locale.ENGLISH).format(new Date())
                        .equalsIgnoreCase(day.getDayOfWeek())) {
                    AppUiUtils.setViewsVisible(holder.blockMessageLabel);
                    holder.blockMessageLabel.setTextColor(
                            context.getResources().getColor(R.color.red));
                    holder.blockMessageLabel.setText(
                            "This " + activity.getApplicationContext().getResources()
                                    .getString(R.string.lbl_workout_prefix) + " is locked. It will "
                                    + "unlock " + "itself on " + day.getDayOfWeek() + ".");
                } else {
                    // Both hide branches are needed because a recycled holder may still show the
                    // lock message from a previous day.
                    AppUiUtils.hideViews(holder.blockMessageLabel);
                }
            } else {
                AppUiUtils.hideViews(holder.blockMessageLabel);
            }
            // The note label is shown only when the day has a note.
            if (day.getNotes() != null && !day.getNotes().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(holder.noteLabel);
                holder.noteLabel.setText("Note: " + day.getNotes());
            } else {
                AppUiUtils.hideViews(holder.noteLabel);
            }
            // The tag is reset on every bind so a recycled card points at its new position when
            // tapped.
            holder.dayCardLayout.setTag(position);
            // A new listener per bind captures this day for the alert text and the dayId extra.
            holder.dayCardLayout.setOnClickListener(new DayCardClickListener(this, day));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }
}
