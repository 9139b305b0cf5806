package com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

/**
 * Same views and ids as NameRepsLogHolder, so a layout valid for one works for the other.
 */
public final class NameRepsLogHolder3 extends RecyclerView.ViewHolder {
    public final LinearLayout headerRow;
    public final TextView nameHeader, nameRepsHeader, name, reps;

    /**
     * Every looked-up id must be present in the inflated row, or binding meets a null field.
     */
    public NameRepsLogHolder3(@NonNull View itemView) {
        super(itemView);
        final LinearLayout mainContainer = itemView.findViewById(R.id.mainContainer);
        headerRow = itemView.findViewById(R.id.exerciseNameRepsHeader);
        nameHeader = itemView.findViewById(R.id.nameHeaderL);
        nameRepsHeader = itemView.findViewById(R.id.nameRepsHeaderL);
        name = itemView.findViewById(R.id.nameL);
        reps = itemView.findViewById(R.id.repsL);
    }
}
