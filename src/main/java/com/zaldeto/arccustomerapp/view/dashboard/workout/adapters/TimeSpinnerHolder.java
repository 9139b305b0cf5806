/*
 * Holds the views of a row that pairs a time input with a Spinner, spinnerTime, plus the log and
 * delete icons. The constructor looks each one up by id once so binding code can use the public
 * final fields.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class TimeSpinnerHolder extends RecyclerView.ViewHolder {
    public final ImageView logButton;
    public final ImageView logDeleteButton;
    public final EditText timeInput;
    public final Spinner timeSpinner;

    /**
     * If the layout has no spinnerTime or timeL, findViewById returns null and that null stays in
     * the field, so the spinner or input cannot be bound.
     */
    public TimeSpinnerHolder(View view) {
        super(view);
        LinearLayout mainContainer = view.findViewById(R.id.mainContainer);
        timeInput = view.findViewById(R.id.timeL);
        timeSpinner = view.findViewById(R.id.spinnerTime);
        logButton = view.findViewById(R.id.logBtn);
        logDeleteButton = view.findViewById(R.id.logDeleteBtn);


    }
}
