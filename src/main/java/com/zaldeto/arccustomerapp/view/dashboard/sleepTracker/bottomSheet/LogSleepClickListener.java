/*
 * Click handler for the log-sleep bottom sheet; the action code fixed at construction picks the
 * behaviour. Code 0 opens a date picker capped at today, 1 opens a 24-hour time picker, 2
 * validates and submits, and any other value dismisses the sheet. Submit reads sleepDate,
 * sleepTime and listener from the sheet and shows a wait dialog on the host activity. It then
 * enqueues the log-sleep request with callback tag 1 and dismisses the sheet right away.
 */
package com.zaldeto.arccustomerapp.view.dashboard.sleepTracker.bottomSheet;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.bottomsheet.DateSetListener;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryTimeSetListener;
import com.zaldeto.arccustomerapp.view.dashboard.sleepTracker.SleepTrackerActivity;
import com.zaldeto.arccustomerapp.viewModel.sleepTracker.bo.SleepTrackerCallback;
import com.zaldeto.arccustomerapp.viewModel.sleepTracker.bo.SleepTrackerService;
import com.ydl.world88.R;

import java.util.Calendar;

public final class LogSleepClickListener implements View.OnClickListener {
    public final LogSleepBottomSheet bottomSheet;
    /**
     * Fixed per instance, so each view gets its own listener object rather than switching on the
     * view id.
     */
    public final int action;

    public LogSleepClickListener(LogSleepBottomSheet bottomSheet, int id) {
        this.action = id;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void onClick(View view) {
        final int id = this.action;
        final LogSleepBottomSheet bottomSheet = this.bottomSheet;
        switch (id) {
            case 0:
                Calendar mcurrentDate_appt = Calendar.getInstance();
                int mYear_appt = mcurrentDate_appt.get(Calendar.YEAR);
                int mMonth_appt = mcurrentDate_appt.get(Calendar.MONTH);
                int mDay_appt = mcurrentDate_appt.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog mDatePicker_appt = new DatePickerDialog(view.getContext(), R.style.CustomDatePickerDialogTheme, new DateSetListener(this, mcurrentDate_appt, 23), mYear_appt, mMonth_appt, mDay_appt);
                // The maximum date is the current moment, so future days can't be picked.
                mDatePicker_appt.getDatePicker().setMaxDate(mcurrentDate_appt.getTimeInMillis());
                mDatePicker_appt.setTitle("Select Date");
                mDatePicker_appt.show();
                break;
            case 1:
                Calendar mcurrentTime_diary = Calendar.getInstance();
                int hour;
                hour = mcurrentTime_diary.get(Calendar.HOUR_OF_DAY);
                int minute_int = mcurrentTime_diary.get(Calendar.MINUTE);
                // The final true selects 24-hour mode, and the picker starts at the current hour
                // and minute.
                TimePickerDialog mTimePicker_diary = new TimePickerDialog(view.getContext(), new DiaryTimeSetListener(2, this), hour, minute_int, true);
                mTimePicker_diary.setTitle("Select Time");
                mTimePicker_diary.show();
                break;
            case 2:
                // Only the time field is validated, because the date always has today's value from
                // onCreateView.
                if (ViewInflater.textEquals(bottomSheet.timeInput, "")) {
                    bottomSheet.timeInput.setError("Enter a time");
                } else {
                    bottomSheet.timeInput.setError(null);
                    // The cast needs the host to be SleepTrackerActivity. The listener is also
                    // null after detach, since onDetach clears it.
                    SleepTrackerActivity activity = (SleepTrackerActivity) bottomSheet.listener;
                    String sleepDate = bottomSheet.sleepDate;
                    String sleepTime = bottomSheet.sleepTime;
                    // A failure while starting the request is only logged, and the sheet is still
                    // dismissed below.
                    try {
                        AppUiUtils.showPleaseWait(activity);
                        SleepTrackerService service = new SleepTrackerService();
                        service.listener = activity;
                        String token = AppUiUtils.getCurrentTimeMillisString();
                        String userId = AppPreferences.getInstance().getString("USER_ID", "0");
                        SleepTrackerService.api.logSleepHours(AppConstants.selectedValue,
                                "application/x-www-form-urlencoded", userId, sleepDate, sleepTime, token)
                                .enqueue(new SleepTrackerCallback(service, 1));
                    } catch (Exception e) {
                        AppLogger.debug(e.getLocalizedMessage());
                    }
                    // Dismissed without waiting for the response, whose result goes to the
                    // activity through the service listener.
                    bottomSheet.dismiss();
                }
                break;
            // Covers code 3, the cancel button, and any other value.
            default:
                bottomSheet.dismiss();
                break;
        }
    }
}
