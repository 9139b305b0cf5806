/*
 * Holds the views of a row that logs a time for a named exercise: a name TextView, a time input
 * and the log and delete icons. The constructor looks each one up by id once and stores it in a
 * public final field for later binding.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class ExerciseTimeHolder extends RecyclerView.ViewHolder {
    public final TextView exerciseNameView;
    public final ImageView logButton;
    public final ImageView logDeleteButton;
    public final EditText timeInput;

    /**
     * If the inflated layout lacks one of these ids, findViewById returns null and that null is
     * kept in the final field for the life of the holder.
     */
    public ExerciseTimeHolder(View view) {
        super(view);
        LinearLayout mainContainer = view.findViewById(R.id.mainContainer);
        exerciseNameView = view.findViewById(R.id.exerciseNameL);
        timeInput = view.findViewById(R.id.timeL);
        logButton = view.findViewById(R.id.logBtn);
        logDeleteButton = view.findViewById(R.id.logDeleteBtn);


    }
}
