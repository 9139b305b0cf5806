/*
 * Refreshes one set row's log button icon whenever the text of a watched input in that row
 * changes. The mode picks the view-holder class that the stored holder is cast to, so its
 * logButton can be reached. WorkoutLogAdapter.setRecordIcon then chooses the icon from the record
 * id of the setLogs entry at the stored position. The typed text itself is never read.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.workout.logs.SetLogDO;

public final class SetInputTextWatcher implements TextWatcher {
    public final int mode;
    public final WorkoutLogAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    /**
     * Row index captured at construction and not re-read from the holder, so it stays the row the
     * watcher was built for.
     */
    public final int position;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Only this callback acts; the two earlier ones are empty, so each edit causes one refresh
     * once the text is final.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Mode to holder type: 0 SetRowViewHolder, 1 TimeSetViewHolder, 2 ExerciseRepsHolder, 3
        // ExerciseTimeHolder, 4 TimeSpinnerHolder, 5 TimeSpinnerRowHolder, anything else
        // RepsSetViewHolder; a holder of another type throws ClassCastException.
        switch (this.mode) {
            case 0: {
                final SetRowViewHolder holder = (SetRowViewHolder) this.holder;
                adapter.setRecordIcon(holder.logButton, ((SetLogDO) adapter.setLogs.get(position)).getRecordId());
            }
            break;
            case 1: {
                final TimeSetViewHolder holder2 = (TimeSetViewHolder) this.holder;
                adapter.setRecordIcon(holder2.logButton, ((SetLogDO) this.adapter.setLogs.get(this.position)).getRecordId());
            }
            break;
            case 2: {
                final ExerciseRepsHolder holder3 = (ExerciseRepsHolder) this.holder;
                adapter.setRecordIcon(holder3.logButton, ((SetLogDO) this.adapter.setLogs.get(this.position)).getRecordId());
            }
            break;
            case 3: {
                final ExerciseTimeHolder holder4 = (ExerciseTimeHolder) this.holder;
                adapter.setRecordIcon(holder4.logButton, ((SetLogDO) this.adapter.setLogs.get(this.position)).getRecordId());
            }
            break;
            case 4: {
                final TimeSpinnerHolder holder5 = (TimeSpinnerHolder) this.holder;
                adapter.setRecordIcon(holder5.logButton, ((SetLogDO) this.adapter.setLogs.get(this.position)).getRecordId());
            }
            break;
            case 5: {
                final TimeSpinnerRowHolder holder6 = (TimeSpinnerRowHolder) this.holder;
                adapter.setRecordIcon(holder6.logButton, ((SetLogDO) this.adapter.setLogs.get(this.position)).getRecordId());
            }
            break;
            default: {
                final RepsSetViewHolder holder7 = (RepsSetViewHolder) this.holder;
                adapter.setRecordIcon(holder7.logButton, ((SetLogDO) this.adapter.setLogs.get(this.position)).getRecordId());
            }
            break;
        }
    }

    public SetInputTextWatcher(final WorkoutLogAdapter workoutLogAdapter, final RecyclerView.ViewHolder holder, final int position, final int mode) {
        this.mode = mode;
        this.adapter = workoutLogAdapter;
        this.holder = holder;
        this.position = position;
    }
}
