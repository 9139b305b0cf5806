/*
 * Caches a distance, time and pace row's header plus three label-value pairs for a log adapter.
 * The ids cross over: pace uses the reps views repsHeaderL and repsL, while time uses timeHeaderL
 * and timeL.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

/**
 * Same views and ids as DistanceSpeedSetsLogHolder, resolved once per created holder.
 */
public final class DistanceTimePaceLogHolder extends RecyclerView.ViewHolder {
    public final LinearLayout headerLayout;
    public final TextView distanceLabel, timeLabel, paceLabel, distanceText, paceText, timeText;

    /**
     * Needs exerciseHeader plus name, reps and time labels and headers, or fields remain null.
     */
    public DistanceTimePaceLogHolder(@NonNull View itemView) {
        super(itemView);
        // mainContainer is a local and is dropped after the lookup.
        final LinearLayout mainContainer = itemView.findViewById(R.id.mainContainer);
        headerLayout = itemView.findViewById(R.id.exerciseHeader);
        distanceLabel = itemView.findViewById(R.id.nameHeaderL);
        paceLabel = itemView.findViewById(R.id.repsHeaderL);
        timeLabel = itemView.findViewById(R.id.timeHeaderL);
        distanceText = itemView.findViewById(R.id.nameL);
        paceText = itemView.findViewById(R.id.repsL);
        timeText = itemView.findViewById(R.id.timeL);
    }
}
