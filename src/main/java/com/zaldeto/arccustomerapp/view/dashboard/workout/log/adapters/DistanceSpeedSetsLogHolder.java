/*
 * Caches a three-column distance, secondary distance and sets row for a log adapter: a header
 * container plus three label and value pairs. The columns map onto the name, reps and time ids, so
 * the sets value is read from timeL into the field named repsText.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

/**
 * Holds the views of one distance, secondary distance and sets log row (the name, reps and time layout); all fields are final and set only in the
 * constructor.
 */
public final class DistanceSpeedSetsLogHolder extends RecyclerView.ViewHolder {
    public final LinearLayout headerLayout;
    public final TextView distanceLabel, setsLabel, secondaryDistanceLabel, distanceText, secondaryDistanceText, repsText;

    /**
     * The header ids are shared with other holders, so the same layout ids serve several row
     * types.
     */
    public DistanceSpeedSetsLogHolder(@NonNull View itemView) {
        super(itemView);
        // mainContainer is found but not stored in any field.
        final LinearLayout mainContainer = itemView.findViewById(R.id.mainContainer);
        headerLayout = itemView.findViewById(R.id.exerciseHeader);
        distanceLabel = itemView.findViewById(R.id.nameHeaderL);
        secondaryDistanceLabel = itemView.findViewById(R.id.repsHeaderL);
        setsLabel = itemView.findViewById(R.id.timeHeaderL);
        distanceText = itemView.findViewById(R.id.nameL);
        secondaryDistanceText = itemView.findViewById(R.id.repsL);
        repsText = itemView.findViewById(R.id.timeL);
    }
}
