/*
 * Text watcher for a DistancePaceSetsHolder row. After each edit, it refreshes that row's log
 * button icon through the workout log adapter, passing the record id of the set at the stored
 * position. The other two callbacks are empty, and all kind values lead to the same call.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.text.Editable;
import android.text.TextWatcher;

import com.zaldeto.arccustomerapp.model.workout.logs.SetLogDO;

public final class SetLogHolderTextWatcher implements TextWatcher {
    public final int kind;
    public final WorkoutLogAdapter adapter;
    /**
     * Only the log button of this holder is touched, and it must belong to the row whose fields
     * carry this watcher.
     */
    public final DistancePaceSetsHolder holder;
    /**
     * The index is captured at creation and not updated. It must stay within setLogs for as long
     * as the watcher is attached.
     */
    public final int position;

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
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

    public SetLogHolderTextWatcher(WorkoutLogAdapter workoutLogAdapter, DistancePaceSetsHolder distancePaceSetsHolder, int position, int kind) {
        this.kind = kind;
        this.adapter = workoutLogAdapter;
        this.holder = distancePaceSetsHolder;
        this.position = position;
    }
}
