/*
 * Routes each tap on the calorie goal screen by the integer action fixed at construction. The
 * height branches toggle which of the activity's two height inputs is visible. The goal, speed and
 * date branches first hide the soft keyboard and then open a bottom sheet or a date picker. The
 * goal and speed branches refill the activity's shared pendingItems and selectedItems lists and
 * hand them to GoalSpeedSheet through its static fields before the sheet is shown. Every other
 * action closes the activity.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet;

import android.app.DatePickerDialog;
import android.view.View;
import android.view.WindowManager;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.bottomsheet.DateSetListener;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.fragments.ActivityLevelBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.GoalSpeedSheet;
import com.ydl.world88.R;

import java.util.Calendar;

public final class CalorieGoalClickHandler implements View.OnClickListener {
    /**
     * Picks the branch in onClick: values 0 to 5 have their own branches, and anything else
     * finishes the activity.
     */
    public final int action;
    public final CalorieGoalActivity activity;
    public CalorieGoalClickHandler(CalorieGoalActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0 -> {
                // Actions 0 and 1 mirror each other, so after either tap exactly one of the two
                // height inputs is visible.
                AppUiUtils.setViewsVisible(activity.heightCmInput);
                AppUiUtils.hideViews(activity.heightInput);
            }
            case 1 -> {
                AppUiUtils.hideViews(activity.heightCmInput);
                AppUiUtils.setViewsVisible(activity.heightInput);
            }
            case 2 -> {
                try {
                    // Hides the keyboard so it does not cover the sheet; a failure here is only
                    // logged, and the sheet still opens.
                    activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                } catch (Exception e) {
                    AppLogger.info(e.getLocalizedMessage());
                }
                ActivityLevelBottomSheet activityLevelBottomSheet = ActivityLevelBottomSheet.newInstance();
                activityLevelBottomSheet.show(activity.getSupportFragmentManager(), "DAYS_SHEET");
            }
            case 3 -> {
                try {
                    activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                } catch (Exception e) {
                    AppLogger.info(e.getLocalizedMessage());
                }
                // Both lists are cleared before refilling, so repeated taps do not stack duplicate
                // rows.
                activity.pendingItems.clear();
                activity.selectedItems.clear();
                // Values and labels are added in pairs, so index i of pendingItems always matches
                // index i of selectedItems.
                activity.pendingItems.add("2");
                activity.selectedItems.add(activity.weightLossLabel);
                activity.pendingItems.add("3");
                activity.selectedItems.add(activity.weightGainLabel);
                activity.pendingItems.add("6");
                activity.selectedItems.add(activity.maintainWeightLabel);
                // The sheet is set up through static fields assigned before it is created and
                // shown; the lists are the activity's own objects, not copies, so the sheet and
                // the activity share them.
                GoalSpeedSheet.type = "goal";
                GoalSpeedSheet.allItems = activity.pendingItems;
                GoalSpeedSheet.selectedItems = activity.selectedItems;
                GoalSpeedSheet goalSpeedSheet = new GoalSpeedSheet();
                goalSpeedSheet.show(activity.getSupportFragmentManager(), "DAYS_SHEET");
            }
            case 4 -> {
                try {
                    activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                } catch (Exception e) {
                    AppLogger.info(e.getLocalizedMessage());
                }
                // If no goal has been chosen, an error is shown on the goal input and no sheet
                // opens.
                if (!activity.goalInput.getLabelValue().equalsIgnoreCase("")) {
                    activity.pendingItems.clear();
                    activity.selectedItems.clear();
                    // Speed options depend on the goal, compared case-insensitively; for a goal
                    // matching neither label (for example maintain weight) both lists stay empty
                    // and the sheet opens with no rows.
                    if (activity.goalInput.getLabelValue().equalsIgnoreCase(activity.weightLossLabel)) {
                        activity.pendingItems.add("0.5");
                        activity.selectedItems.add("Lose ½ kg per week");
                        activity.pendingItems.add("1");
                        activity.selectedItems.add("Lose 1 kg per week");
                    } else if (activity.goalInput.getLabelValue().equalsIgnoreCase(activity.weightGainLabel)) {
                        activity.pendingItems.add("0.5");
                        activity.selectedItems.add("Gain 1/2 kg per week");
                        activity.pendingItems.add("1");
                        activity.selectedItems.add("Gain 1 kg per week");
                    }
                    GoalSpeedSheet.type = "speed";
                    GoalSpeedSheet.allItems = activity.pendingItems;
                    GoalSpeedSheet.selectedItems = activity.selectedItems;
                    GoalSpeedSheet goalSpeedSheet = new GoalSpeedSheet();
                    goalSpeedSheet.show(activity.getSupportFragmentManager(), "DAYS_SHEET");
                } else
                    activity.goalInput.showError("Select Goal");
            }
            case 5 -> {
                try {
                    activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                } catch (Exception e) {
                    AppLogger.info(e.getLocalizedMessage());
                }
                // The picker opens on today's date taken from this Calendar, which is also handed
                // to DateSetListener.
                final Calendar c = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(activity, R.style.CustomDatePickerDialogTheme, new DateSetListener(this, c, 11), c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
                // Setting the minimum date to the current moment blocks any earlier day from being
                // picked.
                datePickerDialog.getDatePicker().setMinDate(c.getTimeInMillis());
                datePickerDialog.show();
            }
            // Any action other than 0 to 5 closes the screen.
            default -> activity.finish();
        }
    }
}
