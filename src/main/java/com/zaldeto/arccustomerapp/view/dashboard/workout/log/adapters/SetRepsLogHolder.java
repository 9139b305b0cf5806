package com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

/**
 * Holds the views of one set-number-and-reps log row, using the onlyRepsHeader row as header.
 */
public final class SetRepsLogHolder extends RecyclerView.ViewHolder {
    public final LinearLayout headerRow;
    public final TextView setNoHeader, repsHeader, setNo, reps;

    /**
     * All four labels and the header row must exist in the inflated layout, or binding hits null.
     */
    public SetRepsLogHolder(@NonNull View itemView) {
        super(itemView);
        final LinearLayout mainContainer = itemView.findViewById(R.id.mainContainer);
        headerRow = itemView.findViewById(R.id.onlyRepsHeader);
        setNoHeader = itemView.findViewById(R.id.setNoHeaderL);
        repsHeader = itemView.findViewById(R.id.repsHeaderL);
        setNo = itemView.findViewById(R.id.setNoL);
        reps = itemView.findViewById(R.id.repsL);
    }
}
