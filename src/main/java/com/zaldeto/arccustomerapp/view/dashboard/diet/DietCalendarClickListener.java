/*
 * Handles taps on the diet calendar screen by the action given at construction. Action 0 closes
 * the screen, and action 1 shows a colour legend dialog, reusing a shared layout for diet data.
 * Any other action opens a date picker limited to today and earlier, and its result goes to
 * DateSetListener.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.HomeFeatureClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.bottomsheet.DateSetListener;
import com.ydl.world88.R;

import java.util.Calendar;

public final class DietCalendarClickListener implements View.OnClickListener {
    public final int action;
    public final DietCalendarActivity activity;

    public DietCalendarClickListener(DietCalendarActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0 -> activity.finish();
            case 1 -> {
                // Colour code legend dialog
                Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent);
                // The legend can be closed with back or by touching outside its content.
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setContentView(R.layout.color_code_dialog_layout);
                TextView missedInfoLabel = (TextView) dialog.findViewById(R.id.workoutMissedInfoL);
                TextView recordedInfoLabel = (TextView) dialog.findViewById(R.id.workoutRecordedInfoL);
                View missedBackground = dialog.findViewById(R.id.missedWOBg);
                TextView infoLabel = (TextView) dialog.findViewById(R.id.infoL);
                // Taps on the dialog container go to HomeFeatureClickListener, which gets this
                // dialog instance.
                dialog.findViewById(R.id.dailogContainer).setOnClickListener(new HomeFeatureClickListener(9, activity, dialog));
                // The shared legend layout is adapted: the recorded row gets the diet-logged text,
                // and the missed row and its background are hidden.
                recordedInfoLabel.setText(activity.getResources().getString(R.string.lbl_diet_logged));
                AppUiUtils.hideViews(missedInfoLabel, missedBackground);
                AppUiUtils.applyTextStyle(activity, recordedInfoLabel);
                AppUiUtils.applyTextStyle(activity, infoLabel);
                dialog.show();
            }
            default -> {
                // The current time is read once and used as the picker's upper limit.
                long now = System.currentTimeMillis();
                final Calendar c = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(activity, R.style.CustomDatePickerDialogTheme, new DateSetListener(this, c, 13), c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                // A maximum of now disables every future day, so only today or past dates can be
                // chosen.
                datePickerDialog.getDatePicker().setMaxDate(now);
                datePickerDialog.show();
            }
        }
    }
}
