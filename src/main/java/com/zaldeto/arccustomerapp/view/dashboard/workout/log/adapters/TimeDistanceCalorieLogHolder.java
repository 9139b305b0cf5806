package com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

/**
 * Holds the views of one time, distance and calorie log row under the timeDistanceHeader row.
 */
public final class TimeDistanceCalorieLogHolder extends RecyclerView.ViewHolder {
    public final LinearLayout headerRow;
    public final TextView timeHeader, distanceHeader, calorieHeader, time, distance, calorie;

    /**
     * Every id must exist in the inflated layout, since a null field only fails once it is bound.
     */
    public TimeDistanceCalorieLogHolder(@NonNull View itemView) {
        super(itemView);
        final LinearLayout mainContainer = itemView.findViewById(R.id.mainContainer);
        headerRow = itemView.findViewById(R.id.timeDistanceHeader);
        timeHeader = itemView.findViewById(R.id.timeHeaderL);
        distanceHeader = itemView.findViewById(R.id.distanceHeaderL);
        calorieHeader = itemView.findViewById(R.id.calorieHeaderL);
        time = itemView.findViewById(R.id.timeL);
        distance = itemView.findViewById(R.id.distanceL);
        calorie = itemView.findViewById(R.id.calorieL);
    }
}
