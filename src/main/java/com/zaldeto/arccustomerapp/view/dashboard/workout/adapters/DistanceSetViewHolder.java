/*
 * Caches the inputs and buttons of one distance-based set row. Each is looked up by id once, when
 * the holder is created, so binding can reuse them.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class DistanceSetViewHolder extends RecyclerView.ViewHolder {
    public final EditText setsInput;
    public final EditText distanceInput;
    public final ImageView logButton;
    public final ImageView deleteButton;
    /**
     * A second distance field, read from its own id next to the main distance field.
     */
    public final EditText secondaryDistanceInput;

    public DistanceSetViewHolder(View view) {
        super(view);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.container);
        this.distanceInput = (EditText) view.findViewById(R.id.distanceL);
        this.secondaryDistanceInput = (EditText) view.findViewById(R.id.secDistanceL);
        this.setsInput = (EditText) view.findViewById(R.id.setsL);
        // The log and delete button ids are shared with the other set-row holders, so every such
        // layout must define both.
        this.logButton = (ImageView) view.findViewById(R.id.logBtn);
        this.deleteButton = (ImageView) view.findViewById(R.id.logDeleteBtn);
    }
}
