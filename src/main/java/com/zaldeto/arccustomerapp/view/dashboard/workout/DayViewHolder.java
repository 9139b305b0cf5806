/*
 * Holds the views of one day card in the workout days list, looked up once per inflated row so
 * binding can fill them without searching the layout again. Fonts are set here, at creation,
 * because they stay the same when the holder is rebound to another day.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

public final class DayViewHolder extends RecyclerView.ViewHolder {
    /**
     * Card root; the adapter puts the position tag and the click listener on it.
     */
    public final RelativeLayout dayCardLayout;
    public final TextView dayNameLabel;
    public final TextView restDayLabel;
    public final TextView workoutNameLabel;
    public final TextView blockMessageLabel;
    public final TextView noteLabel;

    public DayViewHolder(final WorkoutDaysAdapter adapter, View view) {
        super(view);
        dayCardLayout = (RelativeLayout) itemView.findViewById(R.id.dayCard);
        dayNameLabel = (TextView) itemView.findViewById(R.id.workoutDayNameLabel);
        restDayLabel = (TextView) itemView.findViewById(R.id.restDayLabel);
        workoutNameLabel = (TextView) itemView.findViewById(R.id.workoutName);
        blockMessageLabel = (TextView) itemView.findViewById(R.id.lblBlockMsg);
        noteLabel = (TextView) itemView.findViewById(R.id.lblNote);
        ImageView disclosureIndicator = (ImageView) itemView.findViewById(R.id.disclosureIndicator);

        // Typefaces come from the adapter's context: the workout name gets the bold face, and the
        // note and day labels get the regular one.
        AppUiUtils.applyTypeface(adapter.context, noteLabel);
        AppUiUtils.applyTypeface(adapter.context, dayNameLabel, restDayLabel);
        AppUiUtils.applyBoldTypeface(adapter.context, workoutNameLabel);
    }
}
