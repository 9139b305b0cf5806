/*
 * TextWatcher for one input of a time-based set-log row. The before-change and on-change callbacks
 * are empty, so only the finished edit triggers the icon refresh. The record id is read from the
 * adapter's setLogs at that moment, not taken from the typed text.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.text.Editable;
import android.text.TextWatcher;

import com.zaldeto.arccustomerapp.model.workout.logs.SetLogDO;

/**
 * Watches one set-log input row and refreshes that row's log button icon after each edit, using
 * the record id of the set log at the row position captured when the watcher was built.
 */
public final class TimeSecondaryTimeSetLogWatcher implements TextWatcher {
    public final int kind;
    public final WorkoutLogAdapter adapter;
    public final TimeSecondaryTimeSetViewHolder holder;
    /**
     * Index into adapter.setLogs that is read again on every edit, so it names whatever set log
     * sits at that index at that time.
     */
    public final int position;

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Every kind runs the same call, so the kind value changes nothing here; a stale position
        // after rows are removed makes setLogs.get throw.
        switch (this.kind) {
            case 0:
                // The cast assumes setLogs holds SetLogDO items, and only the record id is passed
                // to setRecordIcon, never the edited text.
                this.adapter.setRecordIcon(this.holder.logButton, ((SetLogDO) this.adapter.setLogs.get(this.position)).getRecordId());
                return;
            case 1:
                this.adapter.setRecordIcon(this.holder.logButton, ((SetLogDO) this.adapter.setLogs.get(this.position)).getRecordId());
                return;
            default:
                this.adapter.setRecordIcon(this.holder.logButton, ((SetLogDO) this.adapter.setLogs.get(this.position)).getRecordId());
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    /**
     * Position is fixed at construction, so a recycled holder needs a new watcher, or edits refer
     * to the old row's set log.
     */
    public TimeSecondaryTimeSetLogWatcher(WorkoutLogAdapter workoutLogAdapter, TimeSecondaryTimeSetViewHolder viewHolder, int position, int kind) {
        this.kind = kind;
        this.adapter = workoutLogAdapter;
        this.holder = viewHolder;
        this.position = position;
    }
}
