/*
 * Refreshes a DistanceSetViewHolder row's log button icon after its watched text changes. It uses
 * the record id of the setLogs entry at the position fixed at construction.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.text.Editable;
import android.text.TextWatcher;

import com.zaldeto.arccustomerapp.model.workout.logs.SetLogDO;

public final class SetWeightTextWatcher implements TextWatcher {
    public final int mode;
    public final WorkoutLogAdapter adapter;
    /**
     * Holder whose logButton is updated; the same holder is used for the watcher's whole lifetime.
     */
    public final DistanceSetViewHolder holder;
    public final int position;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Modes 0, 1 and any other value make the same setRecordIcon call, so mode does not change
        // the outcome.
        switch (this.mode) {
            case 0: {
                this.adapter.setRecordIcon(this.holder.logButton, ((SetLogDO) this.adapter.setLogs.get(this.position)).getRecordId());
            }
            break;
            case 1: {
                adapter.setRecordIcon(this.holder.logButton, ((SetLogDO) this.adapter.setLogs.get(this.position)).getRecordId());
            }
            break;
            default: {
                this.adapter.setRecordIcon(this.holder.logButton, ((SetLogDO) this.adapter.setLogs.get(this.position)).getRecordId());
            }
            break;
        }
    }

    public SetWeightTextWatcher(final WorkoutLogAdapter workoutLogAdapter, final DistanceSetViewHolder holder, final int position, final int mode) {
        this.mode = mode;
        this.adapter = workoutLogAdapter;
        this.holder = holder;
        this.position = position;
    }
}
