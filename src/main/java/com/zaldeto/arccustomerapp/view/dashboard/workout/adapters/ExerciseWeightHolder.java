/*
 * Holds the views of a weight-logging row: exercise name, weight, reps and time inputs, plus the
 * log and delete icons. Unlike the other exercise holders, the name here is an EditText, so it can
 * be edited. GrayTintWatcher reads logButton from this holder to tint it after edits.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class ExerciseWeightHolder extends RecyclerView.ViewHolder {

    public final EditText exerciseNameInput;
    public final ImageView logButton;
    public final ImageView logDeleteButton;
    public final EditText repsInput;
    public final EditText timeInput;
    public final EditText weightInput;

    /**
     * The ids here carry an lbl prefix, so this holder needs its own layout rather than one of the
     * timeL or repsL rows; any id that is not found leaves its field null.
     */
    public ExerciseWeightHolder(View itemView) {
        super(itemView);
        LinearLayout mainContainer = itemView.findViewById(R.id.mainContainer);
        exerciseNameInput = itemView.findViewById(R.id.lblExerciseName);
        weightInput = itemView.findViewById(R.id.lblWeight);
        repsInput = itemView.findViewById(R.id.lblReps);
        timeInput = itemView.findViewById(R.id.lblTime);
        logButton = itemView.findViewById(R.id.logBtn);
        logDeleteButton = itemView.findViewById(R.id.logDeleteBtn);


    }
}
