package com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

/**
 * Same views and ids as NameRepsLogHolder, resolved once so recycled rows rebind without new
 * lookups.
 */
public final class NameRepsLogHolder4 extends RecyclerView.ViewHolder {
    public final LinearLayout headerRow;
    public final TextView nameHeader, nameRepsHeader, name, reps;

    /**
     * A missing id in the inflated layout leaves the field null; nothing here checks for that.
     */
    public NameRepsLogHolder4(@NonNull View itemView) {
        super(itemView);
        final LinearLayout mainContainer = itemView.findViewById(R.id.mainContainer);
        headerRow = itemView.findViewById(R.id.exerciseNameRepsHeader);
        nameHeader = itemView.findViewById(R.id.nameHeaderL);
        nameRepsHeader = itemView.findViewById(R.id.nameRepsHeaderL);
        name = itemView.findViewById(R.id.nameL);
        reps = itemView.findViewById(R.id.repsL);
    }
}
