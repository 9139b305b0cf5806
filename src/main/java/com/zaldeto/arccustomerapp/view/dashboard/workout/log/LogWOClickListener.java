/*
 * Dispatches clicks on the log-workout screen, with index picking the action, from closing the
 * screen or toggling the add-set card to opening details, the QR scanner or profile statistics.
 * The main path, index 3, reads the activity's weight, reps and time inputs and their unit
 * spinners. It rejects bad combinations with a field error or snackbar. It then resolves logTypeId
 * from the exercise's poundage units before handing off to submitSet.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.log;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.workout.logs.ExercisesLogDO;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.home.QRScanner;
import com.zaldeto.arccustomerapp.view.dashboard.profile.ProfileStatisticsActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDetailsActivity;

public class LogWOClickListener implements View.OnClickListener {
    public final int index;
    public final LogWOActivity activity;

    public LogWOClickListener(LogWOActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View p1) {
        switch (this.index) {
            case 0:
                activity.finish();
                break;
            case 1:
                // A click while the card is showing resets the form; otherwise the session id and
                // the three inputs are cleared before the card appears, so a new set starts empty.
                if (activity.addSetCard.getVisibility() == View.VISIBLE) {
                    activity.resetForm();
                } else {
                    activity.logSessionId = "";
                    activity.weightInput.setText("");
                    activity.repsInput.setText("");
                    activity.timeInput.setText("");
                    AppUiUtils.setViewsVisible(activity.addSetCard);
                }
                break;
            case 2:
                int flag = LogWOActivity.DEFAULT_INDEX;
                activity.resetForm();
                break;
            case 3:
                // In time-only mode a set is processed only once the time input holds non-blank
                // text.
                if (!activity.logOnlyTime || !activity.timeInput.getText().toString().trim().equals("")) {
                    if (!activity.repsInput.getText().equals("") || !activity.timeInput.getText().equals("") || !activity.weightInput.getText().equals("")) {
                        // Empty or unparseable input leaves the value at 0, which the checks below
                        // treat the same as an entered zero.
                        double mWeightVal = 0, mTimeVal = 0;
                        try {
                            mWeightVal = new Double(activity.weightInput.getText().toString());
                        } catch (Exception e) {
                        }
                        try {
                            mTimeVal = new Double(activity.timeInput.getText().toString());
                        } catch (Exception e) {
                        }
                        // Time-only sets force reps to 1 so the digits-only reps check below
                        // passes.
                        if (activity.logOnlyTime) {
                            activity.repsInput.setText("1");
                        }
                        // Reps must be non-empty and all digits; e.g. 12 passes, while 12.5 or -3
                        // put an error on the reps field instead.
                        if (!activity.repsInput.getText().toString().isEmpty() && TextUtils.isDigitsOnly(activity.repsInput.getText().toString())) {
                            // A filled weight that is zero, unparseable, flagged by
                            // hasInvalidValue or paired with the Select placeholder unit blocks
                            // the set. In time-only mode the set is submitted anyway.
                            if (!ViewInflater.isFieldEmpty(activity.weightInput) && (mWeightVal == 0
                                    || ViewInflater.hasInvalidValue(activity.weightInput)
                                    || activity.weightUnitSpinner.getSelectedItem().toString().equalsIgnoreCase("Select"))) {
                                if (activity.logOnlyTime) {
                                    activity.submitSet();
                                } else {
                                    AppUiUtils.showSnackbar(activity.mainContainer, "Select Weight Unit", -1);
                                }
                            } else {
                                // Time follows the same rule: a filled time of 0 or with the unit
                                // still on Select shows a snackbar instead of submitting.
                                if (!ViewInflater.isFieldEmpty(activity.timeInput) && (mTimeVal == 0
                                        || ViewInflater.hasInvalidValue(activity.timeInput)
                                        || activity.timeUnitSpinner.getSelectedItem().toString().equalsIgnoreCase("Select"))) {
                                    AppUiUtils.showSnackbar(activity.mainContainer, "Select Time Unit", -1);
                                } else {
                                    // Matches the spinner label against each poundage unit name
                                    // and keeps the value of the last match; with no match,
                                    // logTypeId keeps its previous value.
                                    for (int i = 0; i < activity.exerciseLog.getPoundageUnits().size(); i++) {
                                        if (((ExercisesLogDO.PoundageUnit) activity.exerciseLog.getPoundageUnits().get(i)).getUnitName().equals(activity.weightUnitSpinner.getSelectedItem().toString())) {
                                            activity.logTypeId = ((ExercisesLogDO.PoundageUnit) activity.exerciseLog.getPoundageUnits().get(i)).getUnitValue();
                                        }

                                    }
                                    activity.submitSet();
                                }
                            }
                        } else {
                            activity.repsInput.setError("Enter Reps");
                        }
                    }
                }

                break;
            case 4:
                Intent intent4 = new Intent(activity, WorkoutDetailsActivity.class);
                intent4.putExtra("excerciseId", activity.exerciseId);
                intent4.putExtra("woList", true);
                activity.startActivity(intent4);
                break;
            case 5:
                Intent intent5 = new Intent(activity, QRScanner.class);
                intent5.putExtra("from", "LogWO");
                // Request code 9001 identifies the scanner's result when it returns to this
                // activity.
                activity.startActivityForResult(intent5, 9001);
                break;
            default:
                activity.startActivity(new Intent(activity, ProfileStatisticsActivity.class));
                break;
        }
    }
}
