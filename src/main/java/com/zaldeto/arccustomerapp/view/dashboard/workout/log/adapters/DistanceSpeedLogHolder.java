/*
 * Gives a distance-and-speed log adapter handles on a row's header and two label-value pairs,
 * resolved once when the holder is created. Distance uses the name ids and speed uses the reps ids
 * nameRepsHeaderL and repsL.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

/**
 * Same view set and ids as DistancePaceLogHolder, so the two holders accept the same layout.
 */
public final class DistanceSpeedLogHolder extends RecyclerView.ViewHolder {
    public final LinearLayout headerLayout;
    public final TextView distanceLabel, speedLabel, distanceText, speedText;

    /**
     * Any id missing from the inflated layout leaves its field null until a bind dereferences it.
     */
    public DistanceSpeedLogHolder(@NonNull View itemView) {
        super(itemView);
        // mainContainer stays local and is not used after the lookup.
        final LinearLayout mainContainer = itemView.findViewById(R.id.mainContainer);
        headerLayout = itemView.findViewById(R.id.exerciseNameRepsHeader);
        distanceLabel = itemView.findViewById(R.id.nameHeaderL);
        speedLabel = itemView.findViewById(R.id.nameRepsHeaderL);
        distanceText = itemView.findViewById(R.id.nameL);
        speedText = itemView.findViewById(R.id.repsL);
    }
}
