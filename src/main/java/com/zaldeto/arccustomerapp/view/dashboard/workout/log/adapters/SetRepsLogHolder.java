/*
 * Caches the header and value views of a row listing a set number and its reps, so rebinding a
 * recycled row only sets text.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.log.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class SetRepsLogHolder extends RecyclerView.ViewHolder {
    public final LinearLayout headerLayout;
    /**
     * The values come from setNoL and repsL and the header from onlyRepsHeader, setNoHeaderL and
     * repsHeaderL; any id missing from the layout leaves its field null.
     */
    public final TextView setLabel, repsLabel, setNumberText, repsText;

    public SetRepsLogHolder(@NonNull View itemView) {
        super(itemView);
        final LinearLayout mainContainer = itemView.findViewById(R.id.mainContainer);
        headerLayout = itemView.findViewById(R.id.onlyRepsHeader);
        setLabel = itemView.findViewById(R.id.setNoHeaderL);
        repsLabel = itemView.findViewById(R.id.repsHeaderL);
        setNumberText = itemView.findViewById(R.id.setNoL);
        repsText = itemView.findViewById(R.id.repsL);
    }
}
