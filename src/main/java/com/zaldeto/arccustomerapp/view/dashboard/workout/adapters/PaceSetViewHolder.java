/*
 * Caches the sets, pace and distance-time inputs and the log and delete buttons of one pace-based
 * set row. Each is found once by id at creation.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class PaceSetViewHolder extends RecyclerView.ViewHolder {
    public final EditText setsInput;
    public final EditText paceInput;
    public final EditText distanceTimeInput;
    public final ImageView logButton;
    public final ImageView deleteButton;

    public PaceSetViewHolder(View view) {
        super(view);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.mainContainer);
        // The distance-time field has its own id, separate from the distance ids used by the
        // distance row layout.
        this.distanceTimeInput = (EditText) view.findViewById(R.id.distanceTimeL);
        this.paceInput = (EditText) view.findViewById(R.id.paceL);
        this.setsInput = (EditText) view.findViewById(R.id.setsL);
        // These use the same button ids as the other set rows, so the watchers can update the log
        // icon the same way.
        this.logButton = (ImageView) view.findViewById(R.id.logBtn);
        this.deleteButton = (ImageView) view.findViewById(R.id.logDeleteBtn);
    }
}
