/*
 * Receives the 24-hour time picked in a TimePickerDialog and writes it as "hh:mm AM/PM" into the
 * activity's start or end field, as chosen by isStartTime. Hours above 12 are reduced by 12, so
 * 15:05 gives "03:05 PM", 12:30 gives "12:30 PM" and 0:05 gives "00:05 AM".
 */
package com.zaldeto.arccustomerapp.view.dashboard.postureReminder;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

public final class PostureTimeListener implements TimePickerDialog.OnTimeSetListener {

    private final ReminderSettingActivity activity;
    private final boolean isStartTime;

    public PostureTimeListener(ReminderSettingActivity activity, boolean isStartTime) {
        this.activity = activity;
        this.isStartTime = isStartTime;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hour, int min) {
        String amPM = (hour < 12) ? "AM" : "PM";
        String selectedTime = null;

        if (hour > 12) {

            selectedTime = String.format("%02d:%02d", hour - 12, min) + " " + amPM;
        } else {
            selectedTime = String.format("%02d:%02d", hour, min) + " " + amPM;

        }
        if (isStartTime) {
            activity.startTimeInput.setText(selectedTime);
        } else {
            activity.endTimeInput.setText(selectedTime);
        }
    }
}
