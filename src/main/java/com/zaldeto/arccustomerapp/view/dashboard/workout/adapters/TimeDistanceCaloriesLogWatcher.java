/*
 * Listens for edits in a time, distance and calories row. After each edit it asks
 * WorkoutLogAdapter to redraw the row's log button from the record id of the SetLogDO at the
 * stored position in adapter.setLogs. The adapter, holder and position are fixed at construction,
 * and the list itself is read again on every edit.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.text.Editable;
import android.text.TextWatcher;

import com.zaldeto.arccustomerapp.model.workout.logs.SetLogDO;

public final class TimeDistanceCaloriesLogWatcher implements TextWatcher {
    public final int mode;
    public final WorkoutLogAdapter adapter;
    public final TimeDistanceCaloriesHolder holder;
    /**
     * Must stay a valid index into adapter.setLogs for as long as the watcher is attached; if the
     * list shrinks first, get throws IndexOutOfBoundsException.
     */
    public final int position;

    public TimeDistanceCaloriesLogWatcher(WorkoutLogAdapter adapter, TimeDistanceCaloriesHolder holder, int position, int mode) {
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
        // Modes 0 and 1 and the default branch all run the same lookup and setRecordIcon call, and
        // each of them casts the list element to SetLogDO.
        switch (mode) {
            case 0:
                adapter.setRecordIcon(holder.logButton, ((SetLogDO) adapter.setLogs.get(position)).getRecordId());
                break;
            case 1:
                adapter.setRecordIcon(holder.logButton, ((SetLogDO) adapter.setLogs.get(position)).getRecordId());
                break;
            default:
                adapter.setRecordIcon(holder.logButton, ((SetLogDO) adapter.setLogs.get(position)).getRecordId());
                break;
        }
    }
}
