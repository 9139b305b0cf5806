/*
 * Bottom sheet for picking a start and end date. onAttach resolves the callback host, onCreateView
 * inflates the layout and looks up the fields and buttons, and onViewCreated wires them to
 * ReportSheetClickListener actions 0–3. From then on the listeners read and write the public
 * fields directly. startDate and endDate hold yyyy-MM-dd strings written by DateSetListener, while
 * the two text fields show a separate display format.
 */
package com.zaldeto.arccustomerapp.view.dashboard.appointments.bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ydl.world88.R;

public class DateRangeBottomSheet extends BottomSheetDialogFragment {

    public EditText startDateField;
    public EditText endDateField;
    /**
     * Set in onAttach and cleared in onDetach, so a submit is delivered only while the sheet is
     * attached.
     */
    public DateRangeCallback listener;
    /**
     * Stays empty until a date is picked; submit checks the field text for emptiness, not these
     * strings.
     */
    public String startDate = "";
    public String endDate = "";
    public Button submitButton;
    public Button cancelButton;
    public TextView titleView;
    public View rootView;

    /**
     * A parent fragment takes precedence over the activity; whichever is chosen must implement
     * DateRangeCallback, or the cast throws ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        Fragment fragment = getParentFragment();
        if (fragment != null) {
            listener = (DateRangeCallback) fragment;
        } else {
            listener = (DateRangeCallback) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.app_bottom_workoutreport, container, false);

        RelativeLayout container1 = rootView.findViewById(R.id.container);
        titleView = rootView.findViewById(R.id.titleTxt);
        startDateField = rootView.findViewById(R.id.selectStartDateEt);
        endDateField = rootView.findViewById(R.id.selectEndDateTxt);
        submitButton = rootView.findViewById(R.id.btnSubmit);
        cancelButton = rootView.findViewById(R.id.btnCancel);

        AppUiUtils.applyBoldTypeface(getContext(), titleView, cancelButton, submitButton);
        return rootView;
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    /**
     * Action 3 has no case in ReportSheetClickListener and falls to its default, which dismisses
     * the sheet.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        titleView.setText("Select Date");
        startDateField.setOnClickListener(new ReportSheetClickListener(this, 0));
        endDateField.setOnClickListener(new ReportSheetClickListener(this, 1));
        submitButton.setOnClickListener(new ReportSheetClickListener(this, 2));
        cancelButton.setOnClickListener(new ReportSheetClickListener(this, 3));
    }
}
