/*
 * Handles taps on the complete-profile screen, keyed by clickAction. Actions 0 and 1 switch
 * between the two height input layouts. Actions 2 and 3 open the choice sheet for goals or levels
 * of the activity's goalLevelPlan, and any other value opens a date picker. Before each sheet or
 * picker opens, the soft keyboard is forced hidden, and a failure there is only logged so the
 * sheet still opens. WorkoutChoiceSheet keeps its data in static fields, so newInstance must be
 * called right before show.
 */
package com.zaldeto.arccustomerapp.view.newMember;

import android.app.DatePickerDialog;
import android.view.View;

import android.view.WindowManager;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.bottomsheet.DateSetListener;
import com.ydl.world88.R;

import java.util.Calendar;

public final class ProfileClickListener implements View.OnClickListener {

    public final CompleteProfileActivity activity;
    public final int clickAction;

    public ProfileClickListener(CompleteProfileActivity completeProfileActivity, int clickAction) {
        this.clickAction = clickAction;
        this.activity = completeProfileActivity;
    }

    @Override
    public final void onClick(View view) {
        int clickAction = this.clickAction;
        CompleteProfileActivity activity2 = this.activity;
        switch (clickAction) {
            case 0:
                // 0 shows the centimetre layout and hides the other, and 1 does the reverse, so
                // only one height input is visible at a time.
                AppUiUtils.setViewsVisible(activity2.heightCmLayout);
                AppUiUtils.hideViews(activity2.heightLayout);
                return;
            case 1:
                AppUiUtils.hideViews(activity2.heightCmLayout);
                AppUiUtils.setViewsVisible(activity2.heightLayout);
                return;
            case 2:
                // Keep the soft keyboard hidden while the sheet is shown
                try {
                    activity2.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                } catch (Exception e) {
                    AppLogger.info(e.getLocalizedMessage());
                }
                // The "goal" string is what WorkoutChoiceSheet.onCreateView checks; any other
                // string, such as "level" below, lists levels.
                WorkoutChoiceSheet.newInstance(activity2.goalLevelPlan, "goal").show(activity2.getSupportFragmentManager(), "");
                return;
            case 3:
                try {
                    activity2.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                } catch (Exception e2) {
                    AppLogger.info(e2.getLocalizedMessage());
                }
                WorkoutChoiceSheet.newInstance(activity2.goalLevelPlan, "level").show(activity2.getSupportFragmentManager(), "");
                return;
            default:
                try {
                    activity2.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                } catch (Exception e3) {
                    AppLogger.info(e3.getLocalizedMessage());
                }
                // One Calendar instance feeds both the initial date and the max date, so a tap at
                // 10:00 on the 5th opens on the 5th and allows picking up to the 6th.
                Calendar instance = Calendar.getInstance();
                // Calendar fields 1, 2 and 5 are YEAR, MONTH (zero-based) and DAY_OF_MONTH, so the
                // picker opens on today; DateSetListener receives this listener and the same
                // Calendar.
                DatePickerDialog datePickerDialog = new DatePickerDialog(this.activity, R.style.CustomDatePickerDialogTheme, new DateSetListener(this, instance, 26), instance.get(1), instance.get(2), instance.get(5));
                // Latest selectable date is one day ahead of now
                datePickerDialog.getDatePicker().setMaxDate(instance.getTimeInMillis() + 86400000);
                datePickerDialog.show();
                return;
        }
    }
}
