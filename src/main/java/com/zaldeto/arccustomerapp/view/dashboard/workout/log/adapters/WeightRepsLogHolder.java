/*
 * Caches the header and value views of a weight and reps row that also shows the set number. Each
 * view is looked up by id in the constructor, so binding a recycled row touches only these final
 * fields.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

/**
 * Same views and ids as DistancePaceSetLogHolder, so either holder binds the same weight-and-reps
 * layout.
 */
public final class WeightRepsLogHolder extends RecyclerView.ViewHolder {
    public final LinearLayout headerLayout;
    public final TextView weightLabel, repsLabel;
    /**
     * setLabel and setNumberText use setNoHeaderL and setNoL, the same ids the set and reps holder
     * reads, while the header comes from weightRepsHeader.
     */
    public final TextView setLabel;
    public final TextView setNumberText, weightText, repsText;

    public WeightRepsLogHolder(@NonNull final View itemView) {
        super(itemView);
        final LinearLayout mainContainer = itemView.findViewById(R.id.mainContainer);
        headerLayout = itemView.findViewById(R.id.weightRepsHeader);
        setLabel = itemView.findViewById(R.id.setNoHeaderL);
        weightLabel = itemView.findViewById(R.id.weightHeaderL);
        repsLabel = itemView.findViewById(R.id.repsHeaderL);
        setNumberText = itemView.findViewById(R.id.setNoL);
        weightText = itemView.findViewById(R.id.weightL);
        repsText = itemView.findViewById(R.id.repsL);
    }
}
