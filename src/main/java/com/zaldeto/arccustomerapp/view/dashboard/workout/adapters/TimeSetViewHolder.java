/*
 * Caches the views of a timed set row: a time field with its spinner, plus log and delete buttons.
 * Each is looked up once by id when the holder is created, so binding code can use them without
 * searching the layout again.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class TimeSetViewHolder extends RecyclerView.ViewHolder {
    public final EditText timeEdit;
    public final Spinner timeSpinner;
    public final ImageView logButton;
    public final ImageView deleteButton;

    public TimeSetViewHolder(View itemView) {
        super(itemView);
        LinearLayout mainContainer = itemView.findViewById(R.id.mainContainer);
        timeEdit = itemView.findViewById(R.id.timeL);
        timeSpinner = itemView.findViewById(R.id.spinnerTime);
        logButton = itemView.findViewById(R.id.logBtn);
        deleteButton = itemView.findViewById(R.id.logDeleteBtn);
    }
}
