/*
 * Holds the same set of views as DistancePaceSetsCellHolder, looked up by the same ids: distance
 * or time, pace and sets inputs, plus the log and delete icons. The lookups happen once, in the
 * constructor, so a recycled row reuses the stored references when it is bound again.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class DistancePaceSetsHolder extends RecyclerView.ViewHolder {

    public final EditText distanceTimeInput;
    public final ImageView logButton;
    public final ImageView logDeleteButton;
    public final EditText paceInput;
    public final EditText setsInput;

    /**
     * Each field is final and assigned only here, so a row's views cannot be swapped later; any id
     * missing from the inflated layout leaves that field null.
     */
    public DistancePaceSetsHolder(View v) {
        super(v);
        LinearLayout mainContainer = v.findViewById(R.id.mainContainer);
        distanceTimeInput = v.findViewById(R.id.distanceTimeL);
        paceInput = v.findViewById(R.id.paceL);
        setsInput = v.findViewById(R.id.setsL);
        logButton = v.findViewById(R.id.logBtn);
        logDeleteButton = v.findViewById(R.id.logDeleteBtn);


    }
}
