/*
 * Handles every click in ReminderTimeBottomSheet, choosing its behaviour by the index it was built
 * with. Index 0 opens a date picker that blocks past days and writes the pick as dd-MM-yyyy; index
 * 1 opens a time picker starting at the current time. Submit validates the fields that the current
 * ReminderTimeBottomSheet.reminderType needs and passes them to the sheet's callback; for two
 * types it also stores the time in AppPreferences. Cancel writes a reminder flag back to
 * AppPreferences and asks the callback to refresh.
 */
package com.zaldeto.arccustomerapp.view.dashboard.general;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.view.View;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.diary.DiaryTimeSetListener;
import com.ydl.world88.R;

import java.util.Calendar;

public final class ReminderClickListener implements View.OnClickListener {

    public final ReminderTimeBottomSheet sheet;
    public final int index;

    /**
     * The four listeners of one sheet share it; the index selects the branch in onClick.
     */
    public ReminderClickListener(ReminderTimeBottomSheet sheet, int index) {
        this.sheet = sheet;
        this.index = index;
    }


    // index: 0 date, 1 time, 2 submit, anything else cancels
    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                // Captured at click time and used as the picker's minimum, so days before today
                // cannot be chosen.
                long today = System.currentTimeMillis();
                final Calendar myCalendar = Calendar.getInstance();
                final DatePickerDialog.OnDateSetListener date = (datePicker, year, month, dayOfMonth) -> {

                    myCalendar.set(Calendar.YEAR, year);
                    myCalendar.set(Calendar.MONTH, month);
                    myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                    sheet.dateField.setText(AppUiUtils.formatDate(myCalendar.getTime(), "dd-MM-yyyy"));
                };
                DatePickerDialog picker = new DatePickerDialog(sheet.getContext(), R.style.CustomDatePickerDialogTheme, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                picker.getDatePicker().setMinDate(today);
                picker.show();
                break;
            case 1:
                final Calendar calendar = Calendar.getInstance();
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                // The picker opens at the current hour and minute in 12-hour mode, and the chosen
                // time goes to DiaryTimeSetListener, which receives this listener.
                TimePickerDialog pickerDialog = new TimePickerDialog(sheet.rootView.getContext(), new DiaryTimeSetListener(1,
                        this), hour, minute, false);
                pickerDialog.show();

                break;
            case 2:
                // Workout and weight-log reminders need only a time, sent with an empty date;
                // measurement reminders need a date first, then a time. A type matching none of
                // the three does nothing and leaves the sheet open.
                if (ReminderTimeBottomSheet.reminderType.equalsIgnoreCase("workoutReminder")) {
                    if (!ViewInflater.isEmpty(sheet.timeField, "")) {
                        sheet.listener.saveReminder(sheet.timeField.getText().toString().trim(), "");
                        // The trimmed time is kept under a per-type key as well as being passed to
                        // the callback.
                        AppPreferences.getInstance().putString("WORKOUT_PLAN_REMINDER_TIME", sheet.timeField.getText().toString().trim());
                        sheet.dismiss();
                    } else
                        sheet.timeField.setError("Select Time");


                } else if (ReminderTimeBottomSheet.reminderType.equalsIgnoreCase("measurementReminder")) {
                    if (!ViewInflater.isEmpty(sheet.dateField, "")) {
                        if (!ViewInflater.isEmpty(sheet.timeField, "")) {
                            // The date is passed untrimmed, unlike the time.
                            sheet.listener.saveReminder(sheet.timeField.getText().toString().trim(), sheet.dateField.getText().toString());
                            sheet.dismiss();
                        } else
                            sheet.timeField.setError("Select Time");
                    } else
                        sheet.dateField.setError("Select Date");
                } else if (ReminderTimeBottomSheet.reminderType.equalsIgnoreCase("logWeightReminder")) {
                    if (!ViewInflater.isEmpty(sheet.timeField, "")) {
                        sheet.listener.saveReminder(sheet.timeField.getText().toString().trim(), "");
                        AppPreferences.getInstance().putString("LOG_WEIGHT_REMINDER_TIME", sheet.timeField.getText().toString().trim());
                        sheet.dismiss();
                    } else
                        sheet.timeField.setError("Select Time");


                }

                break;
            default:
                // For each known type, the flag read through ViewInflater.getBoolean, defaulting
                // to false, is written back unchanged under the same key before dismissing.
                if (ReminderTimeBottomSheet.reminderType.equalsIgnoreCase("workoutReminder")) {
                    if (ViewInflater.getBoolean("WORKOUT_PLAN_REMINDER", false)) {
                        AppPreferences.getInstance().putBoolean("WORKOUT_PLAN_REMINDER", true);
                        sheet.dismiss();
                    } else {
                        AppPreferences.getInstance().putBoolean("WORKOUT_PLAN_REMINDER", false);
                        sheet.dismiss();
                    }

                } else if (ReminderTimeBottomSheet.reminderType.equalsIgnoreCase("measurementReminder")) {
                    if (ViewInflater.getBoolean("BODY_MEASUREMENT_REMINDER", false)) {
                        AppPreferences.getInstance().putBoolean("BODY_MEASUREMENT_REMINDER", true);
                        sheet.dismiss();
                    } else {
                        AppPreferences.getInstance().putBoolean("BODY_MEASUREMENT_REMINDER", false);
                        sheet.dismiss();
                    }
                } else if (ReminderTimeBottomSheet.reminderType.equalsIgnoreCase("logWeightReminder")) {
                    if (ViewInflater.getBoolean("LOG_WEIGHT_REMINDER", false)) {
                        AppPreferences.getInstance().putBoolean("LOG_WEIGHT_REMINDER", true);
                        sheet.dismiss();
                    } else {
                        AppPreferences.getInstance().putBoolean("LOG_WEIGHT_REMINDER", false);
                        // A false weight-log flag also blanks the stored day and request id.
                        AppPreferences.getInstance().putString("LOG_WEIGHT_REMINDER_DAY", "");
                        AppPreferences.getInstance().putString("LOG_WEIGHT_REQUEST_ID", "");
                        sheet.dismiss();
                    }
                }

                // Runs after the type branches for every type, including unknown ones, which do
                // not dismiss the sheet.
                sheet.listener.refresh();
                break;
        }

    }




}
