/*
 * Listens for edits in an exercise weight row and tints that row's log button gray after every
 * change. The gray is read from R.color.gray through ContextCompat, using adapter.context at the
 * moment of each edit, so the adapter must hold a usable context whenever text changes. Only the
 * icon's color filter changes; nothing in the adapter's data is touched.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.ydl.world88.R;

public final class GrayTintWatcher implements TextWatcher {
    /**
     * mode is stored for the switch below, but all four branches, cases 0 to 2 and default, apply
     * the same gray filter.
     */
    public final int mode;
    public final WorkoutLogAdapter adapter;
    public final ExerciseWeightHolder holder;

    public GrayTintWatcher(WorkoutLogAdapter adapter, ExerciseWeightHolder holder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * setColorFilter replaces any filter that was there before, so after an edit the button stays
     * gray until other code sets a new filter.
     */
    @Override
    public void afterTextChanged(Editable s) {
        switch (mode) {
            case 0:
                holder.logButton.setColorFilter(ContextCompat.getColor(adapter.context, R.color.gray));
                break;
            case 1:
                holder.logButton.setColorFilter(ContextCompat.getColor(adapter.context, R.color.gray));
                break;
            case 2:
                holder.logButton.setColorFilter(ContextCompat.getColor(adapter.context, R.color.gray));
                break;
            default:
                holder.logButton.setColorFilter(ContextCompat.getColor(adapter.context, R.color.gray));
                break;
        }
    }
}
