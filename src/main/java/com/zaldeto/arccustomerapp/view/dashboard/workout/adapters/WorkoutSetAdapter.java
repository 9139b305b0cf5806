/*
 * Binds RecyclerView rows for entering weight sets: each row has a weight field, a unit spinner
 * and a reps field. Each bind rebuilds the shared unit label and value lists from the workout's
 * poundage units. It then fills the row from the matching current record log when one exists and
 * gives unsaved sets an add icon and no delete button. The row index is stored as a tag on the
 * reps field, log button and delete button, and listeners are attached on every bind. The row
 * count is the itemCount passed in, not the number of logs.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.workout.WorkoutDO;
import com.zaldeto.arccustomerapp.model.workout.logs.ExercisesLogDO;
import com.zaldeto.arccustomerapp.model.workout.logs.SetLogDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.DietItemActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.WorkoutActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.waterintake.adapter.WaterIntakeClickListener;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.List;

public final class WorkoutSetAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final WorkoutDO workout;
    public final List exercises;
    /**
     * Row count returned by getItemCount; it is unboxed there, so it must not be null.
     */
    public final Integer itemCount;
    public final DietItemActionListener formatter;
    public final int position;
    /**
     * Spinner labels shared by every row; index 0 is always "Select", and the rest follow the
     * workout's poundage units in order.
     */
    public final ArrayList unitLabels = new ArrayList();
    /**
     * Unit values built in step with unitLabels, so the same index names the same PoundageUnit in
     * both lists.
     */
    public final ArrayList unitValues;

    public WorkoutSetAdapter(final Context context, final WorkoutDO workout, final List exercises, final Integer itemCount, final DietItemActionListener formatter, final int position) {
        this.unitValues = new ArrayList();
        this.context = context;
        this.workout = workout;
        this.exercises = exercises;
        this.itemCount = itemCount;
        this.formatter = formatter;
        this.position = position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // Every view type gets the same layout and a WeightSetViewHolder; viewType is not
        // consulted.
        final View itemView = LayoutInflater.from(this.context).inflate(R.layout.wt_add_set_item, parent, false);
        return new WeightSetViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The parameter position shadows the field of the same name; binding uses the adapter
        // position passed here.
        final WeightSetViewHolder weightViewHolder = (WeightSetViewHolder) holder;
        final WorkoutDO workout = this.workout;
        try {
            final int currentPos = position;
            // Both lists are shared fields, not per-row data, so they are cleared and rebuilt on
            // each bind.
            this.unitLabels.clear();
            this.unitValues.clear();
            this.unitLabels.add("Select");
            this.unitValues.add("Select");
            final EditText repsEditText = weightViewHolder.repsEdit;
            final TextView unitEdit = weightViewHolder.weightEdit;
            final Spinner weightSpinner = weightViewHolder.weightSpinner;
            // Clearing the fields first keeps a recycled holder from showing the previous row's
            // weight and reps.
            repsEditText.setText("");
            unitEdit.setText("");
            // Example: units kg and lb give the labels Select, kg, lb. String.valueOf turns a null
            // name into "null", and a null unit list throws and lands in the catch below.
            for (int i = 0; i < workout.getPoundageUnits().size(); ++i) {
                if (workout.getPoundageUnits().size() != 0) {
                    this.unitLabels.add(String.valueOf(((ExercisesLogDO.PoundageUnit) workout.getPoundageUnits().get(i)).getUnitName()));
                    this.unitValues.add(String.valueOf(((ExercisesLogDO.PoundageUnit) workout.getPoundageUnits().get(i)).getUnitValue()));
                }
            }
            final ArrayAdapter unitAdapter = new ArrayAdapter(this.context, android.R.layout.simple_spinner_dropdown_item, this.unitLabels);
            weightSpinner.setAdapter(unitAdapter);
            // Only rows with a logged set are filled: with two logs and an itemCount of four, rows
            // 2 and 3 keep empty fields.
            if (workout.getCurrentRecordLogs().size() > currentPos) {
                if (((SetLogDO) workout.getCurrentRecordLogs().get(currentPos)).getPoundage() != null && !((SetLogDO) workout.getCurrentRecordLogs().get(currentPos)).getPoundage().equalsIgnoreCase("")) {
                    unitEdit.setText((CharSequence) ((SetLogDO) workout.getCurrentRecordLogs().get(currentPos)).getPoundage());
                }
                // The saved unit is trimmed and must equal a label exactly, because contains and
                // indexOf are case-sensitive: " kg " selects index 1 in the example above, while
                // "KG" leaves the spinner as it is.
                if (((SetLogDO) workout.getCurrentRecordLogs().get(currentPos)).getPoundageUnit() != null && !((SetLogDO) workout.getCurrentRecordLogs().get(currentPos)).getPoundageUnit().equalsIgnoreCase("") && this.unitLabels.contains(((SetLogDO) workout.getCurrentRecordLogs().get(currentPos)).getPoundageUnit().trim())) {
                    weightSpinner.setSelection(this.unitLabels.indexOf(((SetLogDO) workout.getCurrentRecordLogs().get(currentPos)).getPoundageUnit().trim()));
                }
                if (((SetLogDO) workout.getCurrentRecordLogs().get(currentPos)).getReps() != null && !((SetLogDO) workout.getCurrentRecordLogs().get(currentPos)).getReps().equalsIgnoreCase("")) {
                    repsEditText.setText((CharSequence) ((SetLogDO) workout.getCurrentRecordLogs().get(currentPos)).getReps());
                }
                // The icon and delete button are first reset to the saved-set state, so a recycled
                // holder does not keep the unsaved look.
                weightViewHolder.logButton.setImageResource(R.drawable.new_log_icon);
                weightViewHolder.deleteButton.setVisibility(View.VISIBLE);
                // A set with no record id has not been saved yet: it gets the add icon, the first
                // real unit (index 1), when the workout has one, and no delete button.
                if (((SetLogDO) workout.getCurrentRecordLogs().get(currentPos)).getRecordId() == null || ((SetLogDO) workout.getCurrentRecordLogs().get(currentPos)).getRecordId().equalsIgnoreCase("")) {
                    weightViewHolder.logButton.setImageResource(R.drawable.new_add_set_icon);
                    if (this.unitLabels.size() > 1) {
                        // This overrides any saved unit selected just above.
                        weightSpinner.setSelection(1);
                    }
                    AppUiUtils.hideViews(weightViewHolder.deleteButton);
                }
            }
            weightSpinner.setOnItemSelectedListener(new UnitSelectedListener(currentPos, weightViewHolder, this));
            unitEdit.addTextChangedListener(new FormattingTextWatcher(0, weightViewHolder, this));
            repsEditText.addTextChangedListener(new FormattingTextWatcher(1, weightViewHolder, this));
            repsEditText.setTag(currentPos);
            repsEditText.setOnEditorActionListener(new RepsEditorActionListener(currentPos, weightViewHolder, this));
            weightViewHolder.logButton.setTag(currentPos);
            weightViewHolder.logButton.setOnClickListener(new WorkoutActionListener(23, this, weightViewHolder));
            final View deleteButton = weightViewHolder.deleteButton;
            deleteButton.setTag(currentPos);
            deleteButton.setOnClickListener(new WaterIntakeClickListener(this, 4));
        } catch (Exception ex) {
            // Any exception during binding, such as a null list or a failed cast, is only logged;
            // the steps after it are skipped and the row stays partly bound.
            AppLogger.debug("R:// crash report: " + ex.getLocalizedMessage());
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from the constructor argument, so there can be more rows than the
        // workout has record logs.
        return this.itemCount;
    }
}
