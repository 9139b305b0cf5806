/*
 * Caches the two text inputs, the sets input and the two action icons of one editable row so an
 * adapter can bind and wire them without repeated lookups; every view is found once in the
 * constructor and never reassigned.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

/**
 * Holds the views of a time, secondary time and sets row, on the distance row layout; mainContainer
 * is looked up but not kept.
 */
public final class TimeSecondaryTimeSetViewHolder extends RecyclerView.ViewHolder {
    /**
     * The first two inputs come from the distanceL and secDistanceL ids; an id absent from the
     * layout leaves its field null.
     */
    public final EditText distanceEdit;
    public final EditText secDistanceEdit;
    public final EditText setsEdit;
    public final ImageView logButton;
    public final ImageView deleteButton;

    public TimeSecondaryTimeSetViewHolder(View itemView) {
        super(itemView);
        LinearLayout mainContainer = itemView.findViewById(R.id.container);
        distanceEdit = itemView.findViewById(R.id.distanceL);
        secDistanceEdit = itemView.findViewById(R.id.secDistanceL);
        setsEdit = itemView.findViewById(R.id.setsL);
        logButton = itemView.findViewById(R.id.logBtn);
        deleteButton = itemView.findViewById(R.id.logDeleteBtn);
    }
}
