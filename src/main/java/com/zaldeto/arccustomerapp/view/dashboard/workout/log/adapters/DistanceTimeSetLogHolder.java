/*
 * Holds direct references to the header row and value row of one distance, time and set log item.
 * Each is looked up once when the holder is created, so binding only writes text or visibility to
 * these fields.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class DistanceTimeSetLogHolder extends RecyclerView.ViewHolder {
    public final LinearLayout headerLayout;
    /**
     * The secondary distance pair takes the views with ids secTimeHeaderL and secTimeL, and
     * repsText takes setL. Each field is null if the inflated layout lacks that id.
     */
    public final TextView distanceLabel, timeLabel, secondaryDistanceLabel, setsLabel, distanceText, timeText, secondaryDistanceText, repsText;

    public DistanceTimeSetLogHolder(@NonNull View itemView) {
        super(itemView);
        final LinearLayout mainContainer = itemView.findViewById(R.id.mainContainer);
        headerLayout = itemView.findViewById(R.id.exerciseHeader);
        distanceLabel = itemView.findViewById(R.id.distanceHeaderL);
        timeLabel = itemView.findViewById(R.id.timeHeaderL);
        secondaryDistanceLabel = itemView.findViewById(R.id.secTimeHeaderL);
        setsLabel = itemView.findViewById(R.id.setHeaderL);
        distanceText = itemView.findViewById(R.id.distanceL);
        timeText = itemView.findViewById(R.id.timeL);
        secondaryDistanceText = itemView.findViewById(R.id.secTimeL);
        repsText = itemView.findViewById(R.id.setL);
    }
}
