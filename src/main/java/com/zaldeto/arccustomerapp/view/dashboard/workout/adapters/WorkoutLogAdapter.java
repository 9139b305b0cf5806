/*
 * Binds a list of workout set logs to editable rows of a RecyclerView, one row per SetLogDO. A
 * single log-type string given at construction picks the same view type for every row.
 * onCreateViewHolder inflates the layout for that type, and onBindViewHolder sends each row to the
 * binder method for that type. Each binder fills the row's fields from the set, picks the
 * log-button icon from a string-resource flag and from whether the set has a record id, then wires
 * text watchers, unit spinners and click listeners that carry the row's position. The
 * fieldWatchers map, shared by every row, keeps one recorded watcher per field, so recycled views
 * drop watchers from earlier binds.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.adapters;

import android.content.Context;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.model.workout.logs.SetLogDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.subscriptions.WorkoutActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.workout.rvClickListener.RecyclerClickCallback;
import com.ydl.world88.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Only fieldWatchers is created here; every other field holds a constructor argument exactly as
 * passed, so the set list and unit lists are shared with the caller rather than copied. Watchers
 * and click listeners are built with this adapter and the row's holder when a row is bound.
 */
public final class WorkoutLogAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * A raw list read by position: getItemCount returns its size, and each binder casts element
     * position to SetLogDO. Because the reference is kept as given, adding or removing sets
     * elsewhere changes what the adapter reads, and RecyclerView learns of it only through the
     * usual notify calls.
     */
    public final List setLogs;
    /**
     * Options for the weight-unit spinner in type 1 rows. A set's poundage unit is trimmed and
     * then looked up with contains and indexOf, which match exactly and by case, unlike the
     * case-insensitive comparisons made against the single-unit fields below.
     */
    public final ArrayList poundageUnits;
    public final ArrayList paceUnits;
    /**
     * Options for the time-unit spinner shown in type 4 rows, looked up the same way as
     * poundageUnits.
     */
    public final ArrayList timeUnits;
    public final ArrayList distanceUnits;
    public final RecyclerClickCallback clickListener;
    /**
     * Code string that getItemViewType maps to one view type for every row; null or an unlisted
     * code yields type 1.
     */
    public final String logType;
    /**
     * Expected time unit. Rows of types 2, 6 and 7 call setRecordIcon when a set's own time unit
     * is non-null and differs from this one ignoring case; type 21 tints the log button grey
     * instead. Because equalsIgnoreCase returns false for a null argument, a null value here makes
     * any non-null set unit count as different.
     */
    public final String timeUnit;
    /**
     * Expected weight unit, compared only in type 21 rows, where a differing non-null poundage
     * unit on the set tints the log button grey.
     */
    public final String poundageUnit;
    public final String speedUnit;
    public final String repsUnit;
    /**
     * Expected distance unit, checked only in type 2 rows; a non-null set distance unit that
     * differs ignoring case leads to a setRecordIcon call.
     */
    public final String distanceUnit;
    public final String secondaryUnit;
    /**
     * Expected calories unit, checked in type 2 rows and only when the set has calories. As with
     * timeUnit, a null value here makes every non-null set calories unit count as different.
     */
    public final String caloriesUnit;
    public final String secondaryDistanceUnit;
    /**
     * Options for the spinners of type 14 and 18 rows. The value matched against them is the set's
     * speed value, trimmed, using the same exact-match lookup as poundageUnits.
     */
    public final ArrayList speedUnits;
    /**
     * Maps each bound text field to the watcher this adapter last attached to it, so the next bind
     * can remove exactly that watcher. Weak keys mean the map itself holds no strong reference to
     * a field, and an entry can be dropped once its field is no longer reachable. One map serves
     * every holder and every row type.
     */
    private final Map<TextView, TextWatcher> fieldWatchers = new WeakHashMap<>();

    /**
     * Nine String and five ArrayList parameters share types, and their order differs from the
     * field order: clickListener comes before speedUnits, and poundageUnit and speedUnit come
     * last. A swapped argument still compiles and shows up only as wrong units or wrong rows.
     */
    public WorkoutLogAdapter(Context context, List setLogs, ArrayList poundageUnits,
                             ArrayList paceUnits, ArrayList timeUnits,
                             ArrayList distanceUnits, String logType, String timeUnit,
                             String repsUnit, String distanceUnit, String secondaryUnit,
                             String caloriesUnit, String secondaryDistanceUnit,
                             RecyclerClickCallback clickListener, ArrayList speedUnits,
                             String poundageUnit, String speedUnit) {

        this.context = context;
        this.setLogs = setLogs;
        this.poundageUnits = poundageUnits;
        this.paceUnits = paceUnits;
        this.timeUnits = timeUnits;
        this.distanceUnits = distanceUnits;
        this.logType = logType;
        this.timeUnit = timeUnit;
        this.repsUnit = repsUnit;
        this.distanceUnit = distanceUnit;
        this.secondaryUnit = secondaryUnit;
        this.caloriesUnit = caloriesUnit;
        this.secondaryDistanceUnit = secondaryDistanceUnit;
        this.clickListener = clickListener;
        this.speedUnits = speedUnits;
        this.poundageUnit = poundageUnit;
        this.speedUnit = speedUnit;
    }

    @Override
    public final int getItemViewType(int position) {
        int defaultLogType = 1;
        String logType = this.logType;
        // A null logType skips every test and keeps the default of 1.
        if (logType != null) {
            if (logType.equalsIgnoreCase("1")) {
                defaultLogType = 1;
            } else if (logType.equalsIgnoreCase("2")) {
                defaultLogType = 2;
            } else if (logType.equalsIgnoreCase("3")) {
                defaultLogType = 3;
            } else if (logType.equalsIgnoreCase("20")) { // type 20 uses the reps-only row of type 3
                defaultLogType = 3;
            } else if (logType.equalsIgnoreCase("4")) {
                defaultLogType = 4;
            } else if (logType.equalsIgnoreCase("5")) {
                defaultLogType = 5;
            } else if (logType.equalsIgnoreCase("6")) {
                defaultLogType = 6;
            } else if (logType.equalsIgnoreCase("7")) {
                defaultLogType = 7;
            } else if (logType.equalsIgnoreCase("9")) {
                defaultLogType = 9;
            } else if (logType.equalsIgnoreCase("10")) {
                defaultLogType = 10;
            } else if (logType.equalsIgnoreCase("11")) {
                defaultLogType = 11;
            } else if (logType.equalsIgnoreCase("12")) {
                defaultLogType = 12;
            } else if (logType.equalsIgnoreCase("13")) {
                defaultLogType = 13;
            } else if (logType.equalsIgnoreCase("14")) {
                defaultLogType = 14;
            } else if (logType.equalsIgnoreCase("15")) {
                defaultLogType = 15;
            } else if (logType.equalsIgnoreCase("16")) {
                defaultLogType = 16;
            } else if (logType.equalsIgnoreCase("17")) {
                defaultLogType = 17;
            } else if (logType.equalsIgnoreCase("18")) {
                defaultLogType = 18;
            } else if (logType.equalsIgnoreCase("19")) {
                defaultLogType = 19;
            } else if (logType.equalsIgnoreCase("21")) {
                defaultLogType = 21;
            }
        }
        return defaultLogType;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        Context context = this.context;
        // Inflation uses the adapter's stored context; the parent is passed only for layout
        // parameters, with attachToRoot false as RecyclerView requires.
        if (viewType == 1) {
            View v2 = LayoutInflater.from(context).inflate(R.layout.wt_add_set_item, viewGroup, false);
            viewHolder = new SetLogViewHolder(v2);
        } else if (viewType == 2) {
            View v2 = LayoutInflater.from(context).inflate(R.layout.time_distance_set_def_type_raw, viewGroup, false);
            viewHolder = new TimeDistanceCaloriesHolder(v2);
        } else if (viewType == 3 || viewType == 20) {
            View v2 = LayoutInflater.from(context).inflate(R.layout.only_reps_set_def_type_raw, viewGroup, false);
            viewHolder = new SetRowViewHolder(v2);
        } else if (viewType == 4) {
            // The only-time layout also backs types 14 and 18, where the binders put a distance or
            // a time in its time field and speed options in its spinner.
            View v2 = LayoutInflater.from(context).inflate(R.layout.only_time_set_def_type_raw, viewGroup, false);
            viewHolder = new TimeSetViewHolder(v2);
        } else if (viewType == 5) {
            View v2 = LayoutInflater.from(context).inflate(R.layout.exercisename_reps_set_def_type_raw, viewGroup, false);
            viewHolder = new ExerciseRepsHolder(v2);
        } else if (viewType == 6) {
            View v2 = LayoutInflater.from(context).inflate(R.layout.exercisename_time_set_def_type_raw, viewGroup, false);
            viewHolder = new ExerciseTimeHolder(v2);
        } else if (viewType == 7) {
            View v2 = LayoutInflater.from(context).inflate(R.layout.exercisename_reps_time_set_def_type_raw, viewGroup, false);
            viewHolder = new ExerciseTimeRepsHolder(v2);
        } else if (viewType == 9) {
            // Types 9 and 10 inflate the same layout; the type 10 binder puts time values in the
            // holder's distance fields.
            View v2 = LayoutInflater.from(context).inflate(R.layout.distance_distance_speed_sets_def_type_raw, viewGroup, false);
            viewHolder = new DistanceSetViewHolder(v2);
        } else if (viewType == 10) {
            View v2 = LayoutInflater.from(context).inflate(R.layout.distance_distance_speed_sets_def_type_raw, viewGroup, false);
            viewHolder = new TimeSecondaryTimeSetViewHolder(v2);
        } else if (viewType == 11) {
            // Types 11, 12 and 13 share this layout. Their binders use each holder's
            // distanceTimeInput, paceInput and setsInput: type 11 puts distance and time there,
            // type 12 distance and pace, and type 13 time and pace, with reps in setsInput for all
            // three.
            View v2 = LayoutInflater.from(context).inflate(R.layout.distance_time_pace_set_def_type_raw, viewGroup, false);
            viewHolder = new DistancePaceSetsHolder(v2);
        } else if (viewType == 12) {
            View v2 = LayoutInflater.from(context).inflate(R.layout.distance_time_pace_set_def_type_raw, viewGroup, false);
            viewHolder = new PaceSetViewHolder(v2);
        } else if (viewType == 13) {
            View v2 = LayoutInflater.from(context).inflate(R.layout.distance_time_pace_set_def_type_raw, viewGroup, false);
            viewHolder = new DistancePaceSetsCellHolder(v2);
        } else if (viewType == 14) {
            View v2 = LayoutInflater.from(context).inflate(R.layout.only_time_set_def_type_raw, viewGroup, false);
            viewHolder = new TimeSpinnerHolder(v2);
        } else if (viewType == 15) {
            // Types 15, 16 and 17 share this two-field layout, holding distance and time, distance
            // and pace, or time and pace respectively.
            View v2 = LayoutInflater.from(context).inflate(R.layout.distance_time_def_type_raw, viewGroup, false);
            viewHolder = new TimeDistanceRowHolder(v2);
        } else if (viewType == 16) {
            View v2 = LayoutInflater.from(context).inflate(R.layout.distance_time_def_type_raw, viewGroup, false);
            viewHolder = new TimeDistanceViewHolder(v2);
        } else if (viewType == 17) {
            View v2 = LayoutInflater.from(context).inflate(R.layout.distance_time_def_type_raw, viewGroup, false);
            viewHolder = new TimeDistanceCellHolder(v2);
        } else if (viewType == 18) {
            View v2 = LayoutInflater.from(context).inflate(R.layout.only_time_set_def_type_raw, viewGroup, false);
            viewHolder = new TimeSpinnerRowHolder(v2);
        } else if (viewType == 19) {
            // Type 19 uses the only-distance layout; bindDistanceOnlySet writes the distance into
            // its holder's repsEdit.
            View v2 = LayoutInflater.from(context).inflate(R.layout.only_distance_set_def_type_raw, viewGroup, false);
            viewHolder = new RepsSetViewHolder(v2);
        } else if (viewType == 21) {
            View v2 = LayoutInflater.from(context).inflate(R.layout.exercisename_weight_reps_time_set_def_type_raw, viewGroup, false);
            viewHolder = new ExerciseWeightHolder(v2);
        } else {
            View v2 = LayoutInflater.from(context).inflate(R.layout.wt_add_set_item, viewGroup, false);
            viewHolder = new SetLogViewHolder(v2);
        }
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // The list is raw, so the element type is checked only by this cast; an element that
            // is not a SetLogDO throws ClassCastException, which is caught below.
            SetLogDO setLog = (SetLogDO) this.setLogs.get(position);
            switch (holder.getItemViewType()) {
                case 1:
                    bindPoundageRepsSet(holder, position, setLog);
                    break;
                case 2:
                    bindTimeDistanceCaloriesSet(holder, position, setLog);
                    break;
                case 4:
                    bindTimeUnitSet(holder, position, setLog);
                    break;
                case 5:
                    bindExerciseRepsSet(holder, position, setLog);
                    break;
                case 6:
                    bindExerciseTimeSet(holder, position, setLog);
                    break;
                case 7:
                    bindExerciseRepsTimeSet(holder, position, setLog);
                    break;
                case 9:
                    bindDistanceRepsSet(holder, position, setLog);
                    break;
                case 10:
                    bindTimeSecondaryRepsSet(holder, position, setLog);
                    break;
                case 11:
                    bindDistanceTimeRepsSet(holder, position, setLog);
                    break;
                case 12:
                    bindDistancePaceRepsSet(holder, position, setLog);
                    break;
                case 13:
                    bindTimePaceRepsSet(holder, position, setLog);
                    break;
                case 14:
                    bindSpeedSet(holder, position, setLog);
                    break;
                case 15:
                    bindDistanceTimeSet(holder, position, setLog);
                    break;
                case 16:
                    bindDistancePaceSet(holder, position, setLog);
                    break;
                case 17:
                    bindTimePaceSet(holder, position, setLog);
                    break;
                case 18:
                    bindTimeSpeedSet(holder, position, setLog);
                    break;
                case 19:
                    bindDistanceOnlySet(holder, position, setLog);
                    break;
                case 21:
                    bindExerciseWeightSet(holder, position, setLog);
                    break;
                // Types 3 and 20 both bind as a reps-only row.
                case 3:
                case 20:
                    bindRepsSet(holder, position, setLog);
                    break;
                // Any other type leaves the row as it was inflated or last bound.
                default:
                    break;
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Binds a type 1 row of weight, reps and weight unit. The steps run in the order the other
     * binders share: remove the old watchers, write the stored values, pick the log icon, choose
     * the delete state from the record id, then attach new listeners. Writing the fields before
     * attaching means the new watchers are not fired by the values the binder itself sets.
     */
    public final void bindPoundageRepsSet(RecyclerView.ViewHolder holder, int position, SetLogDO setLog) {
        ArrayList arrayList = this.poundageUnits;
        Context context = this.context;
        try {
            SetLogViewHolder viewHolder = (SetLogViewHolder) holder;
            // The set-number view is made visible on every bind, so a recycled row shows it
            // whatever state it was left in.
            AppUiUtils.setViewsVisible(((SetLogViewHolder) holder).setNumber);
            TextView setNumberTv = viewHolder.setNumber;
            TextView repsTv = viewHolder.repsInput;
            TextView weightUnitTv = viewHolder.weightInput;
            Spinner spinnerPoundage = viewHolder.weightUnitSpinner;
            // Sets are numbered from one: position 0 shows "1", position 4 shows "5".
            setNumberTv.setText(String.valueOf(position + 1));
            // A fresh ArrayAdapter over poundageUnits is set on each bind, and the selection below
            // is made against it.
            spinnerPoundage.setAdapter(new ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, arrayList));
            // Old watchers must come off before setText: a watcher from an earlier bind still
            // holds that bind's position, and clearing or filling the field would fire it with
            // that earlier position.
            detachWatcher(weightUnitTv);
            detachWatcher(repsTv);
            // Clearing first matters for recycled rows: a set whose weight is null or empty must
            // show an empty field rather than the previous set's value.
            weightUnitTv.setText("");
            if (setLog.getPoundage() != null && !setLog.getPoundage().equalsIgnoreCase("")) {
                weightUnitTv.setText(setLog.getPoundage());
            }
            repsTv.setText("");
            if (setLog.getReps() != null && !setLog.getReps().equalsIgnoreCase("")) {
                repsTv.setText(setLog.getReps());
            }
            // The string resource EXERCISE_TICKER_LOG_ICON, compared with "1" ignoring case,
            // selects the icon style: "1" gives checkin_success tinted log_diet_plan, and anything
            // else gives new_log_icon tinted default_log_workout_plan. setRecordIcon reads the
            // same flag.
            boolean showCured = context.getResources().getString(R.string.EXERCISE_TICKER_LOG_ICON).equalsIgnoreCase("1");
            ImageView logButton = viewHolder.logButton;
            if (showCured) {
                logButton.setImageResource(R.drawable.checkin_success);
                logButton.setColorFilter(ContextCompat.getColor(context, R.color.log_diet_plan));
            } else {
                logButton.setImageResource(R.drawable.new_log_icon);
                logButton.setColorFilter(ContextCompat.getColor(context, R.color.default_log_workout_plan));
            }
            // A non-empty record id marks a saved set and shows the delete view. Otherwise the set
            // is unsaved: setRecordIcon replaces the icon just chosen, and the delete view is
            // hidden.
            View view2 = viewHolder.deleteButton;
            if (setLog.getRecordId() != null && !setLog.getRecordId().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(view2);
            } else {
                // The record id is read again from setLogs at position, the same element as
                // setLog, so here it is null or empty and setRecordIcon takes its no-record
                // branch.
                setRecordIcon(logButton, ((SetLogDO) this.setLogs.get(position)).getRecordId());
                AppUiUtils.setViewsGone(view2);
            }
            // Chooses the spinner entry from the set's weight unit. With poundageUnits ["kg",
            // "lbs"], a stored " lbs " trims to "lbs" and selects index 1; "LBS" or "stone" is not
            // found and also selects 1; a null or empty unit selects 1 too.
            if (setLog.getPoundageUnit() != null && !setLog.getPoundageUnit().equalsIgnoreCase("")) {
                if (arrayList.contains(setLog.getPoundageUnit().trim())) {
                    spinnerPoundage.setSelection(arrayList.indexOf(setLog.getPoundageUnit().trim()));
                } else {
                    spinnerPoundage.setSelection(1);
                }
            } else {
                spinnerPoundage.setSelection(1);
            }
            // The spinner listener receives the set object as well as the position. Its final
            // argument 1 sets this weight spinner apart from the time and speed spinners bound
            // elsewhere, which pass 0, 2 and 3.
            spinnerPoundage.setOnItemSelectedListener(new SetSpinnerListener(this, setLog, viewHolder, position, 1));
            // Any watcher from an earlier bind is removed, so each field keeps one watcher. Each
            // watcher keeps the position it was bound with, and the trailing number tells it which
            // field it tracks.
            attachWatcher(weightUnitTv, new SetLogTextWatcher(this, viewHolder, position, 0));
            attachWatcher(repsTv, new SetLogTextWatcher(this, viewHolder, position, 1));
            // Tags are written on each bind, so a recycled button carries the current row's
            // position rather than its previous one. WorkoutActionListener code 13 and
            // SetDeleteListener code 7 belong to this row type; across the binders, no two pass
            // the same code to the same listener class.
            logButton.setTag(Integer.valueOf(position));
            logButton.setOnClickListener(new WorkoutActionListener(13, this, viewHolder));
            view2.setTag(Integer.valueOf(position));
            view2.setOnClickListener(new SetDeleteListener(this, 7));
        } catch (Exception e) {
            // A failed cast or a null holder view ends the bind here; fields written before the
            // failure keep their new values, and no listeners are attached.
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Binds a reps-only row, used for view types 3 and 20. It follows the same order as the weight
     * row but has no unit spinner, and its single reps field is watched by a SetInputTextWatcher
     * with index 0.
     */
    public final void bindRepsSet(RecyclerView.ViewHolder holder, int position, SetLogDO setLog) {
        Context context = this.context;
        try {
            SetRowViewHolder viewHolder = (SetRowViewHolder) holder;
            TextView repsEtxt = viewHolder.repsEdit;
            // The number shown is position plus one, as in the weight row.
            viewHolder.setNumberText.setText(String.valueOf(position + 1));
            detachWatcher(repsEtxt);
            repsEtxt.setText("");
            if (setLog.getReps() != null && !setLog.getReps().equalsIgnoreCase("")) {
                repsEtxt.setText(setLog.getReps());
            }
            boolean showCured = context.getResources().getString(R.string.EXERCISE_TICKER_LOG_ICON).equalsIgnoreCase("1");
            ImageView logButton = viewHolder.logButton;
            if (showCured) {
                logButton.setImageResource(R.drawable.checkin_success);
                logButton.setColorFilter(ContextCompat.getColor(context, R.color.log_diet_plan));
            } else {
                logButton.setImageResource(R.drawable.new_log_icon);
                logButton.setColorFilter(ContextCompat.getColor(context, R.color.default_log_workout_plan));
            }
            View view2 = viewHolder.deleteButton;
            if (setLog.getRecordId() != null && !setLog.getRecordId().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(view2);
            } else {
                setRecordIcon(logButton, ((SetLogDO) this.setLogs.get(position)).getRecordId());
                AppUiUtils.setViewsGone(view2);
            }
            // SetInputTextWatcher is shared by seven binders, each passing a different index from
            // 0 to 6: reps here, then time, exercise reps, exercise time, speed-row distance,
            // speed-row time and distance-only.
            attachWatcher(repsEtxt, new SetInputTextWatcher(this, viewHolder, position, 0));
            logButton.setTag(Integer.valueOf(position));
            logButton.setOnClickListener(new WorkoutActionListener(4, this, viewHolder));
            view2.setTag(Integer.valueOf(position));
            view2.setOnClickListener(new SetDeleteListener(this, 1));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Binds a type 4 row of a time value and a time-unit spinner backed by timeUnits. The spinner
     * selection uses the same trimmed, exact-match lookup as the weight row, with fallback index
     * 1; unlike that row, there is no set number to fill.
     */
    public final void bindTimeUnitSet(RecyclerView.ViewHolder holder, int position, SetLogDO setLog) {
        ArrayList arrayList = this.timeUnits;
        Context context = this.context;
        try {
            TimeSetViewHolder viewHolder = (TimeSetViewHolder) holder;
            ArrayAdapter adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, arrayList);
            Spinner timeSpinner = viewHolder.timeSpinner;
            TextView timeEtxt = viewHolder.timeEdit;
            timeSpinner.setAdapter(adapter);
            detachWatcher(timeEtxt);
            timeEtxt.setText("");
            if (setLog.getTime() != null && !setLog.getTime().equalsIgnoreCase("")) {
                timeEtxt.setText(setLog.getTime());
            }
            // With timeUnits ["sec", "min"], a stored "min" selects 1 and a stored "sec" selects
            // 0, while "Minutes" or a blank unit selects 1.
            if (setLog.getTimeUnit() != null && !setLog.getTimeUnit().equalsIgnoreCase("")) {
                if (arrayList.contains(setLog.getTimeUnit().trim())) {
                    timeSpinner.setSelection(arrayList.indexOf(setLog.getTimeUnit().trim()));
                } else {
                    timeSpinner.setSelection(1);
                }
            } else {
                timeSpinner.setSelection(1);
            }
            boolean showCured = context.getResources().getString(R.string.EXERCISE_TICKER_LOG_ICON).equalsIgnoreCase("1");
            ImageView logButton = viewHolder.logButton;
            if (showCured) {
                logButton.setImageResource(R.drawable.checkin_success);
                logButton.setColorFilter(ContextCompat.getColor(context, R.color.log_diet_plan));
            } else {
                logButton.setImageResource(R.drawable.new_log_icon);
                logButton.setColorFilter(ContextCompat.getColor(context, R.color.default_log_workout_plan));
            }
            View view2 = viewHolder.deleteButton;
            if (setLog.getRecordId() != null && !setLog.getRecordId().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(view2);
            } else {
                setRecordIcon(logButton, ((SetLogDO) this.setLogs.get(position)).getRecordId());
                AppUiUtils.setViewsGone(view2);
            }
            // Index 0 marks this as the time spinner for SetSpinnerListener; the time field itself
            // goes to SetInputTextWatcher index 1.
            timeSpinner.setOnItemSelectedListener(new SetSpinnerListener(this, setLog, viewHolder, position, 0));
            attachWatcher(timeEtxt, new SetInputTextWatcher(this, viewHolder, position, 1));
            logButton.setTag(Integer.valueOf(position));
            logButton.setOnClickListener(new WorkoutActionListener(5, this, viewHolder));
            view2.setTag(Integer.valueOf(position));
            view2.setOnClickListener(new SetDeleteListener(this, 2));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Binds a type 5 row showing the exercise name and reps. The name field is written but gets no
     * watcher here, so only the reps field is detached and re-watched, with SetInputTextWatcher
     * index 2.
     */
    public final void bindExerciseRepsSet(RecyclerView.ViewHolder holder, int position, SetLogDO setLog) {
        Context context = this.context;
        try {
            ExerciseRepsHolder viewHolder = (ExerciseRepsHolder) holder;
            TextView exerciseNameEdit = viewHolder.exerciseNameView;
            TextView repsEtxt = viewHolder.repsInput;
            detachWatcher(repsEtxt);
            // The name view is cleared before filling, so a recycled row never keeps another set's
            // exercise name.
            exerciseNameEdit.setText("");
            if (setLog.getExerciseName() != null && !setLog.getExerciseName().equalsIgnoreCase("")) {
                viewHolder.exerciseNameView.setText(setLog.getExerciseName());
            }
            repsEtxt.setText("");
            if (setLog.getReps() != null && !setLog.getReps().equalsIgnoreCase("")) {
                repsEtxt.setText(setLog.getReps());
            }
            boolean showCured = context.getResources().getString(R.string.EXERCISE_TICKER_LOG_ICON).equalsIgnoreCase("1");
            ImageView logButton = viewHolder.logButton;
            if (showCured) {
                logButton.setImageResource(R.drawable.checkin_success);
                logButton.setColorFilter(ContextCompat.getColor(context, R.color.log_diet_plan));
            } else {
                logButton.setImageResource(R.drawable.new_log_icon);
                logButton.setColorFilter(ContextCompat.getColor(context, R.color.default_log_workout_plan));
            }
            // This layout's delete view is logDeleteButton; it is shown for a saved set and hidden
            // otherwise.
            View view2 = viewHolder.logDeleteButton;
            if (setLog.getRecordId() != null && !setLog.getRecordId().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(view2);
            } else {
                setRecordIcon(logButton, ((SetLogDO) this.setLogs.get(position)).getRecordId());
                AppUiUtils.setViewsGone(view2);
            }
            attachWatcher(repsEtxt, new SetInputTextWatcher(this, viewHolder, position, 2));
            logButton.setTag(Integer.valueOf(position));
            logButton.setOnClickListener(new WorkoutActionListener(6, this, viewHolder));
            view2.setTag(Integer.valueOf(position));
            view2.setOnClickListener(new SetDeleteListener(this, 3));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Binds a type 6 row of exercise name and time, with the time watched through
     * SetInputTextWatcher index 3. After the usual saved or unsaved handling, it checks the set's
     * time unit against the adapter's timeUnit.
     */
    public final void bindExerciseTimeSet(RecyclerView.ViewHolder holder, int position, SetLogDO setLog) {
        Context context = this.context;
        try {
            ExerciseTimeHolder viewHolder = (ExerciseTimeHolder) holder;
            TextView exerciseNameEdit = viewHolder.exerciseNameView;
            TextView timeEtxt = viewHolder.timeInput;
            detachWatcher(timeEtxt);
            exerciseNameEdit.setText("");
            if (setLog.getExerciseName() != null && !setLog.getExerciseName().equalsIgnoreCase("")) {
                viewHolder.exerciseNameView.setText(setLog.getExerciseName());
            }
            timeEtxt.setText("");
            if (setLog.getTime() != null && !setLog.getTime().equalsIgnoreCase("")) {
                timeEtxt.setText(setLog.getTime());
            }
            boolean showCured = context.getResources().getString(R.string.EXERCISE_TICKER_LOG_ICON).equalsIgnoreCase("1");
            ImageView logButton = viewHolder.logButton;
            if (showCured) {
                logButton.setImageResource(R.drawable.checkin_success);
                logButton.setColorFilter(ContextCompat.getColor(context, R.color.log_diet_plan));
            } else {
                logButton.setImageResource(R.drawable.new_log_icon);
                logButton.setColorFilter(ContextCompat.getColor(context, R.color.default_log_workout_plan));
            }
            View view2 = viewHolder.logDeleteButton;
            if (setLog.getRecordId() != null && !setLog.getRecordId().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(view2);
            } else {
                setRecordIcon(logButton, ((SetLogDO) this.setLogs.get(position)).getRecordId());
                AppUiUtils.setViewsGone(view2);
            }
            // A non-null time unit that differs from timeUnit ignoring case calls setRecordIcon
            // again. For a saved set with adapter unit "min" and set unit "sec", the icon turns
            // gray; for an unsaved set, the result matches what the branch above already set. A
            // null set unit skips the check.
            if (setLog.getTimeUnit() != null && !setLog.getTimeUnit().equalsIgnoreCase(this.timeUnit)) {
                setRecordIcon(logButton, ((SetLogDO) this.setLogs.get(position)).getRecordId());
            }
            attachWatcher(timeEtxt, new SetInputTextWatcher(this, viewHolder, position, 3));
            logButton.setTag(Integer.valueOf(position));
            logButton.setOnClickListener(new WorkoutActionListener(7, this, viewHolder));
            view2.setTag(Integer.valueOf(position));
            view2.setOnClickListener(new SetDeleteListener(this, 4));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Binds a type 7 row of name, reps and time. Unlike the type 5 and 6 rows, the name field is
     * watched too, so all three fields are detached before any text is written and then get
     * SetNoteTextWatcher instances with indices 0, 1 and 2.
     */
    public final void bindExerciseRepsTimeSet(RecyclerView.ViewHolder holder, int position, SetLogDO setLog) {
        Context context = this.context;
        try {
            ExerciseTimeRepsHolder viewHolder = (ExerciseTimeRepsHolder) holder;
            TextView exerciseNameEdit = viewHolder.exerciseNameView;
            TextView timeEtxt = viewHolder.timeInput;
            TextView repsEtxt = viewHolder.repsInput;
            detachWatcher(exerciseNameEdit);
            detachWatcher(repsEtxt);
            detachWatcher(timeEtxt);
            exerciseNameEdit.setText("");
            if (setLog.getExerciseName() != null && !setLog.getExerciseName().equalsIgnoreCase("")) {
                exerciseNameEdit.setText(setLog.getExerciseName());
            }
            repsEtxt.setText("");
            if (setLog.getReps() != null && !setLog.getReps().equalsIgnoreCase("")) {
                repsEtxt.setText(setLog.getReps());
            }
            timeEtxt.setText("");
            if (setLog.getTime() != null && !setLog.getTime().equalsIgnoreCase("")) {
                timeEtxt.setText(setLog.getTime());
            }
            boolean showCured = context.getResources().getString(R.string.EXERCISE_TICKER_LOG_ICON).equalsIgnoreCase("1");
            ImageView logButton = viewHolder.logButton;
            if (showCured) {
                logButton.setImageResource(R.drawable.checkin_success);
                logButton.setColorFilter(ContextCompat.getColor(context, R.color.log_diet_plan));
            } else {
                logButton.setImageResource(R.drawable.new_log_icon);
                logButton.setColorFilter(ContextCompat.getColor(context, R.color.default_log_workout_plan));
            }
            View view2 = viewHolder.logDeleteButton;
            if (setLog.getRecordId() != null && !setLog.getRecordId().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(view2);
            } else {
                setRecordIcon(logButton, ((SetLogDO) this.setLogs.get(position)).getRecordId());
                AppUiUtils.setViewsGone(view2);
            }
            // The same time-unit comparison as the type 6 row; only the time unit is checked here.
            if (setLog.getTimeUnit() != null && !setLog.getTimeUnit().equalsIgnoreCase(this.timeUnit)) {
                setRecordIcon(logButton, ((SetLogDO) this.setLogs.get(position)).getRecordId());
            }
            attachWatcher(exerciseNameEdit, new SetNoteTextWatcher(this, viewHolder, position, 0));
            attachWatcher(repsEtxt, new SetNoteTextWatcher(this, viewHolder, position, 1));
            attachWatcher(timeEtxt, new SetNoteTextWatcher(this, viewHolder, position, 2));
            logButton.setTag(Integer.valueOf(position));
            logButton.setOnClickListener(new WorkoutActionListener(8, this, viewHolder));
            view2.setTag(Integer.valueOf(position));
            view2.setOnClickListener(new SetDeleteListener(this, 5));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Binds a type 2 row of time, distance and calories. After the saved or unsaved handling, up
     * to three unit checks may each call setRecordIcon with the set's record id, so a saved set
     * whose time, distance or calories unit differs from the adapter's gets the gray icon.
     */
    public final void bindTimeDistanceCaloriesSet(RecyclerView.ViewHolder holder, int position, SetLogDO setLog) {
        Context context = this.context;
        try {
            TimeDistanceCaloriesHolder viewHolder = (TimeDistanceCaloriesHolder) holder;
            TextView timeEdit = viewHolder.timeInput;
            TextView caloriesEdit = viewHolder.caloriesInput;
            TextView distanceEdit = viewHolder.distanceInput;
            detachWatcher(timeEdit);
            detachWatcher(distanceEdit);
            detachWatcher(caloriesEdit);
            timeEdit.setText("");
            if (setLog.getTime() != null && !setLog.getTime().equalsIgnoreCase("")) {
                viewHolder.timeInput.setText(setLog.getTime());
            }
            distanceEdit.setText("");
            if (setLog.getDistance() != null && !setLog.getDistance().equalsIgnoreCase("")) {
                distanceEdit.setText(setLog.getDistance());
            }
            boolean showCured = context.getResources().getString(R.string.EXERCISE_TICKER_LOG_ICON).equalsIgnoreCase("1");
            ImageView logButton = viewHolder.logButton;
            if (showCured) {
                logButton.setImageResource(R.drawable.checkin_success);
                logButton.setColorFilter(ContextCompat.getColor(context, R.color.log_diet_plan));
            } else {
                logButton.setImageResource(R.drawable.new_log_icon);
                logButton.setColorFilter(ContextCompat.getColor(context, R.color.default_log_workout_plan));
            }
            View view2 = viewHolder.logDeleteButton;
            if (setLog.getRecordId() != null && !setLog.getRecordId().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(view2);
            } else {
                setRecordIcon(logButton, ((SetLogDO) this.setLogs.get(position)).getRecordId());
                AppUiUtils.setViewsGone(view2);
            }
            if (setLog.getTimeUnit() != null && !setLog.getTimeUnit().equalsIgnoreCase(this.timeUnit)) {
                setRecordIcon(logButton, ((SetLogDO) this.setLogs.get(position)).getRecordId());
            }
            // The distance check works like the time check, so a null adapter distanceUnit makes
            // any non-null set distance unit count as different.
            if (setLog.getDistanceUnit() != null && !setLog.getDistanceUnit().equalsIgnoreCase(this.distanceUnit)) {
                setRecordIcon(logButton, ((SetLogDO) this.setLogs.get(position)).getRecordId());
            }
            // Calories are written after the time and distance checks, and the calories-unit check
            // sits inside the calories test, so a set with no calories never has its calories unit
            // compared.
            caloriesEdit.setText("");
            if (setLog.getCalories() != null && !setLog.getCalories().equalsIgnoreCase("")) {
                caloriesEdit.setText(setLog.getCalories());
                if (setLog.getCaloriesUnit() != null && !setLog.getCaloriesUnit().equalsIgnoreCase(this.caloriesUnit)) {
                    setRecordIcon(logButton, ((SetLogDO) this.setLogs.get(position)).getRecordId());
                }
            }
            // TimeDistanceCaloriesLogWatcher indices follow the field order: time 0, distance 1,
            // calories 2.
            attachWatcher(timeEdit, new TimeDistanceCaloriesLogWatcher(this, viewHolder, position, 0));
            attachWatcher(distanceEdit, new TimeDistanceCaloriesLogWatcher(this, viewHolder, position, 1));
            attachWatcher(caloriesEdit, new TimeDistanceCaloriesLogWatcher(this, viewHolder, position, 2));
            logButton.setTag(Integer.valueOf(position));
            logButton.setOnClickListener(new WorkoutActionListener(22, this, viewHolder));
            view2.setTag(Integer.valueOf(position));
            // Delete code 0 for SetDeleteListener belongs to this row type.
            view2.setOnClickListener(new SetDeleteListener(this, 0));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Binds a type 9 row with distance, secondary distance and reps, where the holder names the
     * reps field setsInput. Its delete handling differs from most rows: the delete view's image is
     * swapped rather than the view being hidden, and the delete listener is a
     * SetDeleteClickListener that is handed the set object itself.
     */
    public final void bindDistanceRepsSet(RecyclerView.ViewHolder holder, int position, SetLogDO setLog) {
        Context context = this.context;
        try {
            DistanceSetViewHolder viewHolder = (DistanceSetViewHolder) holder;
            TextView distanceEdit = viewHolder.distanceInput;
            TextView setsEdit = viewHolder.setsInput;
            TextView secDistanceEdit = viewHolder.secondaryDistanceInput;
            detachWatcher(distanceEdit);
            detachWatcher(secDistanceEdit);
            detachWatcher(setsEdit);
            distanceEdit.setText("");
            if (setLog.getDistance() != null && !setLog.getDistance().equalsIgnoreCase("")) {
                distanceEdit.setText(setLog.getDistance());
            }
            secDistanceEdit.setText("");
            if (setLog.getSecondaryDistance() != null && !setLog.getSecondaryDistance().equalsIgnoreCase("")) {
                secDistanceEdit.setText(setLog.getSecondaryDistance());
            }
            setsEdit.setText("");
            if (setLog.getReps() != null && !setLog.getReps().equalsIgnoreCase("")) {
                setsEdit.setText(setLog.getReps());
            }
            boolean showCured = context.getResources().getString(R.string.EXERCISE_TICKER_LOG_ICON).equalsIgnoreCase("1");
            ImageView logButton = viewHolder.logButton;
            if (showCured) {
                logButton.setImageResource(R.drawable.checkin_success);
                logButton.setColorFilter(ContextCompat.getColor(context, R.color.log_diet_plan));
            } else {
                logButton.setImageResource(R.drawable.new_log_icon);
                logButton.setColorFilter(ContextCompat.getColor(context, R.color.default_log_workout_plan));
            }
            // A saved set shows the delete view with new_delete_icon. An unsaved set gets the
            // white colour resource as its image, and visibility is not changed in that branch, so
            // the view keeps whatever visibility it had.
            View view2 = viewHolder.deleteButton;
            if (setLog.getRecordId() != null && !setLog.getRecordId().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(view2);
                viewHolder.deleteButton.setImageResource(R.drawable.new_delete_icon);
            } else {
                setRecordIcon(logButton, ((SetLogDO) this.setLogs.get(position)).getRecordId());
                viewHolder.deleteButton.setImageResource(R.color.white);
            }
            // SetWeightTextWatcher indices: distance 0, secondary distance 1, reps 2.
            attachWatcher(distanceEdit, new SetWeightTextWatcher(this, viewHolder, position, 0));
            attachWatcher(secDistanceEdit, new SetWeightTextWatcher(this, viewHolder, position, 1));
            attachWatcher(setsEdit, new SetWeightTextWatcher(this, viewHolder, position, 2));
            logButton.setTag(Integer.valueOf(position));
            logButton.setOnClickListener(new WorkoutActionListener(9, this, viewHolder));
            view2.setTag(Integer.valueOf(position));
            // SetDeleteClickListener receives the bound set as well as a code; types 9 to 13 pass
            // codes 0 to 4 in that order.
            view2.setOnClickListener(new SetDeleteClickListener(this, setLog, 0));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Binds a type 10 row, which inflates the type 9 layout. The holder's distanceEdit and
     * secDistanceEdit take the set's time and secondary time, and setsEdit takes reps.
     */
    public final void bindTimeSecondaryRepsSet(RecyclerView.ViewHolder holder, int position, SetLogDO setLog) {
        Context context = this.context;
        try {
            TimeSecondaryTimeSetViewHolder viewHolder2 = (TimeSecondaryTimeSetViewHolder) holder;
            TextView timeEdit = viewHolder2.distanceEdit;
            TextView setsEdit = viewHolder2.setsEdit;
            TextView secTimeEdit = viewHolder2.secDistanceEdit;
            detachWatcher(timeEdit);
            detachWatcher(secTimeEdit);
            detachWatcher(setsEdit);
            timeEdit.setText("");
            if (setLog.getTime() != null && !setLog.getTime().equalsIgnoreCase("")) {
                timeEdit.setText(setLog.getTime());
            }
            secTimeEdit.setText("");
            if (setLog.getSecondayTime() != null && !setLog.getSecondayTime().equalsIgnoreCase("")) {
                secTimeEdit.setText(setLog.getSecondayTime());
            }
            setsEdit.setText("");
            if (setLog.getReps() != null && !setLog.getReps().equalsIgnoreCase("")) {
                setsEdit.setText(setLog.getReps());
            }
            boolean showCured = context.getResources().getString(R.string.EXERCISE_TICKER_LOG_ICON).equalsIgnoreCase("1");
            ImageView logButton = viewHolder2.logButton;
            if (showCured) {
                logButton.setImageResource(R.drawable.checkin_success);
                logButton.setColorFilter(ContextCompat.getColor(context, R.color.log_diet_plan));
            } else {
                logButton.setImageResource(R.drawable.new_log_icon);
                logButton.setColorFilter(ContextCompat.getColor(context, R.color.default_log_workout_plan));
            }
            // Delete handling matches the type 9 row: the image switches between new_delete_icon
            // and the white colour resource, and visibility is changed only for a saved set.
            View view2 = viewHolder2.deleteButton;
            if (setLog.getRecordId() != null && !setLog.getRecordId().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(view2);
                viewHolder2.deleteButton.setImageResource(R.drawable.new_delete_icon);
            } else {
                setRecordIcon(logButton, ((SetLogDO) this.setLogs.get(position)).getRecordId());
                viewHolder2.deleteButton.setImageResource(R.color.white);
            }
            // TimeSecondaryTimeSetLogWatcher indices: time 0, secondary time 1, reps 2.
            attachWatcher(timeEdit, new TimeSecondaryTimeSetLogWatcher(this, viewHolder2, position, 0));
            attachWatcher(secTimeEdit, new TimeSecondaryTimeSetLogWatcher(this, viewHolder2, position, 1));
            attachWatcher(setsEdit, new TimeSecondaryTimeSetLogWatcher(this, viewHolder2, position, 2));
            logButton.setTag(Integer.valueOf(position));
            logButton.setOnClickListener(new WorkoutActionListener(10, this, viewHolder2));
            view2.setTag(Integer.valueOf(position));
            view2.setOnClickListener(new SetDeleteClickListener(this, setLog, 1));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Binds the distance, time and reps row. For a saved set the delete view is made visible and
     * given the delete icon image.
     */
    public final void bindDistanceTimeRepsSet(RecyclerView.ViewHolder holder, int position, SetLogDO setLog) {
        Context context = this.context;
        try {
            // On this shared pace-layout holder, type 11 puts the distance in distanceTimeInput,
            // the time in paceInput and reps in setsInput.
            DistancePaceSetsHolder viewHolder3 = (DistancePaceSetsHolder) holder;
            TextView distanceEdit = viewHolder3.distanceTimeInput;
            View view2 = viewHolder3.logDeleteButton;
            TextView setsEdit = viewHolder3.setsInput;
            TextView timeEdit = viewHolder3.paceInput;
            detachWatcher(distanceEdit);
            detachWatcher(timeEdit);
            detachWatcher(setsEdit);
            distanceEdit.setText("");
            if (setLog.getDistance() != null && !setLog.getDistance().equalsIgnoreCase("")) {
                distanceEdit.setText(setLog.getDistance());
            }
            timeEdit.setText("");
            if (setLog.getTime() != null && !setLog.getTime().equalsIgnoreCase("")) {
                timeEdit.setText(setLog.getTime());
            }
            setsEdit.setText("");
            if (setLog.getReps() != null && !setLog.getReps().equalsIgnoreCase("")) {
                setsEdit.setText(setLog.getReps());
            }
            boolean showCured = context.getResources().getString(R.string.EXERCISE_TICKER_LOG_ICON).equalsIgnoreCase("1");
            ImageView logButton = viewHolder3.logButton;
            if (showCured) {
                logButton.setImageResource(R.drawable.checkin_success);
                logButton.setColorFilter(ContextCompat.getColor(context, R.color.log_diet_plan));
            } else {
                logButton.setImageResource(R.drawable.new_log_icon);
                logButton.setColorFilter(ContextCompat.getColor(context, R.color.default_log_workout_plan));
            }
            if (setLog.getRecordId() != null && !setLog.getRecordId().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(view2);
                viewHolder3.logDeleteButton.setImageResource(R.drawable.new_delete_icon);
            } else {
                setRecordIcon(logButton, ((SetLogDO) this.setLogs.get(position)).getRecordId());
                // An unsaved set hides the delete view, unlike types 9 and 10, which change only
                // its image.
                AppUiUtils.setViewsGone(viewHolder3.logDeleteButton);
            }
            // SetLogHolderTextWatcher indices: distance 0, time 1, reps 2.
            attachWatcher(distanceEdit, new SetLogHolderTextWatcher(this, viewHolder3, position, 0));
            attachWatcher(timeEdit, new SetLogHolderTextWatcher(this, viewHolder3, position, 1));
            attachWatcher(setsEdit, new SetLogHolderTextWatcher(this, viewHolder3, position, 2));
            logButton.setTag(Integer.valueOf(position));
            logButton.setOnClickListener(new WorkoutActionListener(11, this, viewHolder3));
            view2.setTag(Integer.valueOf(position));
            view2.setOnClickListener(new SetDeleteClickListener(this, setLog, 2));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Binds a type 12 row of distance, pace and reps on the shared pace layout. paceInput gets a
     * "00:00" hint and a fixed input type on every bind, before its value is written.
     */
    public final void bindDistancePaceRepsSet(RecyclerView.ViewHolder holder, int position, SetLogDO setLog) {
        Context context = this.context;
        try {
            PaceSetViewHolder viewHolder2 = (PaceSetViewHolder) holder;
            TextView distanceEdit = viewHolder2.distanceTimeInput;
            View deleteButton = viewHolder2.deleteButton;
            TextView setsEdit = viewHolder2.setsInput;
            TextView paceEdit = viewHolder2.paceInput;
            detachWatcher(distanceEdit);
            detachWatcher(paceEdit);
            detachWatcher(setsEdit);
            distanceEdit.setText("");
            if (setLog.getDistance() != null && !setLog.getDistance().equalsIgnoreCase("")) {
                distanceEdit.setText(setLog.getDistance());
            }
            paceEdit.setText("");
            // The hint and input type are applied after the field is cleared and before the stored
            // pace is written, so a recycled pace field always shows its value under them.
            paceEdit.setHint("00:00");
            paceEdit.setInputType(8224);
            if (setLog.getPace() != null && !setLog.getPace().equalsIgnoreCase("")) {
                paceEdit.setText(setLog.getPace());
            }
            setsEdit.setText("");
            if (setLog.getReps() != null && !setLog.getReps().equalsIgnoreCase("")) {
                setsEdit.setText(setLog.getReps());
            }
            boolean showCured = context.getResources().getString(R.string.EXERCISE_TICKER_LOG_ICON).equalsIgnoreCase("1");
            ImageView logButton = viewHolder2.logButton;
            if (showCured) {
                logButton.setImageResource(R.drawable.checkin_success);
                logButton.setColorFilter(ContextCompat.getColor(context, R.color.log_diet_plan));
            } else {
                logButton.setImageResource(R.drawable.new_log_icon);
                logButton.setColorFilter(ContextCompat.getColor(context, R.color.default_log_workout_plan));
            }
            // As with the distance-time-reps row, a saved set shows the delete view with the
            // delete image.
            if (setLog.getRecordId() != null && !setLog.getRecordId().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(deleteButton);
                viewHolder2.deleteButton.setImageResource(R.drawable.new_delete_icon);
            } else {
                setRecordIcon(logButton, ((SetLogDO) this.setLogs.get(position)).getRecordId());
                AppUiUtils.setViewsGone(viewHolder2.deleteButton);
            }
            // SetLogFieldTextWatcher indices: distance 0, pace 1, reps 2.
            attachWatcher(distanceEdit, new SetLogFieldTextWatcher(this, viewHolder2, position, 0));
            attachWatcher(paceEdit, new SetLogFieldTextWatcher(this, viewHolder2, position, 1));
            attachWatcher(setsEdit, new SetLogFieldTextWatcher(this, viewHolder2, position, 2));
            logButton.setTag(Integer.valueOf(position));
            logButton.setOnClickListener(new WorkoutActionListener(12, this, viewHolder2));
            deleteButton.setTag(Integer.valueOf(position));
            deleteButton.setOnClickListener(new SetDeleteClickListener(this, setLog, 3));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Binds a type 13 row of time, pace and reps. The holder's distanceTimeInput carries the time
     * here, and paceInput gets the same hint and input type as in the type 12 row.
     */
    public final void bindTimePaceRepsSet(RecyclerView.ViewHolder holder, int position, SetLogDO setLog) {
        Context context = this.context;
        try {
            DistancePaceSetsCellHolder viewHolder5 = (DistancePaceSetsCellHolder) holder;
            TextView timeEdit = viewHolder5.distanceTimeInput;
            View view2 = viewHolder5.logDeleteButton;
            TextView setsEdit = viewHolder5.setsInput;
            TextView paceEdit = viewHolder5.paceInput;
            detachWatcher(timeEdit);
            detachWatcher(paceEdit);
            detachWatcher(setsEdit);
            timeEdit.setText("");
            if (setLog.getTime() != null && !setLog.getTime().equalsIgnoreCase("")) {
                timeEdit.setText(setLog.getTime());
            }
            paceEdit.setText("");
            paceEdit.setHint("00:00");
            paceEdit.setInputType(8224);
            if (setLog.getPace() != null && !setLog.getPace().equalsIgnoreCase("")) {
                paceEdit.setText(setLog.getPace());
            }
            setsEdit.setText("");
            if (setLog.getReps() != null && !setLog.getReps().equalsIgnoreCase("")) {
                setsEdit.setText(setLog.getReps());
            }
            boolean showCured = context.getResources().getString(R.string.EXERCISE_TICKER_LOG_ICON).equalsIgnoreCase("1");
            ImageView logButton = viewHolder5.logButton;
            if (showCured) {
                logButton.setImageResource(R.drawable.checkin_success);
                logButton.setColorFilter(ContextCompat.getColor(context, R.color.log_diet_plan));
            } else {
                logButton.setImageResource(R.drawable.new_log_icon);
                logButton.setColorFilter(ContextCompat.getColor(context, R.color.default_log_workout_plan));
            }
            if (setLog.getRecordId() != null && !setLog.getRecordId().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(view2);
                viewHolder5.logDeleteButton.setImageResource(R.drawable.new_delete_icon);
            } else {
                setRecordIcon(logButton, ((SetLogDO) this.setLogs.get(position)).getRecordId());
                AppUiUtils.setViewsGone(viewHolder5.logDeleteButton);
            }
            // DistancePaceSetsLogWatcher indices: time 0, pace 1, reps 2.
            attachWatcher(timeEdit, new DistancePaceSetsLogWatcher(this, viewHolder5, position, 0));
            attachWatcher(paceEdit, new DistancePaceSetsLogWatcher(this, viewHolder5, position, 1));
            attachWatcher(setsEdit, new DistancePaceSetsLogWatcher(this, viewHolder5, position, 2));
            logButton.setTag(Integer.valueOf(position));
            logButton.setOnClickListener(new WorkoutActionListener(14, this, viewHolder5));
            view2.setTag(Integer.valueOf(position));
            view2.setOnClickListener(new SetDeleteClickListener(this, setLog, 4));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Binds a type 16 row of distance and pace, where the holder's timeInput carries the pace. Of
     * the hints written to the pace field, the last one, "00:00", is the one that remains after
     * the bind.
     */
    public final void bindDistancePaceSet(RecyclerView.ViewHolder holder, int position, SetLogDO setLog) {
        Context context = this.context;
        try {
            TimeDistanceViewHolder viewHolder4 = (TimeDistanceViewHolder) holder;
            TextView distanceEdit = viewHolder4.distanceInput;
            TextView paceEdit = viewHolder4.timeInput;
            distanceEdit.setHint("0.0");
            paceEdit.setHint("0.0");
            distanceEdit.setHint("0.0");
            paceEdit.setText("0.0");
            detachWatcher(distanceEdit);
            detachWatcher(paceEdit);
            distanceEdit.setText("");
            if (setLog.getDistance() != null && !setLog.getDistance().equalsIgnoreCase("")) {
                distanceEdit.setText(setLog.getDistance());
            }
            // After the distance is filled, the pace field is cleared and given the "00:00" hint
            // and the same input type as the other pace fields, replacing the "0.0" hint set
            // above.
            paceEdit.setText("");
            paceEdit.setHint("00:00");
            paceEdit.setInputType(8224);
            if (setLog.getPace() != null && !setLog.getPace().equalsIgnoreCase("")) {
                paceEdit.setText(setLog.getPace());
            }
            boolean showCured = context.getResources().getString(R.string.EXERCISE_TICKER_LOG_ICON).equalsIgnoreCase("1");
            ImageView logButton = viewHolder4.logButton;
            if (showCured) {
                logButton.setImageResource(R.drawable.checkin_success);
                logButton.setColorFilter(ContextCompat.getColor(context, R.color.log_diet_plan));
            } else {
                logButton.setImageResource(R.drawable.new_log_icon);
                logButton.setColorFilter(ContextCompat.getColor(context, R.color.default_log_workout_plan));
            }
            View view2 = viewHolder4.logDeleteButton;
            if (setLog.getRecordId() != null && !setLog.getRecordId().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(view2);
            } else {
                setRecordIcon(logButton, ((SetLogDO) this.setLogs.get(position)).getRecordId());
                AppUiUtils.setViewsGone(view2);
            }
            // TimeDistanceCellLogWatcher indices: distance 0, pace 1.
            attachWatcher(distanceEdit, new TimeDistanceCellLogWatcher(this, viewHolder4, position, 0));
            attachWatcher(paceEdit, new TimeDistanceCellLogWatcher(this, viewHolder4, position, 1));
            logButton.setTag(Integer.valueOf(position));
            logButton.setOnClickListener(new WorkoutActionListener(17, this, viewHolder4));
            view2.setTag(Integer.valueOf(position));
            view2.setOnClickListener(new SetDeleteListener(this, 9));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Binds a type 14 row on the only-time layout: the holder's timeInput shows the set's
     * distance, and its spinner, fed from speedUnits, is positioned from the set's speed value.
     */
    public final void bindSpeedSet(RecyclerView.ViewHolder holder, int position, SetLogDO setLog) {
        ArrayList arrayList = this.speedUnits;
        Context context = this.context;
        try {
            TimeSpinnerHolder viewHolder = (TimeSpinnerHolder) holder;
            TextView distanceEdit = viewHolder.timeInput;
            Spinner speedSpinner = viewHolder.timeSpinner;
            distanceEdit.setHint("0.0");
            speedSpinner.setAdapter(new ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, arrayList));
            detachWatcher(distanceEdit);
            distanceEdit.setText("");
            if (setLog.getDistance() != null && !setLog.getDistance().equalsIgnoreCase("")) {
                distanceEdit.setText(setLog.getDistance());
            }
            boolean showCured = context.getResources().getString(R.string.EXERCISE_TICKER_LOG_ICON).equalsIgnoreCase("1");
            ImageView logButton = viewHolder.logButton;
            if (showCured) {
                logButton.setImageResource(R.drawable.checkin_success);
                logButton.setColorFilter(ContextCompat.getColor(context, R.color.log_diet_plan));
            } else {
                logButton.setImageResource(R.drawable.new_log_icon);
                logButton.setColorFilter(ContextCompat.getColor(context, R.color.default_log_workout_plan));
            }
            View logDeleteButton = viewHolder.logDeleteButton;
            if (setLog.getRecordId() != null && !setLog.getRecordId().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(logDeleteButton);
            } else {
                setRecordIcon(logButton, ((SetLogDO) this.setLogs.get(position)).getRecordId());
                AppUiUtils.setViewsGone(logDeleteButton);
            }
            // With speedUnits ["km/h", "mph"], a speed value of "mph " trims to "mph" and selects
            // 1, and a missing or unknown value also selects 1.
            if (setLog.getSpeedValue() != null && !setLog.getSpeedValue().equalsIgnoreCase("")) {
                if (arrayList.contains(setLog.getSpeedValue().trim())) {
                    speedSpinner.setSelection(arrayList.indexOf(setLog.getSpeedValue().trim()));
                } else {
                    speedSpinner.setSelection(1);
                }
            } else {
                speedSpinner.setSelection(1);
            }
            // SetSpinnerListener index 2 marks this row's speed spinner; distance edits go to
            // SetInputTextWatcher index 4.
            speedSpinner.setOnItemSelectedListener(new SetSpinnerListener(this, setLog, viewHolder, position, 2));
            attachWatcher(distanceEdit, new SetInputTextWatcher(this, viewHolder, position, 4));
            logButton.setTag(Integer.valueOf(position));
            logButton.setOnClickListener(new WorkoutActionListener(15, this, viewHolder));
            logDeleteButton.setTag(Integer.valueOf(position));
            logDeleteButton.setOnClickListener(new SetDeleteListener(this, 6));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Binds a type 18 row with the same layout and spinner handling as type 14, but the text field
     * holds the set's time, and the spinner listener and watcher take indices 3 and 5.
     */
    public final void bindTimeSpeedSet(RecyclerView.ViewHolder holder, int position, SetLogDO setLog) {
        ArrayList arrayList = this.speedUnits;
        Context context = this.context;
        try {
            TimeSpinnerRowHolder viewHolder = (TimeSpinnerRowHolder) holder;
            TextView timeEdit = viewHolder.timeInput;
            Spinner speedSpinner = viewHolder.timeSpinner;
            timeEdit.setHint("0.0");
            speedSpinner.setAdapter(new ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, arrayList));
            detachWatcher(timeEdit);
            timeEdit.setText("");
            if (setLog.getTime() != null && !setLog.getTime().equalsIgnoreCase("")) {
                timeEdit.setText(setLog.getTime());
            }
            if (setLog.getSpeedValue() != null && !setLog.getSpeedValue().equalsIgnoreCase("")) {
                if (arrayList.contains(setLog.getSpeedValue().trim())) {
                    speedSpinner.setSelection(arrayList.indexOf(setLog.getSpeedValue().trim()));
                } else {
                    speedSpinner.setSelection(1);
                }
            } else {
                speedSpinner.setSelection(1);
            }
            boolean showCured = context.getResources().getString(R.string.EXERCISE_TICKER_LOG_ICON).equalsIgnoreCase("1");
            ImageView logButton = viewHolder.logButton;
            if (showCured) {
                logButton.setImageResource(R.drawable.checkin_success);
                logButton.setColorFilter(ContextCompat.getColor(context, R.color.log_diet_plan));
            } else {
                logButton.setImageResource(R.drawable.new_log_icon);
                logButton.setColorFilter(ContextCompat.getColor(context, R.color.default_log_workout_plan));
            }
            View logDeleteButton = viewHolder.logDeleteButton;
            if (setLog.getRecordId() != null && !setLog.getRecordId().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(logDeleteButton);
            } else {
                setRecordIcon(logButton, ((SetLogDO) this.setLogs.get(position)).getRecordId());
                AppUiUtils.setViewsGone(logDeleteButton);
            }
            speedSpinner.setOnItemSelectedListener(new SetSpinnerListener(this, setLog, viewHolder, position, 3));
            attachWatcher(timeEdit, new SetInputTextWatcher(this, viewHolder, position, 5));
            logButton.setTag(Integer.valueOf(position));
            logButton.setOnClickListener(new WorkoutActionListener(19, this, viewHolder));
            logDeleteButton.setTag(Integer.valueOf(position));
            logDeleteButton.setOnClickListener(new SetDeleteListener(this, 11));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Binds a type 19 row, where the holder's repsEdit shows the set's distance and is watched by
     * SetInputTextWatcher index 6. The local distanceEdit refers to that same view, so detaching
     * and clearing through the holder affect it.
     */
    public final void bindDistanceOnlySet(RecyclerView.ViewHolder holder, int position, SetLogDO setLog) {
        Context context = this.context;
        try {
            RepsSetViewHolder viewHolder = (RepsSetViewHolder) holder;
            detachWatcher(viewHolder.repsEdit);
            viewHolder.repsEdit.setText("");
            TextView distanceEdit = viewHolder.repsEdit;
            if (setLog.getDistance() != null && !setLog.getDistance().equalsIgnoreCase("")) {
                distanceEdit.setText(setLog.getDistance());
            }
            boolean showCured = context.getResources().getString(R.string.EXERCISE_TICKER_LOG_ICON).equalsIgnoreCase("1");
            ImageView logButton = viewHolder.logButton;
            if (showCured) {
                logButton.setImageResource(R.drawable.checkin_success);
                logButton.setColorFilter(ContextCompat.getColor(context, R.color.log_diet_plan));
            } else {
                logButton.setImageResource(R.drawable.new_log_icon);
                logButton.setColorFilter(ContextCompat.getColor(context, R.color.default_log_workout_plan));
            }
            View deleteButton = viewHolder.deleteButton;
            if (setLog.getRecordId() != null && !setLog.getRecordId().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(deleteButton);
            } else {
                setRecordIcon(logButton, ((SetLogDO) this.setLogs.get(position)).getRecordId());
                AppUiUtils.setViewsGone(deleteButton);
            }
            attachWatcher(distanceEdit, new SetInputTextWatcher(this, viewHolder, position, 6));
            logButton.setTag(Integer.valueOf(position));
            logButton.setOnClickListener(new WorkoutActionListener(20, this, viewHolder));
            deleteButton.setTag(Integer.valueOf(position));
            deleteButton.setOnClickListener(new SetDeleteListener(this, 12));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Binds a type 15 row of distance and time, with "0.0" hints on both fields and
     * TimeDistanceRowLogWatcher indices 0 and 1.
     */
    public final void bindDistanceTimeSet(RecyclerView.ViewHolder holder, int position, SetLogDO setLog) {
        Context context = this.context;
        try {
            TimeDistanceRowHolder viewHolder = (TimeDistanceRowHolder) holder;
            TextView distanceEdit = viewHolder.distanceInput;
            TextView timeEdit = viewHolder.timeInput;
            distanceEdit.setHint("0.0");
            timeEdit.setHint("0.0");
            detachWatcher(distanceEdit);
            detachWatcher(timeEdit);
            distanceEdit.setText("");
            if (setLog.getDistance() != null && !setLog.getDistance().equalsIgnoreCase("")) {
                distanceEdit.setText(setLog.getDistance());
            }
            timeEdit.setText("");
            if (setLog.getTime() != null && !setLog.getTime().equalsIgnoreCase("")) {
                timeEdit.setText(setLog.getTime());
            }
            boolean showCured = context.getResources().getString(R.string.EXERCISE_TICKER_LOG_ICON).equalsIgnoreCase("1");
            ImageView logButton = viewHolder.logButton;
            if (showCured) {
                logButton.setImageResource(R.drawable.checkin_success);
                logButton.setColorFilter(ContextCompat.getColor(context, R.color.log_diet_plan));
            } else {
                logButton.setImageResource(R.drawable.new_log_icon);
                logButton.setColorFilter(ContextCompat.getColor(context, R.color.default_log_workout_plan));
            }
            View logDeleteButton = viewHolder.logDeleteButton;
            if (setLog.getRecordId() != null && !setLog.getRecordId().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(logDeleteButton);
            } else {
                setRecordIcon(logButton, ((SetLogDO) this.setLogs.get(position)).getRecordId());
                AppUiUtils.setViewsGone(logDeleteButton);
            }
            attachWatcher(distanceEdit, new TimeDistanceRowLogWatcher(this, viewHolder, position, 0));
            attachWatcher(timeEdit, new TimeDistanceRowLogWatcher(this, viewHolder, position, 1));
            logButton.setTag(Integer.valueOf(position));
            logButton.setOnClickListener(new WorkoutActionListener(16, this, viewHolder));
            logDeleteButton.setTag(Integer.valueOf(position));
            logDeleteButton.setOnClickListener(new SetDeleteListener(this, 8));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Binds a type 17 row: the holder's timeInput shows the time and its distanceInput shows the
     * pace. The pace field's "0.0" hint is replaced by "00:00", and it gets the same input type as
     * the other pace fields.
     */
    public final void bindTimePaceSet(RecyclerView.ViewHolder holder, int position, SetLogDO setLog) {
        Context context = this.context;
        try {
            TimeDistanceCellHolder viewHolder6 = (TimeDistanceCellHolder) holder;
            TextView timeEdit = viewHolder6.timeInput;
            TextView paceEdit = viewHolder6.distanceInput;
            timeEdit.setHint("0.0");
            paceEdit.setHint("0.0");
            detachWatcher(timeEdit);
            detachWatcher(paceEdit);
            timeEdit.setText("");
            if (setLog.getTime() != null && !setLog.getTime().equalsIgnoreCase("")) {
                timeEdit.setText(setLog.getTime());
            }
            paceEdit.setText("");
            paceEdit.setHint("00:00");
            paceEdit.setInputType(8224);
            if (setLog.getPace() != null && !setLog.getPace().equalsIgnoreCase("")) {
                paceEdit.setText(setLog.getPace());
            }
            boolean showCured = context.getResources().getString(R.string.EXERCISE_TICKER_LOG_ICON).equalsIgnoreCase("1");
            ImageView logButton = viewHolder6.logButton;
            if (showCured) {
                logButton.setImageResource(R.drawable.checkin_success);
                logButton.setColorFilter(ContextCompat.getColor(context, R.color.log_diet_plan));
            } else {
                logButton.setImageResource(R.drawable.new_log_icon);
                logButton.setColorFilter(ContextCompat.getColor(context, R.color.default_log_workout_plan));
            }
            View logDeleteButton = viewHolder6.logDeleteButton;
            if (setLog.getRecordId() != null && !setLog.getRecordId().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(logDeleteButton);
            } else {
                setRecordIcon(logButton, ((SetLogDO) this.setLogs.get(position)).getRecordId());
                AppUiUtils.setViewsGone(logDeleteButton);
            }
            // TimeDistanceCellLogWatcherTwo indices: time 0, pace 1.
            attachWatcher(timeEdit, new TimeDistanceCellLogWatcherTwo(this, viewHolder6, position, 0));
            attachWatcher(paceEdit, new TimeDistanceCellLogWatcherTwo(this, viewHolder6, position, 1));
            logButton.setTag(Integer.valueOf(position));
            logButton.setOnClickListener(new WorkoutActionListener(18, this, viewHolder6));
            logDeleteButton.setTag(Integer.valueOf(position));
            logDeleteButton.setOnClickListener(new SetDeleteListener(this, 10));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Binds a type 21 row of exercise name, weight, reps and time. Unit mismatches here tint the
     * log button directly instead of calling setRecordIcon, so the icon image stays as chosen and
     * only its colour changes, for saved and unsaved sets alike.
     */
    public final void bindExerciseWeightSet(RecyclerView.ViewHolder holder, int position, SetLogDO setLog) {
        Context context = this.context;
        try {
            ExerciseWeightHolder viewHolder = (ExerciseWeightHolder) holder;
            TextView exerciseNameEdit = viewHolder.exerciseNameInput;
            TextView weightEdit = viewHolder.weightInput;
            TextView timeEdit = viewHolder.timeInput;
            TextView repsEdit = viewHolder.repsInput;
            exerciseNameEdit.setText("");
            if (setLog.getExerciseName() != null && !setLog.getExerciseName().equalsIgnoreCase("")) {
                exerciseNameEdit.setText(setLog.getExerciseName());
            }
            repsEdit.setText("");
            if (setLog.getReps() != null && !setLog.getReps().equalsIgnoreCase("")) {
                repsEdit.setText(setLog.getReps());
            }
            timeEdit.setText("");
            if (setLog.getTime() != null && !setLog.getTime().equalsIgnoreCase("")) {
                timeEdit.setText(setLog.getTime());
            }
            weightEdit.setText("");
            if (setLog.getPoundage() != null && !setLog.getPoundage().equalsIgnoreCase("")) {
                weightEdit.setText(setLog.getPoundage());
            }
            boolean showCured = context.getResources().getString(R.string.EXERCISE_TICKER_LOG_ICON).equalsIgnoreCase("1");
            ImageView logButton = viewHolder.logButton;
            if (showCured) {
                logButton.setImageResource(R.drawable.checkin_success);
                logButton.setColorFilter(ContextCompat.getColor(context, R.color.log_diet_plan));
            } else {
                logButton.setImageResource(R.drawable.new_log_icon);
                logButton.setColorFilter(ContextCompat.getColor(context, R.color.default_log_workout_plan));
            }
            View deleteButton = viewHolder.logDeleteButton;
            if (setLog.getRecordId() != null && !setLog.getRecordId().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(deleteButton);
            } else {
                setRecordIcon(logButton, ((SetLogDO) this.setLogs.get(position)).getRecordId());
                AppUiUtils.setViewsGone(deleteButton);
            }
            // A unit differing from the adapter's unit greys out the log button
            if (setLog.getTimeUnit() != null && !setLog.getTimeUnit().equalsIgnoreCase(this.timeUnit)) {
                logButton.setColorFilter(ContextCompat.getColor(context, R.color.gray));
            }
            // The poundage check runs after the time check; either one alone leaves the button
            // gray, and both apply the same colour.
            if (setLog.getPoundageUnit() != null && !setLog.getPoundageUnit().equalsIgnoreCase(this.poundageUnit)) {
                logButton.setColorFilter(ContextCompat.getColor(context, R.color.gray));
            }
            // GrayTintWatcher is built with the adapter, the holder and a field index (name 0,
            // weight 1, reps 2, time 3) but no position, unlike every other watcher here.
            attachWatcher(exerciseNameEdit, new GrayTintWatcher(this, viewHolder, 0));
            attachWatcher(weightEdit, new GrayTintWatcher(this, viewHolder, 1));
            attachWatcher(repsEdit, new GrayTintWatcher(this, viewHolder, 2));
            attachWatcher(timeEdit, new GrayTintWatcher(this, viewHolder, 3));
            logButton.setTag(Integer.valueOf(position));
            logButton.setOnClickListener(new WorkoutActionListener(21, this, viewHolder));
            deleteButton.setTag(Integer.valueOf(position));
            deleteButton.setOnClickListener(new SetDeleteListener(this, 13));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Greys out the log icon of a logged set, or shows the add-set icon for a set that has no record yet.
     */
    public final void setRecordIcon(ImageView logButton, String recordId) {
        // Outcomes by flag and record id: with EXERCISE_TICKER_LOG_ICON equal to "1", the icon is
        // checkin_success tinted gray whether or not the set is saved. Otherwise a saved set gets
        // new_log_icon in gray and an unsaved one gets new_add_set_icon in black. The binders call
        // this after choosing the default icon, so its result replaces that choice.
        Context context = this.context;
        try {
            // An empty record id counts the same as null, matching the saved-set tests in the
            // binders.
            if (recordId != null && !recordId.equalsIgnoreCase("")) {
                if (context.getResources().getString(R.string.EXERCISE_TICKER_LOG_ICON).equalsIgnoreCase("1")) {
                    logButton.setImageResource(R.drawable.checkin_success);
                    logButton.setColorFilter(ContextCompat.getColor(context, R.color.gray));
                } else {
                    logButton.setImageResource(R.drawable.new_log_icon);
                    logButton.setColorFilter(ContextCompat.getColor(context, R.color.gray));
                }
            } else if (context.getResources().getString(R.string.EXERCISE_TICKER_LOG_ICON).equalsIgnoreCase("1")) {
                logButton.setImageResource(R.drawable.checkin_success);
                logButton.setColorFilter(ContextCompat.getColor(context, R.color.gray));
            } else {
                logButton.setImageResource(R.drawable.new_add_set_icon);
                logButton.setColorFilter(ContextCompat.getColor(context, R.color.black));
            }
        } catch (Exception e) {
            // A missing resource or other failure is logged, and the icon is left as it was before
            // the call.
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Removes the watcher this adapter recorded for the field, from both the map and the field's
     * listener list. A field with no recorded watcher is left alone, and only the recorded
     * instance is removed, so watchers added to the field by other code stay attached.
     */
    private void detachWatcher(TextView field) {
        TextWatcher old = this.fieldWatchers.remove(field);
        if (old != null) {
            field.removeTextChangedListener(old);
        }
    }

    /**
     * Calling detachWatcher first keeps one recorded watcher per field even when a binder attaches
     * without detaching beforehand. The map entry is written and the listener added in the same
     * call, so afterwards both refer to the same instance.
     */
    private void attachWatcher(TextView field, TextWatcher watcher) {
        detachWatcher(field);
        this.fieldWatchers.put(field, watcher);
        field.addTextChangedListener(watcher);
    }

    @Override
    public final int getItemCount() {
        // One row per set in the list; an empty list gives no rows, and a null list would throw
        // here.
        return this.setLogs.size();
    }

}
