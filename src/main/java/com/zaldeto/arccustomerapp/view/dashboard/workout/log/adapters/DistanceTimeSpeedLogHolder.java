/*
 * Holds the views of one distance, time and speed row of a workout log list. The constructor looks
 * up the header layout, three column labels and three value texts once, so binding code can set
 * them without repeated lookups.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

/**
 * Same views and ids as DistanceSpeedSetsLogHolder; all fields are final and fixed at construction.
 */
public final class DistanceTimeSpeedLogHolder extends RecyclerView.ViewHolder {
    public final LinearLayout headerLayout;
    public final TextView distanceLabel, timeLabel, speedLabel, distanceText, speedText, timeText;

    /**
     * A missing id in the inflated layout leaves the field null; no check guards it here.
     */
    public DistanceTimeSpeedLogHolder(@NonNull View itemView) {
        super(itemView);
        final LinearLayout mainContainer = itemView.findViewById(R.id.mainContainer);
        headerLayout = itemView.findViewById(R.id.exerciseHeader);
        // Distance and speed reuse the name and reps column ids (nameHeaderL and nameL,
        // repsHeaderL and repsL). So the layout's name cells show distance and its reps cells show
        // speed.
        distanceLabel = itemView.findViewById(R.id.nameHeaderL);
        speedLabel = itemView.findViewById(R.id.repsHeaderL);
        timeLabel = itemView.findViewById(R.id.timeHeaderL);
        distanceText = itemView.findViewById(R.id.nameL);
        speedText = itemView.findViewById(R.id.repsL);
        timeText = itemView.findViewById(R.id.timeL);
    }
}
