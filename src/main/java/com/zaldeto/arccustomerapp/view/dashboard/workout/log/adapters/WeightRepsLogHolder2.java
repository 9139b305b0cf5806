package com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

/**
 * Same views and ids as WeightRepsLogHolder, so either holder binds the same weight-and-reps
 * layout.
 */
public final class WeightRepsLogHolder2 extends RecyclerView.ViewHolder {
    public final LinearLayout headerRow;
    public final TextView weightHeader, repsHeader;
    public final TextView setNoHeader;
    public final TextView setNo, weight, reps;

    /**
     * Every id must be present in the inflated row, or the matching field is null when first
     * bound.
     */
    public WeightRepsLogHolder2(@NonNull final View itemView) {
        super(itemView);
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
