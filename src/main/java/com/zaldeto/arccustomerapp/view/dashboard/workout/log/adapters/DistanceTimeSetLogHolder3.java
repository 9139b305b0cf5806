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
public final class DistanceTimeSetLogHolder3 extends RecyclerView.ViewHolder {
    public final LinearLayout headerRow;
    public final TextView distanceHeader, timeHeader, secTimeHeader, setHeader, distance, time, secTime, set;

    /**
     * The inflated layout must hold all nine ids; any absent one leaves a null field that fails on
     * bind.
     */
    public DistanceTimeSetLogHolder3(@NonNull View itemView) {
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
