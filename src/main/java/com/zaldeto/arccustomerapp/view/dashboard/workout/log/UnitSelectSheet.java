/*
 * Bottom sheet with three spinners for picking time, distance and calorie units. Its spinner
 * contents come from static lists that the caller must fill before showing it, as the exercise log
 * click listener does. onAttach finds who receives the result, either the parent fragment or the
 * host activity, and onDetach clears it. The submit and cancel buttons delegate to
 * UnitSheetClickListener, which reads the spinners and calls updateUnits.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.log;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ydl.world88.R;

import java.util.ArrayList;

public class UnitSelectSheet extends BottomSheetDialogFragment {
    public UnitSelectListener listener;
    /**
     * These start empty. A spinner left on its placeholder entry does not change its value, so ""
     * is sent for that unit on a fresh sheet.
     */
    public String selectedTime = "", selectedDistance = "", selectedCalories = "";
    public Button cancelButton, submitButton;
    public TextView headingLabel, timeLabel, distanceLabel, caloriesLabel;
    public Spinner timeSpinner, caloriesSpinner, distanceSpinner;
    /**
     * Shared by all instances and read in onViewCreated, so they must be assigned before the
     * sheet's view is created.
     */
    public static ArrayList timeUnits, distanceUnits, calorieUnits;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.cardio_select_unit_sheet, viewGroup, false);
        headingLabel = inflate.findViewById(R.id.txtHeading);
        timeLabel = inflate.findViewById(R.id.timeLbl);
        timeSpinner = inflate.findViewById(R.id.spinnerTime);
        caloriesLabel = inflate.findViewById(R.id.caloriesLbl);
        caloriesSpinner = inflate.findViewById(R.id.spinnerCalories);
        distanceLabel = inflate.findViewById(R.id.distanceLbl);
        distanceSpinner = inflate.findViewById(R.id.spinnerDistance);
        cancelButton = inflate.findViewById(R.id.btnCancel);
        submitButton = inflate.findViewById(R.id.btnSubmit);

        AppUiUtils.applyBoldTypeface(getContext(), headingLabel, submitButton, cancelButton
        );
        AppUiUtils.applySemiBoldTypeface(getContext(), timeLabel, caloriesLabel, distanceLabel);
        // Index 0 only dismisses the sheet; index 1 submits the selections and then dismisses it.
        cancelButton.setOnClickListener(new UnitSheetClickListener(this, 0));
        submitButton.setOnClickListener(new UnitSheetClickListener(this, 1));
        return inflate;
    }

    @Override
    public final void onDetach() {
        this.listener = null;
        super.onDetach();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Each spinner starts on its second entry (index 1), not the first.
        ArrayAdapter arrayAdapter = new ArrayAdapter(view.getContext(),
                android.R.layout.simple_spinner_dropdown_item,
                timeUnits);
        timeSpinner.setAdapter(arrayAdapter);
        timeSpinner.setSelection(1);

        ArrayAdapter arrayAdapter1 = new ArrayAdapter(view.getContext(),
                android.R.layout.simple_spinner_dropdown_item,
                calorieUnits);
        caloriesSpinner.setAdapter(arrayAdapter1);
        caloriesSpinner.setSelection(1);

        ArrayAdapter arrayAdapter2 = new ArrayAdapter(view.getContext(),
                android.R.layout.simple_spinner_dropdown_item,
                distanceUnits);
        distanceSpinner.setAdapter(arrayAdapter2);
        distanceSpinner.setSelection(1);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A sheet shown from a fragment's child manager reports to that fragment; otherwise it
        // reports to the activity. Whichever it is must implement UnitSelectListener, or the cast
        // throws ClassCastException.
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            this.listener = (UnitSelectListener) parentFragment;
        } else {
            this.listener = (UnitSelectListener) context;
        }
    }
}
