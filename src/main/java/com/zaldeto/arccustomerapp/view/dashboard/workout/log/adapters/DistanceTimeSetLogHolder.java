package com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

/**
 * Holds the views of one distance, time, secondary time and set log row, each with a paired header
 * view.
 */
public final class DistanceTimeSetLogHolder extends RecyclerView.ViewHolder {
    public final LinearLayout headerRow;
    public final TextView distanceHeader, timeHeader, secTimeHeader, setHeader, distance, time, secTime, set;

    /**
     * The header row and each header label are looked up alongside the value labels, so the layout
     * must carry both.
     */
    public DistanceTimeSetLogHolder(@NonNull View itemView) {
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
