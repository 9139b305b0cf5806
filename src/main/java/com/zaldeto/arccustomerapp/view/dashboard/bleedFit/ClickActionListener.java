/*
 * Handles clicks on the customer information form, with mode choosing the action. Modes 0 and 1
 * open a WorkoutChoiceSheet over the activity's goalLevelPlan, keyed "goal" or "level". Modes 2
 * and 3 switch between the two height inputs. Any other mode opens a date picker. Each instance
 * stays bound to one activity and one mode for its whole lifetime.
 */
package com.zaldeto.arccustomerapp.view.dashboard.bleedFit;

import android.app.DatePickerDialog;
import android.view.View;

import android.view.WindowManager;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.bottomsheet.DateSetListener;
import com.zaldeto.arccustomerapp.view.newMember.WorkoutChoiceSheet;
import com.ydl.world88.R;

import java.util.Calendar;

public final class ClickActionListener implements View.OnClickListener {
    public final int mode;
    public final CustomerInformationFormActivity activity;
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                try {
                    // The "always hidden" soft input state keeps the keyboard from sitting
                    // over the sheet or dialog that opens next. A failure here is only logged and
                    // does not stop that sheet or dialog.
                    this.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                } catch (Exception e) {
                    AppLogger.info(e.getLocalizedMessage());
                }
                // Modes 0 and 1 differ only in the key string passed along with goalLevelPlan, and
                // the sheet is shown with an empty fragment tag.
                WorkoutChoiceSheet.newInstance(this.activity.goalLevelPlan, "goal").show(this.activity.getSupportFragmentManager(), "");
                return;
            case 1:
                try {
                    this.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                } catch (Exception e) {
                    AppLogger.info(e.getLocalizedMessage());
                }
                WorkoutChoiceSheet.newInstance(this.activity.goalLevelPlan, "level").show(this.activity.getSupportFragmentManager(), "");
                return;
            case 2:
                // Mode 2 shows the centimetre height field and hides the other one. Mode 3 below
                // does the exact opposite, so after either click only one height input is visible.
                AppUiUtils.setViewsVisible(this.activity.heightInCmField);
                AppUiUtils.hideViews(this.activity.heightField);
                return;
            case 3:
                AppUiUtils.hideViews(this.activity.heightInCmField);
                AppUiUtils.setViewsVisible(this.activity.heightField);
                return;
            default:
                try {
                    this.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                } catch (Exception e) {
                    AppLogger.info(e.getLocalizedMessage());
                }
                // Calendar.get(1), get(2) and get(5) read the YEAR, MONTH and DAY_OF_MONTH fields,
                // so the dialog opens on today. The same Calendar object is also handed to
                // DateSetListener.
                Calendar calendarInstance = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(this.activity, R.style.CustomDatePickerDialogTheme, new DateSetListener(this, calendarInstance, 4), calendarInstance.get(1), calendarInstance.get(2), calendarInstance.get(5));
                // 86,400,000 ms is 24 hours, so the latest date that can be picked is one day
                // after the moment the dialog opens, for example tomorrow when it opens today.
                datePickerDialog.getDatePicker().setMaxDate(calendarInstance.getTimeInMillis() + 86400000);
                datePickerDialog.show();
                return;
        }
    }

    public ClickActionListener(CustomerInformationFormActivity customerInformationFormActivity, int mode) {
        this.mode = mode;
        this.activity = customerInformationFormActivity;
    }
}
