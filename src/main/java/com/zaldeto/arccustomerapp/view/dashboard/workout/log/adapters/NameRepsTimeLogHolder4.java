package com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

/**
 * Same views and ids as NameRepsTimeLogHolder; all fields are final and fixed at construction.
 */
public final class NameRepsTimeLogHolder4 extends RecyclerView.ViewHolder {
    public final LinearLayout headerRow;
    public final TextView nameHeader, timeHeader, repsHeader, name, reps, time;

    /**
     * A missing id in the inflated layout leaves the field null; no check guards it here.
     */
    public NameRepsTimeLogHolder4(@NonNull View itemView) {
        super(itemView);
        final LinearLayout mainContainer = itemView.findViewById(R.id.mainContainer);
        headerRow = itemView.findViewById(R.id.exerciseHeader);
        nameHeader = itemView.findViewById(R.id.nameHeaderL);
        repsHeader = itemView.findViewById(R.id.repsHeaderL);
        timeHeader = itemView.findViewById(R.id.timeHeaderL);
        name = itemView.findViewById(R.id.nameL);
        reps = itemView.findViewById(R.id.repsL);
        time = itemView.findViewById(R.id.timeL);
    }
}
