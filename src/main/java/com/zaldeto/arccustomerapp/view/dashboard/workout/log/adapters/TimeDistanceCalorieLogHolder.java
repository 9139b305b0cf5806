/*
 * Holds the header and value views of a row reporting time, distance and calories. Each is looked
 * up by id once in the constructor and kept final, so a recycled view keeps the same references.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class TimeDistanceCalorieLogHolder extends RecyclerView.ViewHolder {
    public final LinearLayout headerLayout;
    /**
     * Labels and values pair by id: timeHeaderL with timeL, distanceHeaderL with distanceL, and
     * calorieHeaderL with calorieL.
     */
    public final TextView timeLabel, distanceLabel, caloriesLabel, timeText, distanceText, caloriesText;

    public TimeDistanceCalorieLogHolder(@NonNull View itemView) {
        super(itemView);
        final LinearLayout mainContainer = itemView.findViewById(R.id.mainContainer);
        headerLayout = itemView.findViewById(R.id.timeDistanceHeader);
        timeLabel = itemView.findViewById(R.id.timeHeaderL);
        distanceLabel = itemView.findViewById(R.id.distanceHeaderL);
        caloriesLabel = itemView.findViewById(R.id.calorieHeaderL);
        timeText = itemView.findViewById(R.id.timeL);
        distanceText = itemView.findViewById(R.id.distanceL);
        caloriesText = itemView.findViewById(R.id.calorieL);
    }
}
