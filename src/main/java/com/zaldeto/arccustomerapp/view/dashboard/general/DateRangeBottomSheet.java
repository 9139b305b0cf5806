/*
 * Shows a bottom sheet where the user picks a start and end date, then hands the pair to whichever
 * parent fragment or activity implements DateRangeCallback. The views are looked up in
 * onCreateView and kept in public fields, because DateRangeClickListener reads and writes them
 * directly. onViewCreated then wires one listener per view, told apart by an index from 0 to 3.
 * The callback is bound in onAttach and cleared in onDetach, so it is only usable while the sheet
 * is attached.
 */
package com.zaldeto.arccustomerapp.view.dashboard.general;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ydl.world88.R;

public class DateRangeBottomSheet extends BottomSheetDialogFragment {

    /**
     * Set in onAttach; the submit branch of DateRangeClickListener calls it with the two trimmed
     * field texts.
     */
    public DateRangeCallback listener;
    public View rootView;
    public TextView titleText;
    public EditText startDateField;
    public EditText endDateField;
    public Button submitButton;
    public Button cancelButton;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            // A nested sheet reports to its parent fragment; otherwise the host activity must
            // implement the callback, or the cast throws ClassCastException.
            listener = (DateRangeCallback) parentFragment;
        } else {
            listener = (DateRangeCallback) context;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.app_bottom_workoutreport, container, false);
        LinearLayout mainContainer = rootView.findViewById(R.id.mainContainer);
        titleText = rootView.findViewById(R.id.titleTxt);
        startDateField = rootView.findViewById(R.id.selectStartDateEt);
        endDateField = rootView.findViewById(R.id.selectEndDateTxt);
        submitButton = rootView.findViewById(R.id.btnSubmit);
        cancelButton = rootView.findViewById(R.id.btnCancel);
        AppUiUtils.applyBoldTypeface(getContext(), titleText, cancelButton, submitButton);

        return rootView;
    }

    @Override
    public final void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The title shows the 20-day limit only for this package, matching the check
        // DateRangeClickListener runs on submit.
        if (AppApplication.packageName.equalsIgnoreCase("com.ydl.paushtikkswitch"))
            titleText.setText("Select Date (Max 20 days)");
        else
            titleText.setText("Select Date");

        // Indices 0 and 1 open the start and end pickers, 2 validates and submits, and 3
        // dismisses.
        startDateField.setOnClickListener(new DateRangeClickListener(this, 0));
        endDateField.setOnClickListener(new DateRangeClickListener(this, 1));
        submitButton.setOnClickListener(new DateRangeClickListener(this, 2));
        cancelButton.setOnClickListener(new DateRangeClickListener(this, 3));
    }
}
