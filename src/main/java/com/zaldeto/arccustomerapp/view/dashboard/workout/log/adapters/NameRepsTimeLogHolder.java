package com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

/**
 * Holds the views of one name, reps and time log row; all fields are final and set only in the
 * constructor.
 */
public final class NameRepsTimeLogHolder extends RecyclerView.ViewHolder {
    public final LinearLayout headerRow;
    public final TextView nameHeader, timeHeader, repsHeader, name, reps, time;

    /**
     * The header ids are shared with other holders, so the same layout ids serve several row
     * types.
     */
    public NameRepsTimeLogHolder(@NonNull View itemView) {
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
