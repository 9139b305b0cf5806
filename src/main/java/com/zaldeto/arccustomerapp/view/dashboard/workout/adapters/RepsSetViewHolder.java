/*
 * Caches the views of a set row that has only a reps field plus log and delete buttons. They are
 * found by id once when the holder is created, so binding can reach them directly.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class RepsSetViewHolder extends RecyclerView.ViewHolder {
    public final EditText repsEdit;
    public final ImageView logButton;
    public final ImageView deleteButton;

    public RepsSetViewHolder(View itemView) {
        super(itemView);
        LinearLayout mainContainer = itemView.findViewById(R.id.mainContainer);
        repsEdit = itemView.findViewById(R.id.repsL);
        logButton = itemView.findViewById(R.id.logBtn);
        deleteButton = itemView.findViewById(R.id.logDeleteBtn);
    }
}
