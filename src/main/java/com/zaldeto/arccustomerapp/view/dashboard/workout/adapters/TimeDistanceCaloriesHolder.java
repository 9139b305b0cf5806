/*
 * Holds the views of a row that logs time, distance and calories: three inputs plus the log and
 * delete icons. The constructor looks each one up by id once. TimeDistanceCaloriesLogWatcher reads
 * logButton from this holder to refresh its icon after edits.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class TimeDistanceCaloriesHolder extends RecyclerView.ViewHolder {
    public final EditText caloriesInput;
    public final EditText distanceInput;
    public final ImageView logButton;
    public final ImageView logDeleteButton;
    public final EditText timeInput;

    /**
     * view must be inflated from a layout that has timeL, distanceL, caloriesL, logBtn and
     * logDeleteBtn, because findViewById returns null for any id it cannot find.
     */
    public TimeDistanceCaloriesHolder(View view) {
        super(view);
        LinearLayout mainContainer = view.findViewById(R.id.mainContainer);
        timeInput = view.findViewById(R.id.timeL);
        distanceInput = view.findViewById(R.id.distanceL);
        caloriesInput = view.findViewById(R.id.caloriesL);
        logButton = view.findViewById(R.id.logBtn);
        logDeleteButton = view.findViewById(R.id.logDeleteBtn);

    }
}
