/*
 * Listens for edits in a row held by a TimeDistanceRowHolder. After each change it has
 * WorkoutLogAdapter redraw that row's log button from the record id of the SetLogDO at the stored
 * position in adapter.setLogs. The position is captured when the watcher is made, and the list is
 * read fresh on each edit.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.text.Editable;
import android.text.TextWatcher;

import com.zaldeto.arccustomerapp.model.workout.logs.SetLogDO;

public final class TimeDistanceRowLogWatcher implements TextWatcher {
    public final int mode;
    public final WorkoutLogAdapter adapter;
    public final TimeDistanceRowHolder holder;
    /**
     * Must still index a SetLogDO in adapter.setLogs whenever text changes; a shorter list throws
     * IndexOutOfBoundsException and a different element type throws ClassCastException.
     */
    public final int position;

    public TimeDistanceRowLogWatcher(WorkoutLogAdapter adapter, TimeDistanceRowHolder holder, int position, int mode) {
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
        // Mode 0 and the default branch make the same call, so every value of mode leads to the
        // same icon refresh.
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
