/*
 * Bottom sheet for logging a sleep entry. onAttach takes its LogSleepListener from the parent
 * fragment, or from the host context when there is none. onCreateView inflates the form, defaults
 * the date to today and wires each field and button to a LogSleepClickListener with its own action
 * code. That click listener reads sleepDate, sleepTime and listener straight from this sheet's
 * public fields. onDetach clears listener, so submit only works while the sheet is attached.
 */
package com.zaldeto.arccustomerapp.view.dashboard.sleepTracker.bottomSheet;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.ydl.world88.R;

import java.util.Date;

public class LogSleepBottomSheet extends BottomSheetDialogFragment {

    public TextView headingText;
    public EditText dateInput, timeInput;
    public Button cancelButton, submitButton;
    public LogSleepListener listener;
    /**
     * sleepDate is the dd/MM/yyyy value sent to the server, while dateInput shows the same day as
     * dd MMM yyyy.
     */
    public String sleepDate, dateDisplay, sleepTime;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Both branches cast, so a host that doesn't implement LogSleepListener throws
        // ClassCastException here at attach time.
        Fragment activeFragment = getParentFragment();
        if (activeFragment != null) {
            listener = (LogSleepListener) activeFragment;
        } else {
            listener = (LogSleepListener) context;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.log_sleep_time_bottom_sheet, container, false);
        try {
            LinearLayout mainContainer = view.findViewById(R.id.mainContainer);
            headingText = view.findViewById(R.id.txtScreenHeading);
            TextInputLayout dateInputLayout = view.findViewById(R.id.inputLayoutDate);
            dateInput = view.findViewById(R.id.etDate);
            TextInputLayout timeInputLayout = view.findViewById(R.id.inputLayoutTime);
            timeInput = view.findViewById(R.id.etTime);
            cancelButton = view.findViewById(R.id.btnCancel);
            submitButton = view.findViewById(R.id.btnSubmit);
            // Default to today's date
            if (TextUtils.isEmpty(dateInput.getText().toString().trim())) {
                sleepDate = AppUiUtils.formatDate("dd/MM/yyyy", new Date());
                dateInput.setText(AppUiUtils.formatDate("dd MMM yyyy", new Date()));
            }

            // Codes 0 to 3 select the date picker, time picker, submit and cancel behaviours in
            // LogSleepClickListener.
            dateInput.setOnClickListener(new LogSleepClickListener(this, 0));
            timeInput.setOnClickListener(new LogSleepClickListener(this, 1));
            submitButton.setOnClickListener(new LogSleepClickListener(this, 2));
            cancelButton.setOnClickListener(new LogSleepClickListener(this, 3));

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
        return view;
    }

    @Override
    public final void onDetach() {
        listener = null;
        super.onDetach();
    }
}
