/*
 * Refreshes an ExerciseTimeRepsHolder row's log button icon after its watched text changes. It
 * passes setRecordIcon the record id of the setLogs entry at the position captured when the
 * watcher was built.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.text.Editable;
import android.text.TextWatcher;

import com.zaldeto.arccustomerapp.model.workout.logs.SetLogDO;

public final class SetNoteTextWatcher implements TextWatcher {
    public final int mode;
    public final WorkoutLogAdapter adapter;
    public final ExerciseTimeRepsHolder holder;
    /**
     * Fixed row index; the typed text is ignored and only this entry's record id is used.
     */
    public final int position;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every mode, including values other than 0 and 1, makes the same call, so mode does not
        // change the outcome.
        switch (this.mode) {
            case 0: {
                adapter.setRecordIcon(this.holder.logButton, ((SetLogDO) this.adapter.setLogs.get(this.position)).getRecordId());
            }
            break;
            case 1: {
                adapter.setRecordIcon(this.holder.logButton, ((SetLogDO) this.adapter.setLogs.get(this.position)).getRecordId());
            }
            break;
            default: {
                adapter.setRecordIcon(this.holder.logButton, ((SetLogDO) this.adapter.setLogs.get(this.position)).getRecordId());
            }
            break;
        }
    }

    public SetNoteTextWatcher(final WorkoutLogAdapter workoutLogAdapter, final ExerciseTimeRepsHolder holder, final int position, final int mode) {
        this.mode = mode;
        this.adapter = workoutLogAdapter;
        this.holder = holder;
        this.position = position;
    }
}
