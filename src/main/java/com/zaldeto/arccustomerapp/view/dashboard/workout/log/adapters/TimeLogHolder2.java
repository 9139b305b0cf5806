package com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

/**
 * Same views and ids as TimeLogHolder, so either holder accepts the same time-only layout.
 */
public final class TimeLogHolder2 extends RecyclerView.ViewHolder {
    public final LinearLayout headerRow;
    public final TextView timeHeader, time;

    /**
     * The layout must hold onlyTimeHeader, timeHeaderL and timeL, or the fields stay null.
     */
    public TimeLogHolder2(@NonNull View itemView) {
        super(itemView);
        final LinearLayout mainContainer = itemView.findViewById(R.id.mainContainer);
        headerRow = itemView.findViewById(R.id.onlyTimeHeader);
        timeHeader = itemView.findViewById(R.id.timeHeaderL);
        time = itemView.findViewById(R.id.timeL);
    }
}
