/*
 * Handles the keyboard action on a weight set's reps field. When it is the "next" action on the
 * first unlogged row, it checks the weight unit and reps, then hands the row's values to the
 * adapter's formatter. The selected unit label is mapped to its stored value through the adapter's
 * parallel unitLabels and unitValues lists. Invalid input shows a message and consumes the action.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.workout.WorkoutDO;
import com.zaldeto.arccustomerapp.model.workout.logs.SetLogDO;
import com.ydl.world88.R;

import java.util.List;

public final class RepsEditorActionListener implements TextView.OnEditorActionListener
{
    public final WorkoutSetAdapter adapter;
    public final WeightSetViewHolder weightSetViewHolder;
    public final int position;
    
    public RepsEditorActionListener(final int position, final WeightSetViewHolder weightSetViewHolder, final WorkoutSetAdapter adapter) {
        this.adapter = adapter;
        this.weightSetViewHolder = weightSetViewHolder;
        this.position = position;
    }
    
    @Override
    public boolean onEditorAction(final TextView textView, final int n, final KeyEvent keyEvent) {
        // The reps field's tag must hold the set index as an Integer; a null tag fails when
        // unboxed.
        final int intValue = (Integer) textView.getTag();
        // only the row after the logged sets reacts to the "next" action (5)
        if (this.adapter.workout.getCurrentRecordLogs().size() != intValue || n != 5) {
            // Returning false leaves the action to default handling, so other rows move focus as
            // usual.
            return false;
        }
        final Context context = this.adapter.context;
        final AdapterView<?> weightSpinner = this.weightSetViewHolder.weightSpinner;
        // A weight with the spinner still on "Select" is rejected; an empty weight passes without
        // a unit.
        if (!this.weightSetViewHolder.weightEdit.getText().toString().equals("") && weightSpinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
            ViewInflater.showMessage(context, R.color.closeColor, 0, context, "Select a valid weight unit");
            return true;
        }
        final EditText repsEdit = this.weightSetViewHolder.repsEdit;
        if (!ViewInflater.textEquals(repsEdit, "") && !ViewInflater.textEquals(repsEdit, "0")) {
            String value = "";
            int n2 = 0;
            // The label's index in unitLabels picks the matching unitValues entry; with no match
            // the unit is sent as an empty string.
            while (n2 < this.adapter.unitLabels.size()) {
                if (weightSpinner.getSelectedItem().toString().trim().equalsIgnoreCase((String) this.adapter.unitLabels.get(n2))) {
                    value = (String) this.adapter.unitValues.get(n2);
                    break;
                }
                ++n2;
            }
            final WorkoutDO workoutDO = this.adapter.workout;
            final List<SetLogDO> currentRecordLogs = workoutDO.getCurrentRecordLogs();
            // The earlier check makes the index equal the log count, so both ternaries pass an
            // empty record id and date.
            this.adapter.formatter.onNoteOrImageAction(this.weightSetViewHolder.weightEdit.getText().toString().trim(), value, repsEdit.getText().toString().trim(), (currentRecordLogs.size() > intValue) ? currentRecordLogs.get(intValue).getRecordId() : "", (currentRecordLogs.size() > intValue) ? currentRecordLogs.get(intValue).getRecordDate() : "", workoutDO.getCustomerWorkoutExerciseId(), this.position, intValue);
            return true;
        }
        ViewInflater.showMessage(context, R.color.closeColor, 0, context, "Enter valid reps");
        return true;
    }
}
