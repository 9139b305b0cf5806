/*
 * Does the same work as TimeDistanceCellLogWatcher, but is tied to a TimeDistanceCellHolder. After
 * each edit it has WorkoutLogAdapter redraw the holder's log button from the record id of the
 * SetLogDO at the stored position in adapter.setLogs. The adapter, holder and position are
 * captured at construction.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.text.Editable;
import android.text.TextWatcher;

import com.zaldeto.arccustomerapp.model.workout.logs.SetLogDO;

public final class TimeDistanceCellLogWatcherTwo implements TextWatcher {
    public final int mode;
    public final WorkoutLogAdapter adapter;
    public final TimeDistanceCellHolder holder;
    /**
     * The index is fixed at construction, so it must remain within adapter.setLogs for every later
     * edit, or get throws IndexOutOfBoundsException.
     */
    public final int position;

    public TimeDistanceCellLogWatcherTwo(WorkoutLogAdapter adapter, TimeDistanceCellHolder holder, int position, int mode) {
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
        // Both branches cast the element to SetLogDO and pass its record id on, so setLogs must
        // hold a SetLogDO at this index.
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
