/*
 * Listens to a weight set row's unit spinner and switches that row's log button to the add-set
 * icon when the chosen unit differs from the unit stored in the row's logged set. It reads the
 * adapter's workout logs and unitLabels, with position indexing the logged sets.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.view.View;
import android.widget.AdapterView;

import com.ydl.world88.R;

public final class UnitSelectedListener implements AdapterView.OnItemSelectedListener
{
    public final WorkoutSetAdapter adapter;
    public final int position;
    public final WeightSetViewHolder holder;
    
    public UnitSelectedListener(final int position, final WeightSetViewHolder holder, final WorkoutSetAdapter adapter) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }
    
    // a unit different from the logged one marks the set as changed
    @Override
    public void onItemSelected(final AdapterView<?> adapterView, final View view, final int n, final long n2) {
        // The comparison ignores case; an empty or null logged unit never changes the icon, and a
        // position past the end of the log list throws.
        if (this.adapter.workout.getCurrentRecordLogs().get(this.position).getPoundageUnit() != null && !this.adapter.workout.getCurrentRecordLogs().get(this.position).getPoundageUnit().equalsIgnoreCase("") && !((String) this.adapter.unitLabels.get(n)).equalsIgnoreCase(this.adapter.workout.getCurrentRecordLogs().get(this.position).getPoundageUnit())) {
            this.holder.logButton.setImageResource(R.drawable.new_add_set_icon);
        }
    }
    
    @Override
    public void onNothingSelected(final AdapterView<?> adapterView) {
    }
    
}
