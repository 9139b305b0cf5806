package com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

/**
 * Same views and ids as DistanceTimeSetLogHolder; each value label has a matching header label.
 */
public final class DistanceTimeSetLogHolder2 extends RecyclerView.ViewHolder {
    public final LinearLayout headerRow;
    public final TextView distanceHeader, timeHeader, secTimeHeader, setHeader, distance, time, secTime, set;

    /**
     * The inflated layout needs all nine looked-up ids; a missing one stays null until binding
     * touches it.
     */
    public DistanceTimeSetLogHolder2(@NonNull View itemView) {
        super(itemView);
        // Looked up but kept in no field, so nothing later in this holder uses it.
        final LinearLayout mainContainer = itemView.findViewById(R.id.mainContainer);
        headerRow = itemView.findViewById(R.id.exerciseHeader);
        distanceHeader = itemView.findViewById(R.id.distanceHeaderL);
        timeHeader = itemView.findViewById(R.id.timeHeaderL);
        secTimeHeader = itemView.findViewById(R.id.secTimeHeaderL);
        setHeader = itemView.findViewById(R.id.setHeaderL);
        distance = itemView.findViewById(R.id.distanceL);
        time = itemView.findViewById(R.id.timeL);
        secTime = itemView.findViewById(R.id.secTimeL);
        set = itemView.findViewById(R.id.setL);
    }
}
