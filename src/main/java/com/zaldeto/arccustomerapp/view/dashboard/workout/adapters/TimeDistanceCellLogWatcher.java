/*
 * Listens for edits in a time and distance row held by a TimeDistanceViewHolder. After each edit
 * it has WorkoutLogAdapter redraw that holder's log button from the record id of the SetLogDO at
 * the stored position in adapter.setLogs. The position is fixed when the watcher is made.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.text.Editable;
import android.text.TextWatcher;

import com.zaldeto.arccustomerapp.model.workout.logs.SetLogDO;

public final class TimeDistanceCellLogWatcher implements TextWatcher {
    public final int mode;
    public final WorkoutLogAdapter adapter;
    public final TimeDistanceViewHolder holder;
    /**
     * Each edit reads adapter.setLogs.get(position), so this index must still be in range then, or
     * IndexOutOfBoundsException is thrown.
     */
    public final int position;

    public TimeDistanceCellLogWatcher(WorkoutLogAdapter adapter, TimeDistanceViewHolder holder, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Mode 0 and every other mode make the same setRecordIcon call, so mode never changes the
        // result.
        switch (mode) {
            case 0:
                adapter.setRecordIcon(holder.logButton, ((SetLogDO) adapter.setLogs.get(position)).getRecordId());
                break;
            default:
                adapter.setRecordIcon(holder.logButton, ((SetLogDO) adapter.setLogs.get(position)).getRecordId());
                break;
        }
    }
}
