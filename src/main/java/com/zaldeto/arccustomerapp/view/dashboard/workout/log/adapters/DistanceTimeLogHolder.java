/*
 * Holds a distance-and-time log row's header and two label-value pairs for a log adapter to bind.
 * Distance reads the name ids and time reads the reps ids nameRepsHeaderL and repsL, not the time
 * ids.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

/**
 * Same views and ids as DistancePaceLogHolder, so a layout valid for one works for the other.
 */
public final class DistanceTimeLogHolder extends RecyclerView.ViewHolder {
    public final LinearLayout headerLayout;
    public final TextView distanceLabel, timeLabel, distanceText, timeText;

    /**
     * Every looked-up id must be present in the inflated row, or binding meets a null field.
     */
    public DistanceTimeLogHolder(@NonNull View itemView) {
        super(itemView);
        // mainContainer is kept only as a local.
        final LinearLayout mainContainer = itemView.findViewById(R.id.mainContainer);
        headerLayout = itemView.findViewById(R.id.exerciseNameRepsHeader);
        distanceLabel = itemView.findViewById(R.id.nameHeaderL);
        timeLabel = itemView.findViewById(R.id.nameRepsHeaderL);
        distanceText = itemView.findViewById(R.id.nameL);
        timeText = itemView.findViewById(R.id.repsL);
    }
}
