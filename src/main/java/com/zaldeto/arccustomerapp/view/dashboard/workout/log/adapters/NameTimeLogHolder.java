/*
 * Resolves the header and value views for a row showing an exercise name and a time, once per
 * inflated view, and exposes them as final fields for binding.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class NameTimeLogHolder extends RecyclerView.ViewHolder {
    public final LinearLayout headerLayout;
    /**
     * timeLabel comes from nameTimeHeaderL and headerLayout from exerciseTimeHeader, ids distinct
     * from the timeHeaderL and onlyTimeHeader used by the time-only holder.
     */
    public final TextView nameLabel, timeLabel, nameText, timeText;

    public NameTimeLogHolder(@NonNull View itemView) {
        super(itemView);
        final LinearLayout mainContainer = itemView.findViewById(R.id.mainContainer);
        headerLayout = itemView.findViewById(R.id.exerciseTimeHeader);
        nameLabel = itemView.findViewById(R.id.nameHeaderL);
        timeLabel = itemView.findViewById(R.id.nameTimeHeaderL);
        nameText = itemView.findViewById(R.id.nameL);
        timeText = itemView.findViewById(R.id.timeL);
    }
}
