/*
 * Gives a distance-and-pace log adapter direct handles on a row's header and its two label-value
 * pairs. Views are assigned once in the constructor and are final, so a holder always points at
 * the views of the row it was created with.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

/**
 * Holds the views of one distance-and-pace log row (the exercise-name-and-reps layout), resolved once per created holder and
 * reused across binds.
 */
public final class DistancePaceLogHolder extends RecyclerView.ViewHolder {
    public final LinearLayout headerLayout;
    public final TextView distanceLabel, paceLabel, distanceText, paceText;

    /**
     * The layout must contain every id looked up here, otherwise the field stays null and binding
     * fails.
     */
    public DistancePaceLogHolder(@NonNull View itemView) {
        super(itemView);
        final LinearLayout mainContainer = itemView.findViewById(R.id.mainContainer);
        headerLayout = itemView.findViewById(R.id.exerciseNameRepsHeader);
        distanceLabel = itemView.findViewById(R.id.nameHeaderL);
        // Pace takes the reps ids, label nameRepsHeaderL and value repsL, while distance takes the
        // name ids.
        paceLabel = itemView.findViewById(R.id.nameRepsHeaderL);
        distanceText = itemView.findViewById(R.id.nameL);
        paceText = itemView.findViewById(R.id.repsL);
    }
}
