/*
 * Shows a bottom sheet where the user sets sets, reps and a weight range for one exercise before
 * it is added. newInstance packs the exercise, the weight units as JSON and the list position into
 * the arguments; onAttach chooses the callback owner; onViewCreated reads the arguments back,
 * fills the unit spinner and prefills the inputs, then wires the submit button to a
 * WaterIntakeClickListener with code 5. The listener field is cleared in onDetach, so it is only
 * set between attach and detach.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.create;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldeto.arccustomerapp.model.workout.create.AddExercisePlainDO;
import com.zaldeto.arccustomerapp.model.workout.create.WeightTimeRoundListDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.waterintake.adapter.WaterIntakeClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.ydl.world88.R;

import java.util.ArrayList;

public class AddExerciseSheet extends BottomSheetDialogFragment {

    /**
     * The parent fragment, or the host activity when there is no parent fragment, must implement
     * ExerciseAddCallback; otherwise the cast throws ClassCastException and attaching fails.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getParentFragment() != null) {
            listener = (ExerciseAddCallback) getParentFragment();
         } else {
            listener = (ExerciseAddCallback) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_exercise_sheet, container, false);

        optionalLabel = view.findViewById(R.id.txtOptionalL);
        txtName = view.findViewById(R.id.txtName);
        headerLabel = view.findViewById(R.id.sheetHeaderL);
        LinearLayout contMin = view.findViewById(R.id.container);
        btnSubmit = view.findViewById(R.id.btnSubmit);
        weightUnitSpinner = view.findViewById(R.id.spinnerWeight);
        maxWeightInput = view.findViewById(R.id.etMaxWeight);
        minWeightInput = view.findViewById(R.id.etMinWeight);
        LinearLayout linearReps = view.findViewById(R.id.linearReps);
        maxRepsInput = view.findViewById(R.id.etMaxReps);
        minRepsInput = view.findViewById(R.id.etMinReps);
        setsInput = view.findViewById(R.id.etSets);

        AppUiUtils.applyBoldTypeface(getContext(), headerLabel);
        AppUiUtils.applyRegularTypeface(getContext(), txtName);
        AppUiUtils.applySemiBoldTypeface(getContext(), optionalLabel, btnSubmit);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // All setup runs in one try block: a missing argument, bad JSON or a null unit list is
        // only logged, and every step after the failure is skipped, leaving the spinner or inputs
        // unfilled.
        try {
            String unit = getArguments().getString("unit");
            // The units travel as a JSON string rather than a Serializable, so Gson parses them
            // back into WeightTimeRoundListDO here.
            weightTimeRoundListDO = (WeightTimeRoundListDO) new Gson().fromJson(unit, WeightTimeRoundListDO.class);

            position = getArguments().getInt("Pos");
            // Names and values are added in the same order, so a spinner position is also the
            // index of the matching value in unitValues.
            for (int i = 0; i < weightTimeRoundListDO.getWeightUnit().size(); i++) {
                unitNames.add(weightTimeRoundListDO.getWeightUnit().get(i).getUnitName());
                unitValues.add(weightTimeRoundListDO.getWeightUnit().get(i).getUnitValue());
            }

            ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, unitNames);
            weightUnitSpinner.setAdapter(stringArrayAdapter);
            // Index 0 is chosen, so the first unit in the response is the default.
            weightUnitSpinner.setSelection(0);
            exercise = (AddExercisePlainDO) getArguments().getSerializable("item_count");
            txtName.setText(exercise.getName());
            // An empty sets value falls back to "3": sets "" shows 3 while sets "5" shows 5. A
            // null sets value throws in equals and ends setup through the catch.
            setsInput.setText(exercise.getSets().equals("") ? "3" : exercise.getSets());
            minRepsInput.setText(exercise.getMinReps());
            maxRepsInput.setText(exercise.getMaxReps());
            minWeightInput.setText(exercise.getMinWeight());
            maxWeightInput.setText(exercise.getMaxWeight());
            btnSubmit.setOnClickListener(new WaterIntakeClickListener(this, 5));

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }
    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    /**
     * The keys item_count, unit and Pos written here are the ones onViewCreated reads, so both
     * sides must change together.
     */
    public static AddExerciseSheet newInstance(AddExercisePlainDO exercise, WeightTimeRoundListDO weightTimeRounds, int pos) {
        AddExerciseSheet fragment = new AddExerciseSheet();
        Bundle args = new Bundle();
        args.putSerializable("item_count", exercise);
        args.putString("unit", new Gson().toJson(weightTimeRounds));
        args.putInt("Pos", pos);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Index of the exercise in the search list, kept so the host can find the same row when the
     * exercise is handed back.
     */
    public int position = 0;
    public ExerciseAddCallback listener;
    public TextView headerLabel;
    public TextView txtName;
    public TextView optionalLabel;
    public EditText setsInput;
    public EditText minRepsInput;
    public EditText maxRepsInput;
    public EditText minWeightInput;
    public EditText maxWeightInput;
    public Spinner weightUnitSpinner;
    public Button btnSubmit;
    public final ArrayList<String> unitValues = new ArrayList<>();
    public final ArrayList<String> unitNames = new ArrayList<>();
    public WeightTimeRoundListDO weightTimeRoundListDO;
    public AddExercisePlainDO exercise;
}
