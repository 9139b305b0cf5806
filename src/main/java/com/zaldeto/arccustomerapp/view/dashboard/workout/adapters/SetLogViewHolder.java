/*
 * Caches the views of one weight-and-reps set row. These are the set-number label, the weight
 * input with its unit spinner, the reps input, and the log and delete buttons. Each is resolved
 * once by id when the holder is created.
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

public final class SetLogViewHolder extends RecyclerView.ViewHolder {
    public final Spinner weightUnitSpinner;
    public final EditText weightInput;
    public final EditText repsInput;
    public final ImageView logButton;
    public final ImageView deleteButton;
    public final TextView setNumber;

    public SetLogViewHolder(View view) {
        super(view);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.mainContainer);
        this.setNumber = (TextView) view.findViewById(R.id.setNoL);
        this.weightInput = (EditText) view.findViewById(R.id.weightL);
        // The unit spinner sits next to the weight field, so a weight value is read together with
        // its selected unit.
        this.weightUnitSpinner = (Spinner) view.findViewById(R.id.spinnerWeight);
        this.repsInput = (EditText) view.findViewById(R.id.repsL);
        // These share ids with the distance and pace rows, so the same log-icon refresh applies
        // across all set layouts.
        this.logButton = (ImageView) view.findViewById(R.id.logBtn);
        this.deleteButton = (ImageView) view.findViewById(R.id.logDeleteBtn);
    }
}
