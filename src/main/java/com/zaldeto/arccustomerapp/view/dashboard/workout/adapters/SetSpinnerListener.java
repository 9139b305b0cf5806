/*
 * Refreshes a set row's log button icon when the user picks a spinner unit that differs from the
 * unit already saved on the set. The mode decides three things: which saved field is compared,
 * which of the adapter's unit lists the selected index is looked up in, and which holder type
 * exposes the logButton. setRecordIcon then sets the icon from the setLogs entry at the stored
 * position.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.workout.logs.SetLogDO;

public final class SetSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final int mode;
    public final WorkoutLogAdapter adapter;
    /**
     * The set whose saved unit is compared; it is captured at construction, apart from the setLogs
     * entry whose record id is used.
     */
    public final SetLogDO setLog;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
        switch (this.mode) {
            case 0: {
                // Only a non-empty saved unit that differs, ignoring case, triggers a refresh:
                // with "kg" saved, picking "KG" does nothing while picking "lb" updates the icon.
                // Index i must be valid for timeUnits.
                if (this.setLog.getTimeUnit() != null && !this.setLog.getTimeUnit().equalsIgnoreCase("") && !((String) this.adapter.timeUnits.get(i)).equalsIgnoreCase(this.setLog.getTimeUnit())) {
                    final TimeSetViewHolder holder = (TimeSetViewHolder) this.holder;
                    adapter.setRecordIcon(holder.logButton, ((SetLogDO) adapter.setLogs.get(position)).getRecordId());
                }
            }
            break;
            case 1: {
                // Mode 1 compares poundageUnits against the saved poundage unit and reaches the
                // button through a SetLogViewHolder.
                if (this.setLog.getPoundageUnit() != null && !this.setLog.getPoundageUnit().equalsIgnoreCase("") && !((String) this.adapter.poundageUnits.get(i)).equalsIgnoreCase(this.setLog.getPoundageUnit())) {
                    SetLogViewHolder viewHolder = (SetLogViewHolder) this.holder;
                    adapter.setRecordIcon(viewHolder.logButton, ((SetLogDO) adapter.setLogs.get(position)).getRecordId());
                }
            }
            break;
            // Mode 2 and the default branch both compare speedUnits with getSpeedValue. They
            // differ only in the holder cast: TimeSpinnerHolder here, TimeSpinnerRowHolder for any
            // other mode.
            case 2: {
                if (this.setLog.getSpeedValue() != null && !this.setLog.getSpeedValue().equalsIgnoreCase("") && !((String) this.adapter.speedUnits.get(i)).equalsIgnoreCase(this.setLog.getSpeedValue())) {
                    TimeSpinnerHolder holder = (TimeSpinnerHolder) this.holder;
                    adapter.setRecordIcon(holder.logButton, ((SetLogDO) adapter.setLogs.get(position)).getRecordId());
                }
            }
            break;
            default: {
                if (this.setLog.getSpeedValue() != null && !this.setLog.getSpeedValue().equalsIgnoreCase("") && !((String) this.adapter.speedUnits.get(i)).equalsIgnoreCase(this.setLog.getSpeedValue())) {
                    TimeSpinnerRowHolder holder = (TimeSpinnerRowHolder) this.holder;
                    adapter.setRecordIcon(holder.logButton, ((SetLogDO) adapter.setLogs.get(position)).getRecordId());
                }
            }
            break;
        }
    }

    /**
     * Clearing the selection leaves the icon unchanged.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    public SetSpinnerListener(final WorkoutLogAdapter workoutLogAdapter, final SetLogDO setLog, final RecyclerView.ViewHolder holder, final int position, final int mode) {
        this.mode = mode;
        this.adapter = workoutLogAdapter;
        this.setLog = setLog;
        this.holder = holder;
        this.position = position;
    }
}
