/*
 * Caches a four-column distance, time, secondary time and sets row for a log adapter to bind: one
 * header container, four header labels and four value views. Each column reads its own id pair,
 * such as distanceHeaderL with distanceL and setHeaderL with setL; the sets value is kept in the
 * field named repsText.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

/**
 * Same views and ids as DistanceTimeSetLogHolder, resolved once so rebinding avoids further
 * lookups.
 */
public final class DistanceTimeSecondaryTimeSetLogHolder extends RecyclerView.ViewHolder {
    public final LinearLayout headerLayout;
    /**
     * All fields are final and assigned once, so a recycled holder keeps pointing at the same
     * views.
     */
    public final TextView distanceLabel, timeLabel, secondaryTimeLabel, setsLabel, distanceText, timeText, secondaryTimeText, repsText;

    /**
     * The inflated layout must hold all nine ids; any absent one leaves a null field that fails on
     * bind.
     */
    public DistanceTimeSecondaryTimeSetLogHolder(@NonNull View itemView) {
        super(itemView);
        // Looked up but kept in no field, so nothing later in this holder uses it.
        final LinearLayout mainContainer = itemView.findViewById(R.id.mainContainer);
        headerLayout = itemView.findViewById(R.id.exerciseHeader);
        distanceLabel = itemView.findViewById(R.id.distanceHeaderL);
        timeLabel = itemView.findViewById(R.id.timeHeaderL);
        secondaryTimeLabel = itemView.findViewById(R.id.secTimeHeaderL);
        setsLabel = itemView.findViewById(R.id.setHeaderL);
        distanceText = itemView.findViewById(R.id.distanceL);
        timeText = itemView.findViewById(R.id.timeL);
        secondaryTimeText = itemView.findViewById(R.id.secTimeL);
        repsText = itemView.findViewById(R.id.setL);
    }
}
