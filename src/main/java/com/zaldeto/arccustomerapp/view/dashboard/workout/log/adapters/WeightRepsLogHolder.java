package com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

/**
 * Holds the views of one weight-and-reps log row, looked up once here so binding a recycled row
 * does no further findViewById calls.
 */
public final class WeightRepsLogHolder extends RecyclerView.ViewHolder {
    public final LinearLayout headerRow;
    public final TextView setNoHeader, weight, reps;
    public final TextView weightHeader, repsHeader;
    public final TextView setNo;

    /**
     * Every id must exist in the inflated layout, or the matching field is null and the first bind
     * that touches it throws.
     */
    public WeightRepsLogHolder(@NonNull final View itemView) {
        super(itemView);
        // The container is looked up but kept in no field.
        final LinearLayout mainContainer = itemView.findViewById(R.id.mainContainer);
        headerRow = itemView.findViewById(R.id.weightRepsHeader);
        setNoHeader = itemView.findViewById(R.id.setNoHeaderL);
        weightHeader = itemView.findViewById(R.id.weightHeaderL);
        repsHeader = itemView.findViewById(R.id.repsHeaderL);
        setNo = itemView.findViewById(R.id.setNoL);
        weight = itemView.findViewById(R.id.weightL);
        reps = itemView.findViewById(R.id.repsL);
    }
}
