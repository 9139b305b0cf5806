/*
 * Caches a distance row's header container and its two text views so a log adapter can fill them
 * on each bind without new lookups. The distance value and its label use the ids timeL and
 * timeHeaderL.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

/**
 * Holds the views of a distance log row on the time-only row layout: the onlyTimeHeader row, its label and the value.
 */
public final class DistanceLogHolder extends RecyclerView.ViewHolder {
    public final TextView distanceLabel, distanceText;
    public final LinearLayout headerLayout;

    /**
     * Any id missing from the layout leaves its field null until a bind uses it.
     */
    public DistanceLogHolder(@NonNull View itemView) {
        super(itemView);
        // mainContainer stays a local and is kept in no field.
        final LinearLayout mainContainer = itemView.findViewById(R.id.mainContainer);
        headerLayout = itemView.findViewById(R.id.onlyTimeHeader);
        distanceLabel = itemView.findViewById(R.id.timeHeaderL);
        distanceText = itemView.findViewById(R.id.timeL);
    }
}
