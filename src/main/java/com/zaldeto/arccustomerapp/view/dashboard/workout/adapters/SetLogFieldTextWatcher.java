/*
 * Text watcher for a pace set row. After each edit, it asks the workout log adapter to refresh
 * that row's log button icon, using the record id of the set at the stored position. The
 * before-change and on-change callbacks do nothing, and every kind value takes the same action.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.text.Editable;
import android.text.TextWatcher;

import com.zaldeto.arccustomerapp.model.workout.logs.SetLogDO;

public final class SetLogFieldTextWatcher implements TextWatcher {
    public final int kind;
    public final WorkoutLogAdapter adapter;
    public final PaceSetViewHolder holder;
    /**
     * Fixed when the watcher is built. setLogs must still hold an element at this index whenever
     * the text changes, or get throws.
     */
    public final int position;

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                // The set is read from the adapter's current setLogs list on each edit, so later
                // changes to that list are seen here.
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

    public SetLogFieldTextWatcher(WorkoutLogAdapter workoutLogAdapter, PaceSetViewHolder paceSetViewHolder, int position, int kind) {
        this.kind = kind;
        this.adapter = workoutLogAdapter;
        this.holder = paceSetViewHolder;
        this.position = position;
    }
}
