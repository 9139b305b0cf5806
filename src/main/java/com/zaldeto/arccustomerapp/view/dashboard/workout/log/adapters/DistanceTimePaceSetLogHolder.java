/*
 * Caches a four-column distance, time, pace and sets row for a log adapter: a header container,
 * four header labels and four value views, all final. Pace maps to the secondary-time ids
 * secTimeHeaderL and secTimeL, and the sets value sits in the field named repsText, read from
 * setL.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

/**
 * Same views and ids as DistanceTimeSetLogHolder; each value label has a matching header label.
 */
public final class DistanceTimePaceSetLogHolder extends RecyclerView.ViewHolder {
    public final LinearLayout headerLayout;
    public final TextView distanceLabel, timeLabel, paceLabel, setsLabel, distanceText, timeText, paceText, repsText;

    /**
     * The inflated layout needs all nine looked-up ids; a missing one stays null until binding
     * touches it.
     */
    public DistanceTimePaceSetLogHolder(@NonNull View itemView) {
        super(itemView);
        // Looked up but kept in no field, so nothing later in this holder uses it.
        final LinearLayout mainContainer = itemView.findViewById(R.id.mainContainer);
        headerLayout = itemView.findViewById(R.id.exerciseHeader);
        distanceLabel = itemView.findViewById(R.id.distanceHeaderL);
        timeLabel = itemView.findViewById(R.id.timeHeaderL);
        paceLabel = itemView.findViewById(R.id.secTimeHeaderL);
        // setsLabel and repsText together form the set column.
        setsLabel = itemView.findViewById(R.id.setHeaderL);
        distanceText = itemView.findViewById(R.id.distanceL);
        timeText = itemView.findViewById(R.id.timeL);
        paceText = itemView.findViewById(R.id.secTimeL);
        repsText = itemView.findViewById(R.id.setL);
    }
}
