/*
 * Shows a bottom-sheet date range picker with a title, start and end date fields, and submit and
 * cancel buttons, and keeps the host that opened it as a BookingCallback. onAttach finds that
 * host. onCreateView inflates the layout and caches the views in public fields. onViewCreated then
 * gives each field and button a BookingSheetClickListener that holds this sheet and a distinct
 * mode from 0 to 3. Because onViewCreated reads those cached fields, it relies on onCreateView
 * having filled them first.
 */
package com.zaldeto.arccustomerapp.view.dashboard.appointments.bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ydl.world88.R;

public class AppointmentReportSheet extends BottomSheetDialogFragment {

    public View rootView;
    public BookingCallback callbackHost;
    public TextView titleText;
    public Button cancelButton;
    public Button submitButton;
    public EditText startDateField;
    public EditText endDateField;
    public String startDateValue = "";
    public String endDateValue = "";

    public AppointmentReportSheet() {
        // Required empty public constructor
    }

    @Override
    public void onDetach() {
        // Clearing the host here stops the detached sheet from holding on to the parent fragment
        // or activity, and callbackHost stays null until the next onAttach.
        callbackHost = null;
        super.onDetach();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A parent fragment is used ahead of the activity. Whichever one is chosen must implement
        // BookingCallback, or the cast throws ClassCastException and attaching fails.
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            callbackHost = (BookingCallback) parentFragment;
        } else {
            // Activity not fragment
            callbackHost = (BookingCallback) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // If inflation throws, the trace is printed and null is returned, so the fragment gets no
        // view and onViewCreated is not called. A failure after inflation still returns the
        // inflated view, with some cached fields possibly left unset.
        try {

            rootView = inflater.inflate(R.layout.app_bottom_workoutreport, container, false);
            LinearLayout caller = rootView.findViewById(R.id.mainContainer);

            titleText = rootView.findViewById(R.id.titleTxt);
            startDateField = rootView.findViewById(R.id.selectStartDateEt);
            endDateField = rootView.findViewById(R.id.selectEndDateTxt);
            submitButton = rootView.findViewById(R.id.btnSubmit);
            cancelButton = rootView.findViewById(R.id.btnCancel);



            AppUiUtils.applyBoldTypeface(getContext(),titleText, cancelButton, submitButton);


        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;


    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        titleText.setText("Select Date");
        startDateField.setOnClickListener(new BookingSheetClickListener(this, 0));
        endDateField.setOnClickListener(new BookingSheetClickListener(this, 1));
        submitButton.setOnClickListener(new BookingSheetClickListener(this, 2));
        cancelButton.setOnClickListener(new BookingSheetClickListener(this, 3));
    }

}
