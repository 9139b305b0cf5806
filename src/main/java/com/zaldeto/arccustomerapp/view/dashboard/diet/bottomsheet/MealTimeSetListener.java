/*
 * Writes a time chosen in the picker into MealInfoSheet's time field as zero-padded 12-hour text
 * followed by AM or PM.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

public final class MealTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final MealInfoSheet sheet;

    public MealTimeSetListener(MealInfoSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        String amPm;
        if (hourOfDay < 12) {
            amPm = "AM";
        } else {
            amPm = "PM";
        }
        // Only hours above 12 are shifted down. For example, 13:05 gives "01:05 PM", 12:30 stays
        // "12:30 PM", and 0:15 gives "00:15 AM".
        if (hourOfDay > 12) {
            sheet.timeInput.setText(String.format("%02d:%02d", hourOfDay - 12, minute) + " " + amPm);
        } else {
            sheet.timeInput.setText(String.format("%02d:%02d", hourOfDay, minute) + " " + amPm);
        }
    }
}
