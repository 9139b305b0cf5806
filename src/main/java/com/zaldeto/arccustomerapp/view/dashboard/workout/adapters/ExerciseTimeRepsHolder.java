/*
 * Holds the views of a row that logs both time and reps for a named exercise: a name TextView,
 * time and reps inputs, and the log and delete icons. The constructor looks each one up by id
 * once, so repeated binds of a recycled row reuse these stored references.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class ExerciseTimeRepsHolder extends RecyclerView.ViewHolder {
    public final TextView exerciseNameView;
    public final ImageView logButton;
    public final ImageView logDeleteButton;
    public final EditText timeInput;
    public final EditText repsInput;

    /**
     * It uses the same timeL and repsL ids as the single-field holders, so the same input ids work
     * in layouts that combine the two fields.
     */
    public ExerciseTimeRepsHolder(View view) {
        super(view);
        LinearLayout mainContainer = view.findViewById(R.id.mainContainer);
        exerciseNameView = view.findViewById(R.id.exerciseNameL);
        timeInput = view.findViewById(R.id.timeL);
        repsInput = view.findViewById(R.id.repsL);
        logButton = view.findViewById(R.id.logBtn);
        logDeleteButton = view.findViewById(R.id.logDeleteBtn);


    }
}
