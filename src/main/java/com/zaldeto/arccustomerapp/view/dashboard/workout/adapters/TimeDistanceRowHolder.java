/*
 * Holds a time input, a distance input and the log and delete icons, using the same ids as the
 * other time and distance holders. TimeDistanceRowLogWatcher takes this holder type and reads its
 * logButton.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ydl.world88.R;

public final class TimeDistanceRowHolder extends RecyclerView.ViewHolder {
    public final EditText distanceInput;
    public final ImageView logButton;
    public final ImageView logDeleteButton;
    public final EditText timeInput;

    /**
     * Each reference is found once here and stored in a final field, and an id that cannot be
     * found leaves its field null.
     */
    public TimeDistanceRowHolder(View view) {
        super(view);
        LinearLayout mainContainer = view.findViewById(R.id.mainContainer);
        timeInput = view.findViewById(R.id.timeL);
        distanceInput = view.findViewById(R.id.distanceL);
        logButton = view.findViewById(R.id.logBtn);
        logDeleteButton = view.findViewById(R.id.logDeleteBtn);


    }
}
