/*
 * Shows a bottom sheet for setting a reminder's time, and for measurement reminders also its date,
 * reporting through ReminderCallback to the parent fragment or activity. The reminder kind lives
 * in the static reminderType, which must be set before the sheet is shown and which
 * ReminderClickListener reads on submit and cancel. It is saved and restored with the instance
 * state. Views are looked up in onCreateView and kept in public fields for the listener, and
 * onViewCreated adapts the layout to the type and wires four listeners.
 */
package com.zaldeto.arccustomerapp.view.dashboard.general;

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
import com.google.android.material.textfield.TextInputLayout;
import com.ydl.world88.R;

public class ReminderTimeBottomSheet extends BottomSheetDialogFragment {

    public ReminderCallback listener;
    public View rootView;
    /**
     * Static, so one value is shared by every instance; it must be non-null by the time the view
     * is created, since onViewCreated calls equalsIgnoreCase on it.
     */
    public static String reminderType;
    public TextView titleText;
    public TextInputLayout dateInputLayout;
    public EditText dateField;
    public EditText timeField;
    public Button submitButton;
    public Button cancelButton;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            // Nested sheets report to their parent fragment, otherwise to the activity; a host
            // that does not implement ReminderCallback makes the cast throw ClassCastException.
            listener = (ReminderCallback) parentFragment;
        } else {
            listener = (ReminderCallback) context;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.select_reminder_time, container, false);
        RelativeLayout mainContainer = rootView.findViewById(R.id.container);
        titleText = rootView.findViewById(R.id.titleTxt);
        dateInputLayout = rootView.findViewById(R.id.selectedDateInput);
        dateField = rootView.findViewById(R.id.selectDateEt);
        TextInputLayout timeInputLayout = rootView.findViewById(R.id.selectedTimeInput);
        timeField = rootView.findViewById(R.id.selectTimeEt);
        submitButton = rootView.findViewById(R.id.btnSubmit);
        cancelButton = rootView.findViewById(R.id.btnCancel);
        AppUiUtils.applyBoldTypeface(getContext(), titleText, cancelButton, submitButton);

        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Falls back to the current static value if the bundle lacks the key.
            reminderType = savedInstanceState.getString("reminderType", reminderType);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("reminderType", reminderType);
    }

    @Override
    public final void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Time-only types hide both the date field and its input layout; any other type keeps the
        // date visible and the title from the layout.
        if (reminderType.equalsIgnoreCase("workoutReminder") || reminderType.equalsIgnoreCase("logWeightReminder")) {
            titleText.setText("Add Time");
            AppUiUtils.hideViews(dateInputLayout, dateField);
        } else if (reminderType.equalsIgnoreCase("measurementReminder")) {
            titleText.setText("Add Date and Time");
        }

        dateField.setOnClickListener(new ReminderClickListener(this, 0));
        timeField.setOnClickListener(new ReminderClickListener(this, 1));
        submitButton.setOnClickListener(new ReminderClickListener(this, 2));
        cancelButton.setOnClickListener(new ReminderClickListener(this, 3));

    }
}
