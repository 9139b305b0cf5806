/*
 * Binds each WorkoutDO of a section into a row that can show a round header, the exercise name, a
 * one-line summary of planned sets, reps, weight and time, and a nested list of set logs driven by
 * WorkoutSetAdapter. The row's TextViews double as working values: the planned figures are written
 * into them first, then the summary is built by reading them back, so those two passes must stay
 * in that order. In editable mode the WorkoutDO's record log list is padded with empty SetLogDO
 * entries before the nested adapter is sized from it. Visibility of the log list, add-set button
 * and log header then follows editable and showRecordLogs.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.workout.WorkoutDO;
import com.zaldeto.arccustomerapp.model.workout.logs.SetLogDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.DietItemActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.community.RowClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.adapter.ProductClickListener;
import com.ydl.world88.R;

import java.util.List;

/**
 * Lists the exercises of one workout section, each row holding a nested list of set logs; editable
 * switches between showing planned targets with logging, and a read-only view.
 */
public final class WorkoutExerciseLogAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Read on every bind, so a change takes effect only on rows bound after it.
     */
    public boolean editable = false;
    public Intent intent;
    public final DietItemActionListener mediaSession;
    /**
     * Indexed by adapter position; its size is the item count.
     */
    public final List workouts;
    /**
     * Only its size is read in this class, to decide whether the sets part of the summary is
     * added; the whole list is also passed to every WorkoutSetAdapter.
     */
    public final List logs;
    public final String sectionName;
    /**
     * Consulted only when editable is false.
     */
    public boolean showRecordLogs = false;
    public final boolean showTitle;

    /**
     * The listener is stored as the mediaSession field and passed on to every nested
     * WorkoutSetAdapter.
     */
    public WorkoutExerciseLogAdapter(Context context, List workouts, String sectionName, boolean showTitle, boolean editable, boolean showRecordLogs, List logs, DietItemActionListener listener) {
        this.workouts = workouts;
        this.context = context;
        this.sectionName = sectionName;
        this.showTitle = showTitle;
        this.editable = editable;
        this.showRecordLogs = showRecordLogs;
        this.logs = logs;
        this.mediaSession = listener;
    }

    @Override
    public final int getItemCount() {
        return this.workouts.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        boolean isSingleSet;
        // onCreateViewHolder creates only ExerciseViewHolder instances, so this cast holds.
        ExerciseViewHolder exerciseViewHolder = (ExerciseViewHolder) viewHolder;
        List list = this.workouts;
        // Any exception while binding is caught and only its message is reported, so a bad row is
        // left half-bound rather than crashing the list.
        try {
            // A position beyond the list end throws here and is swallowed by the catch at the end.
            WorkoutDO workoutDO = (WorkoutDO) list.get(i);
            if (workoutDO.isHeader()) {
                // A null or blank round unit falls back to the uncategorized label.
                if (workoutDO.getCustomerRoundUnit() != null && !workoutDO.getCustomerRoundUnit().trim().equalsIgnoreCase("")) {
                    exerciseViewHolder.titleRound.setText(workoutDO.getCustomerRoundUnit());
                    // Exactly "1" gets the singular label, so "2" reads "2 Sets" and "1" reads "1
                    // Set".
                    isSingleSet = workoutDO.getCustomerWorkoutExerciseSets().trim().equalsIgnoreCase("1");
                } else {
                    exerciseViewHolder.titleRound.setText("Regular/Uncategorized Exercises");
                    isSingleSet = workoutDO.getCustomerWorkoutExerciseSets().trim().equalsIgnoreCase("1");
                }
                TextView roundSetText = exerciseViewHolder.titleRoundSet;
                if (isSingleSet) {
                    // The sets text is trimmed before the suffix is added, so " 3 " reads "3
                    // Sets".
                    roundSetText.setText(workoutDO.getCustomerWorkoutExerciseSets().trim() + " Set");
                } else {
                    roundSetText.setText(workoutDO.getCustomerWorkoutExerciseSets().trim() + " Sets");
                }
                exerciseViewHolder.roundLayout.setVisibility(View.VISIBLE);
            } else {
                exerciseViewHolder.roundLayout.setVisibility(View.GONE);
            }
            exerciseViewHolder.titleText.setTag(Integer.valueOf(i));
            exerciseViewHolder.titleText.setText(((WorkoutDO) list.get(i)).getCustomerWorkoutExercise());
            exerciseViewHolder.titleText.setOnClickListener(new ProductClickListener(this, workoutDO, exerciseViewHolder, 1));
            LinearLayout detailsLayout = exerciseViewHolder.setDetailsLayout;
            TextView setsText = exerciseViewHolder.setsValue;
            TextView timeText = exerciseViewHolder.timeValue;
            TextView weightText = exerciseViewHolder.weightValue;
            TextView repsText = exerciseViewHolder.repsValue;
            if (this.editable) {
                AppUiUtils.setViewsVisible(detailsLayout);
                // Unlike the round label, the sets count is shown untrimmed.
                setsText.setText(workoutDO.getCustomerWorkoutExerciseSets());
                // Both ends of the rep range must be non-null; either null shows "--".
                if (workoutDO.getCustomerWorkoutExerciseReps() == null || workoutDO.getCustomerWorkoutExerciseMaxReps() == null) {
                    repsText.setText("--");
                } else {
                    if (!workoutDO.getCustomerWorkoutExerciseReps().trim().equalsIgnoreCase("") && !workoutDO.getCustomerWorkoutExerciseMaxReps().trim().equalsIgnoreCase("")) {
                        // Differing ends show a range, e.g. reps "8" and max "12" give "8 to 12";
                        // equal ends show the single value. The final else cannot be reached.
                        if (!workoutDO.getCustomerWorkoutExerciseReps().trim().equals(workoutDO.getCustomerWorkoutExerciseMaxReps().trim())) {
                            // Only the max end is trimmed here, so reps " 8" with max "12" give "
                            // 8 to 12".
                            repsText.setText(workoutDO.getCustomerWorkoutExerciseReps() + " to " + workoutDO.getCustomerWorkoutExerciseMaxReps().trim());
                        } else if (workoutDO.getCustomerWorkoutExerciseReps().trim().equals(workoutDO.getCustomerWorkoutExerciseMaxReps().trim())) {
                            repsText.setText(workoutDO.getCustomerWorkoutExerciseReps());
                        } else {
                            repsText.setText("--");
                        }
                    } else if (!workoutDO.getCustomerWorkoutExerciseReps().trim().equalsIgnoreCase("")) {
                        // Only one end is filled: that end is shown alone, so reps "8" with an
                        // empty max gives "8".
                        repsText.setText(workoutDO.getCustomerWorkoutExerciseReps().trim());
                    } else if (!workoutDO.getCustomerWorkoutExerciseMaxReps().trim().equalsIgnoreCase("")) {
                        repsText.setText(workoutDO.getCustomerWorkoutExerciseMaxReps().trim());
                    } else {
                        repsText.setText("--");
                    }
                }
                // Weight shows "--" if min, max or unit is null, e.g. min "10", max "20", unit
                // "kg" gives "10 to 20 kg".
                if (workoutDO.getCustomerMinWeight() == null || workoutDO.getCustomerMaxWeight() == null || workoutDO.getCustomerWeightUnit() == null) {
                    weightText.setText("--");
                } else {
                    if (!workoutDO.getCustomerMinWeight().trim().equalsIgnoreCase("") && !workoutDO.getCustomerMaxWeight().trim().equalsIgnoreCase("")) {
                        if (!workoutDO.getCustomerMinWeight().trim().equals(workoutDO.getCustomerMaxWeight().trim())) {
                            // Same shape as reps with the unit appended: min "10" and max "10"
                            // give "10 kg" via the equal branch below.
                            weightText.setText(workoutDO.getCustomerMinWeight() + " to " + workoutDO.getCustomerMaxWeight().trim() + " " + workoutDO.getCustomerWeightUnit());
                        } else if (workoutDO.getCustomerMinWeight().trim().equals(workoutDO.getCustomerMaxWeight().trim())) {
                            weightText.setText(workoutDO.getCustomerMinWeight() + " " + workoutDO.getCustomerWeightUnit());
                        } else {
                            weightText.setText("--");
                        }
                    } else if (!workoutDO.getCustomerMinWeight().trim().equalsIgnoreCase("")) {
                        // Only one weight end is filled, e.g. min "15" with an empty max gives "15
                        // kg".
                        weightText.setText(workoutDO.getCustomerMinWeight().trim() + " " + workoutDO.getCustomerWeightUnit());
                    } else if (!workoutDO.getCustomerMaxWeight().trim().equalsIgnoreCase("")) {
                        weightText.setText(workoutDO.getCustomerMaxWeight().trim() + " " + workoutDO.getCustomerWeightUnit());
                    } else {
                        weightText.setText("--");
                    }
                }
                // Time has no "--" fallback; an empty time is simply skipped by the summary below.
                timeText.setText(workoutDO.getCustomerWorkoutExerciseTime());
            } else {
                AppUiUtils.hideViews(detailsLayout);
            }
            // Cleared first because the holder is recycled and the appends below would otherwise
            // pile onto the previous row's summary.
            exerciseViewHolder.titleRoundDetails.setText("");
            // The sets summary is added only when there is at most one log; the sets text is empty
            // when not editable, so it is skipped then.
            if (this.logs.size() <= 1) {
                // Reads the sets count back from the view filled above rather than from the
                // WorkoutDO.
                CharSequence text = setsText.getText();
                if (!text.toString().trim().equalsIgnoreCase("")) {
                    CharSequence repsChars = repsText.getText();
                    // The sets part is added only when reps resolved to something other than "--".
                    if (!repsChars.toString().trim().equalsIgnoreCase("--")) {
                        TextView detailsText = exerciseViewHolder.titleRoundDetails;
                        // Sets is the first part and the summary was just cleared, so this test
                        // always passes and the joiner branch is never taken.
                        if (detailsText.getText().toString().trim().equalsIgnoreCase("")) {
                            detailsText.append(((Object) text) + " Sets");
                        } else {
                            // Later parts are joined with an HTML non-breaking space and "--", so
                            // the summary reads like "3 Sets -- 8 to 12 Reps -- 10 kg Weight".
                            StringBuilder sb = new StringBuilder("&nbsp;-- ");
                            sb.append((Object) text);
                            sb.append(" Sets");
                            detailsText.append(Html.fromHtml(sb.toString()));
                        }
                    }
                }
            }
            // Each later part is added only when its text is neither empty nor "--", and gets the
            // "&nbsp;-- " joiner whenever something was appended before it.
            if (!repsText.getText().toString().trim().equalsIgnoreCase("") && !repsText.getText().toString().trim().equalsIgnoreCase("--")) {
                TextView detailsText = exerciseViewHolder.titleRoundDetails;
                if (detailsText.getText().toString().trim().equalsIgnoreCase("")) {
                    detailsText.append(((Object) repsText.getText()) + " Reps");
                } else {
                    detailsText.append(Html.fromHtml("&nbsp;-- " + ((Object) repsText.getText()) + " Reps"));
                }
            }
            // The weight text already carries its unit, so "10 kg" becomes "10 kg Weight".
            if (!weightText.getText().toString().trim().equalsIgnoreCase("") && !weightText.getText().toString().trim().equalsIgnoreCase("--")) {
                TextView detailsText = exerciseViewHolder.titleRoundDetails;
                if (detailsText.getText().toString().trim().equalsIgnoreCase("")) {
                    detailsText.append(((Object) weightText.getText()) + " Weight");
                } else {
                    detailsText.append(Html.fromHtml("&nbsp;-- " + ((Object) weightText.getText()) + " Weight"));
                }
            }
            // Time is appended last, so with nothing else present the line reads just like "30 sec
            // Time".
            if (!timeText.getText().toString().trim().equalsIgnoreCase("") && !timeText.getText().toString().trim().equalsIgnoreCase("--")) {
                TextView detailsText = exerciseViewHolder.titleRoundDetails;
                if (detailsText.getText().toString().trim().equalsIgnoreCase("")) {
                    detailsText.append(((Object) timeText.getText()) + " Time");
                } else {
                    detailsText.append(Html.fromHtml("&nbsp;-- " + ((Object) timeText.getText()) + " Time"));
                }
            }
            // Planned sets are trimmed and an empty value pads nothing; otherwise they must parse
            // as an integer; this mutates the shared WorkoutDO, so rebinding only adds the sets still
            // missing.
            if (this.editable) {
                // Pad the record logs with empty entries up to the planned number of sets
                String plannedSets = workoutDO.getCustomerWorkoutExerciseSets().trim();
                // E.g. planned "4" with 1 existing log gives 3, so three empty SetLogDO entries
                // are added; a planned count at or below the log count gives zero or less and adds
                // nothing. A non-numeric value throws NumberFormatException, caught below, so the
                // nested list is not bound for that row.
                int missingSets = plannedSets.isEmpty() ? 0 : Integer.valueOf(plannedSets).intValue() - workoutDO.getCurrentRecordLogs().size();
                if (missingSets > 0) {
                    for (int i3 = 0; i3 < missingSets; i3++) {
                        workoutDO.getCurrentRecordLogs().add(new SetLogDO());
                    }
                }
            }
            // The nested adapter is rebuilt on every bind, sized to the current record log count
            // after padding.
            WorkoutSetAdapter workoutSetAdapter = new WorkoutSetAdapter(this.context, workoutDO, this.logs, workoutDO.getCurrentRecordLogs().size(), this.mediaSession, i);
            RecyclerView recyclerView = exerciseViewHolder.exerciseLogRecycler;
            // A fresh vertical layout manager is set each bind; nested scrolling is turned off so
            // the outer list does the scrolling, and fixed size tells RecyclerView that adapter
            // changes will not resize it.
            recyclerView.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false));
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(workoutSetAdapter);
            // The add-set button keeps this row's WorkoutDO and position for its click handler.
            exerciseViewHolder.addNewSetButton.setOnClickListener(new RowClickListener(this, workoutDO, i, 3));
            if (this.editable) {
                // An empty summary line is collapsed.
                if (exerciseViewHolder.titleRoundDetails.getText().toString().trim().equalsIgnoreCase("")) {
                    exerciseViewHolder.titleRoundDetails.setVisibility(View.GONE);
                }
                exerciseViewHolder.exerciseLogRecycler.setVisibility(View.VISIBLE);
                ExerciseViewHolder.getAddNewSetButton(exerciseViewHolder).setVisibility(View.VISIBLE);
            } else {
                if (this.showRecordLogs) {
                    // In read-only mode with record logs shown, the log list, add button and
                    // header appear only when the exercise has at least one log.
                    if (workoutDO.getCurrentRecordLogs().size() > 0) {
                        exerciseViewHolder.exerciseLogRecycler.setVisibility(View.VISIBLE);
                        ExerciseViewHolder.getAddNewSetButton(exerciseViewHolder).setVisibility(View.VISIBLE);
                        ExerciseViewHolder.getExerciseLogHeader(exerciseViewHolder).setVisibility(View.VISIBLE);
                    } else {
                        exerciseViewHolder.exerciseLogRecycler.setVisibility(View.GONE);
                        exerciseViewHolder.addNewSetButton.setVisibility(View.GONE);
                        ExerciseViewHolder.getExerciseLogHeader(exerciseViewHolder).setVisibility(View.GONE);
                    }
                } else {
                    // Without record logs shown, the list, add button and header are hidden
                    // whatever the log count.
                    exerciseViewHolder.exerciseLogRecycler.setVisibility(View.GONE);
                    exerciseViewHolder.addNewSetButton.setVisibility(View.GONE);
                    exerciseViewHolder.wtExerciseLogHeader.setVisibility(View.GONE);
                }
                // Read-only rows never show the summary line.
                ExerciseViewHolder.getTitleRoundDetails(exerciseViewHolder).setVisibility(View.GONE);
            }
            // The set details layout is always hidden at the end of binding, overriding the
            // setViewsVisible call made earlier in editable mode.
            ExerciseViewHolder.getSetDetailsLayout(exerciseViewHolder).setVisibility(View.GONE);
        } catch (Exception e) {
            // Only the localized message is logged, which may be null for some exceptions.
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row uses the same layout; the view type argument is not used.
        return new ExerciseViewHolder(this, ViewInflater.inflate(viewGroup, R.layout.vertical_exercise_log_list_item, viewGroup, false));
    }
}
