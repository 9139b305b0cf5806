/*
 * Caches the header and single value view of a time-only log row, resolved once when the holder is
 * built.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

/**
 * Same views and ids as DistanceLogHolder, so either holder accepts the same time-only layout.
 */
public final class TimeLogHolder extends RecyclerView.ViewHolder {
    public final LinearLayout headerLayout;
    /**
     * The header comes from onlyTimeHeader, while timeLabel and timeText use timeHeaderL and
     * timeL, the same ids the time, distance and calorie holder reads.
     */
    public final TextView timeLabel, timeText;

    public TimeLogHolder(@NonNull View itemView) {
        super(itemView);
        final LinearLayout mainContainer = itemView.findViewById(R.id.mainContainer);
        headerLayout = itemView.findViewById(R.id.onlyTimeHeader);
        timeLabel = itemView.findViewById(R.id.timeHeaderL);
        timeText = itemView.findViewById(R.id.timeL);
    }
}
