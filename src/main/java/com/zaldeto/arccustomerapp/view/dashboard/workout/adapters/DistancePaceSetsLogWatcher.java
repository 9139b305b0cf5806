/*
 * Listens for edits to a distance, pace and sets row. After each edit it asks WorkoutLogAdapter to
 * redraw that row's log button. The icon is chosen from the record id of the SetLogDO at this
 * watcher's position in adapter.setLogs. The adapter, holder and position are captured when the
 * watcher is made, and setLogs is read fresh on every edit.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.text.Editable;
import android.text.TextWatcher;

import com.zaldeto.arccustomerapp.model.workout.logs.SetLogDO;

public final class DistancePaceSetsLogWatcher implements TextWatcher {
    public final int mode;
    public final WorkoutLogAdapter adapter;
    public final DistancePaceSetsCellHolder holder;
    /**
     * This index is fixed when the watcher is made and is used on every edit, so it must still
     * fall inside adapter.setLogs at that moment or get throws IndexOutOfBoundsException.
     */
    public final int position;

    public DistancePaceSetsLogWatcher(WorkoutLogAdapter adapter, DistancePaceSetsCellHolder holder, int position, int mode) {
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
        // Mode 0, mode 1 and every other value all make the same call, and each of them casts the
        // list element to SetLogDO.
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
