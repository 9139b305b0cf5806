/*
 * Caches the header and three label-value pairs of a set, distance and pace row so a log adapter
 * can fill them directly. The ids come from a weight-and-reps layout, so distance maps to the
 * weight views and pace to the reps views.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

/**
 * Holds the views of one set, distance and pace log row (the weight-and-reps layout), looked up once here so binding a recycled row
 * does no further findViewById calls.
 */
public final class DistancePaceSetLogHolder extends RecyclerView.ViewHolder {
    public final LinearLayout headerLayout;
    public final TextView setLabel, distanceText, paceText;
    public final TextView distanceLabel, paceLabel;
    /**
     * Despite its name, repsText holds the set-number view setNoL and pairs with setLabel as the
     * set column.
     */
    public final TextView repsText;

    /**
     * Every id must exist in the inflated layout, or the matching field is null and the first bind
     * that touches it throws.
     */
    public DistancePaceSetLogHolder(@NonNull final View itemView) {
        super(itemView);
        // The container is looked up but kept in no field.
        final LinearLayout mainContainer = itemView.findViewById(R.id.mainContainer);
        headerLayout = itemView.findViewById(R.id.weightRepsHeader);
        setLabel = itemView.findViewById(R.id.setNoHeaderL);
        distanceLabel = itemView.findViewById(R.id.weightHeaderL);
        paceLabel = itemView.findViewById(R.id.repsHeaderL);
        repsText = itemView.findViewById(R.id.setNoL);
        // Distance value and label both sit on weight ids, weightL and weightHeaderL.
        distanceText = itemView.findViewById(R.id.weightL);
        paceText = itemView.findViewById(R.id.repsL);
    }
}
