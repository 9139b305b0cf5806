/*
 * Handles several controls of OtherFitnessDetailsActivity through one listener class, with the
 * action chosen by the clickId given at construction. Id 0 closes the screen, 1 asks for
 * confirmation before checking out, 2 opens the QR scanner for a result, 3 either stops the
 * running timer or logs a manually entered duration, and any other id opens body stats. It reads
 * and changes the activity's public views, inputs and timerHandler directly.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import static com.zaldeto.arccustomerapp.utils.AppUiUtils.hideViews;
import static com.zaldeto.arccustomerapp.utils.AppUiUtils.setViewsVisible;
import static com.zaldeto.arccustomerapp.utils.AppUiUtils.showConfirmDialog;
import static com.zaldeto.arccustomerapp.utils.AppUiUtils.showSnackbarWithColor;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.home.QRScanner;
import com.zaldeto.arccustomerapp.view.dashboard.profile.BodyStatsDetailsActivity;
import com.zaldeto.arccustomerapp.viewModel.workout.presenter.WorkoutPresenter;
import com.ydl.world88.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class OtherFitnessClickListener implements View.OnClickListener{
    
    public final int clickId;
    public final OtherFitnessDetailsActivity activity;
    
    public OtherFitnessClickListener(OtherFitnessDetailsActivity activity, int id) {
        this.clickId = id;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view) {
        final OtherFitnessDetailsActivity activity = this . activity;
        switch (clickId) {
            case 0: {
                activity.finish();
                return;
            }
            case 1: {
                // calling confirmation dialog
                showConfirmDialog(activity, "Checkout and record session as completed?",
                "Check Out", "Yes", "No", new WorkoutDialogListener(this, 1));
                return;
            }
            case 2: {
                Intent otp = new Intent(activity, QRScanner.class);
                otp.putExtra("from", "LogWO");
                // The scan result comes back to the activity's onActivityResult under request code
                // 9001, with "from" set to "LogWO".
                activity.startActivityForResult(otp, 9001);
                return;
            }
            case 3: {
                try {

                    // The button's label tells the two modes apart: "STOP TIMER" ends the running
                    // timer and swaps the input area for the check-out button, and any other label
                    // means a manual entry should be logged.
                    if (activity.timerButton.getText().toString().equals("STOP TIMER")) {
                        hideViews(activity.enterTimeLayout, activity.timerButton);
                        setViewsVisible(activity.checkOutButton);
                        activity.timerHeaderText.setText(activity.getResources().getString(R.string.lbl_workout_recorded_time));
                        activity.timerHandler.removeCallbacksAndMessages(null); // stopping timer
                    } else {
                        // Entry is attempted when at least one field has text, but the hour and
                        // minute checks below then require both fields to hold digits only, so a
                        // single filled field ends with an error on the other.
                        if (!TextUtils.isEmpty(activity.hrsInput.getText().toString()) ||
                                !TextUtils.isEmpty(activity.minsInput.getText().toString())) {
                            // not able to start timer if hour field empty, it's mandatory
                            if (TextUtils.isEmpty(activity.hrsInput.getText().toString()) ||
                                    !TextUtils.isDigitsOnly(activity.hrsInput.getText())) {
                                activity.hrsInput.setError("Enter valid input");
                                return;
                            } else {
                                // getting workout hours by int
                                int workoutHours = Integer.parseInt(activity.hrsInput.getText().toString());

                                if (TextUtils.isEmpty(activity.minsInput.getText().toString()) ||
                                        !TextUtils.isDigitsOnly(activity.minsInput.getText())) {
                                    activity.minsInput.setError("Enter valid input");
                                    return;
                                } else {
                                    // getting workout start time and calculating how much time they have recorded
                                    int workoutMinutes = Integer.parseInt(activity.minsInput.getText().toString());
                                    try {
                                        // Formatting and parsing with a minutes-only pattern drops
                                        // the seconds and milliseconds, so the start is the
                                        // current minute. For example, 1 hour and 30 minutes
                                        // entered at 10:15:42 gives a start of 10:15:00 and an end
                                        // of 11:45:00, both sent as epoch-millisecond strings.
                                        DateFormat df = new SimpleDateFormat("yyyy:MM:dd:HH:mm");
                                        String currentTime = df.format(new Date());
                                        Date date = df.parse(currentTime);
                                        Calendar c = Calendar.getInstance();
                                        c.setTime(date);
                                        c.add(Calendar.HOUR, workoutHours);
                                        c.add(Calendar.MINUTE, workoutMinutes);
                                        Date currentDatePlusOne = c.getTime();
                                        // setting input text fields empty
                                        activity.hrsInput.setText("");
                                        activity.minsInput.setText("");
                                        new WorkoutPresenter(activity, activity.getClass().getName()).logOFTimer(activity.categoryId, activity.checkInId,
                                                String.valueOf(date.getTime()), String.valueOf(currentDatePlusOne.getTime()));
                                        AppUiUtils.dialog(activity);
                                    } catch (Exception e) {
                                        AppLogger.debug(e.getLocalizedMessage());
                                    }
                                }
                            }
                        } else {
                            // This branch is reached only when both fields are empty, so the
                            // snackbar is shown and nothing is logged.
                            if (activity.hrsInput.getText().toString().equals("") && activity.minsInput.getText().toString().equals(""))
                                showSnackbarWithColor(activity.mainContainer, "Enter valid input", 0);
                            return;
                        }
                    }
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
                return;
            }
            default: {
                // Passes the workout name and category id so the body stats screen opens for this
                // workout.
                Intent by = new Intent(activity, BodyStatsDetailsActivity.class);
                by.putExtra("title", activity.workoutName);
                by.putExtra("catId", activity.categoryId);
                activity.startActivity(by);
                return;
            }
        }
    }
    
}
