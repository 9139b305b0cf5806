/*
 * Caches the views of a weight set row: set-number label, weight field with unit spinner, reps
 * field, and the log and delete buttons, all found once by id. The listeners and text watcher in
 * this package read these fields to validate input and swap the log button icon.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class WeightSetViewHolder extends RecyclerView.ViewHolder {
    public final TextView setNumberText;
    public final EditText weightEdit;
    public final Spinner weightSpinner;
    public final EditText repsEdit;
    public final ImageView logButton;
    public final ImageView deleteButton;

    public WeightSetViewHolder(View itemView) {
        super(itemView);
        LinearLayout mainContainer = itemView.findViewById(R.id.mainContainer);
        setNumberText = itemView.findViewById(R.id.setNoL);
        weightEdit = itemView.findViewById(R.id.weightL);
        weightSpinner = itemView.findViewById(R.id.spinnerWeight);
        repsEdit = itemView.findViewById(R.id.repsL);
        logButton = itemView.findViewById(R.id.logBtn);
        deleteButton = itemView.findViewById(R.id.logDeleteBtn);
    }
}
