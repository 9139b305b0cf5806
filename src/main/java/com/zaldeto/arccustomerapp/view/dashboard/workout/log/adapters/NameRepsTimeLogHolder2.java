package com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

/**
 * Same views and ids as NameRepsTimeLogHolder; the looked-up fields are fixed for the life of the
 * holder.
 */
public final class NameRepsTimeLogHolder2 extends RecyclerView.ViewHolder {
    public final LinearLayout headerRow;
    public final TextView nameHeader, timeHeader, repsHeader, name, reps, time;

    /**
     * Needs a layout holding the exerciseHeader row plus name, reps and time labels and their
     * headers.
     */
    public NameRepsTimeLogHolder2(@NonNull View itemView) {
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
