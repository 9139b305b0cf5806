/*
 * Holds the same views as TimeSpinnerHolder, looked up by the same ids: a time input, a Spinner
 * and the log and delete icons. Each reference is found once in the constructor and kept in a
 * public final field.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class TimeSpinnerRowHolder extends RecyclerView.ViewHolder {
    public final ImageView logButton;
    public final ImageView logDeleteButton;
    public final EditText timeInput;
    public final Spinner timeSpinner;

    /**
     * view must be inflated from a layout that has timeL, spinnerTime, logBtn and logDeleteBtn;
     * any id not found leaves its field null.
     */
    public TimeSpinnerRowHolder(View view) {
        super(view);
        LinearLayout mainContainer = view.findViewById(R.id.mainContainer);
        timeInput = view.findViewById(R.id.timeL);
        timeSpinner = view.findViewById(R.id.spinnerTime);
        logButton = view.findViewById(R.id.logBtn);
        logDeleteButton = view.findViewById(R.id.logDeleteBtn);


    }
}
