package com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

/**
 * Holds the views of one exercise-name-and-reps log row, resolved once per created holder and
 * reused across binds.
 */
public final class NameRepsLogHolder extends RecyclerView.ViewHolder {
    public final LinearLayout headerRow;
    public final TextView nameHeader, nameRepsHeader, name, reps;

    /**
     * The layout must contain every id looked up here, otherwise the field stays null and binding
     * fails.
     */
    public NameRepsLogHolder(@NonNull View itemView) {
        super(itemView);
        final LinearLayout mainContainer = itemView.findViewById(R.id.mainContainer);
        headerRow = itemView.findViewById(R.id.exerciseNameRepsHeader);
        nameHeader = itemView.findViewById(R.id.nameHeaderL);
        nameRepsHeader = itemView.findViewById(R.id.nameRepsHeaderL);
        name = itemView.findViewById(R.id.nameL);
        reps = itemView.findViewById(R.id.repsL);
    }
}
