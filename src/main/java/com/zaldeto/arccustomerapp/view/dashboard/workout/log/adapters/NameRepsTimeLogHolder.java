/*
 * Caches the header and value views of a name, reps and time log row. The constructor resolves
 * each id against the inflated item view, and the final public fields are then reused for every
 * bind of that view.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

/**
 * Same views and ids as DistanceSpeedSetsLogHolder; the looked-up fields are fixed for the life of the
 * holder.
 */
public final class NameRepsTimeLogHolder extends RecyclerView.ViewHolder {
    public final LinearLayout headerLayout;
    public final TextView nameLabel, timeLabel, repsLabel, nameText, repsText, timeText;

    /**
     * Each lookup searches the item view's hierarchy, so a layout without one of these ids leaves
     * a null field that fails only when first used.
     */
    public NameRepsTimeLogHolder(@NonNull View itemView) {
        super(itemView);
        final LinearLayout mainContainer = itemView.findViewById(R.id.mainContainer);
        headerLayout = itemView.findViewById(R.id.exerciseHeader);
        nameLabel = itemView.findViewById(R.id.nameHeaderL);
        repsLabel = itemView.findViewById(R.id.repsHeaderL);
        timeLabel = itemView.findViewById(R.id.timeHeaderL);
        nameText = itemView.findViewById(R.id.nameL);
        repsText = itemView.findViewById(R.id.repsL);
        timeText = itemView.findViewById(R.id.timeL);
    }
}
