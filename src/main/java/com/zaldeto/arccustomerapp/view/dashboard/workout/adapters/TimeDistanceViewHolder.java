/*
 * Holds a time input, a distance input and the log and delete icons, each looked up once by id.
 * TimeDistanceCellLogWatcher takes this holder type and reads its logButton.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class TimeDistanceViewHolder extends RecyclerView.ViewHolder {
    public final EditText distanceInput;
    public final ImageView logButton;
    public final ImageView logDeleteButton;
    public final EditText timeInput;

    /**
     * view must contain timeL, distanceL, logBtn and logDeleteBtn, because findViewById returns
     * null for any id it cannot find.
     */
    public TimeDistanceViewHolder(View view) {
        super(view);
        LinearLayout mainContainer = view.findViewById(R.id.mainContainer);
        timeInput = view.findViewById(R.id.timeL);
        distanceInput = view.findViewById(R.id.distanceL);
        logButton = view.findViewById(R.id.logBtn);
        logDeleteButton = view.findViewById(R.id.logDeleteBtn);


    }
}
