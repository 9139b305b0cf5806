/*
 * Handles taps in MealInfoSheet, either opening a time picker for the time field or validating and
 * submitting the form. Submission goes through the sheet's host, which must be a DietPlanActivity
 * or the cast throws. It sends the sheet's static meal fields together with the current input
 * text. The sheet is dismissed only after a successful submit, and on invalid input it stays open
 * with an error shown on the offending field.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet;

import android.app.TimePickerDialog;
import android.view.View;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietPlanActivity;

import java.util.Calendar;

public final class MealSheetClickListener implements View.OnClickListener {
    public final int mode;
    public final MealInfoSheet sheet;

    public MealSheetClickListener(MealInfoSheet sheet, int mode) {
        this.sheet = sheet;
        this.mode = mode;
    }

    // mode 0: the time field was tapped; any other mode: the submit button
    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                // The picker opens at the current local time. The chosen time comes back through
                // MealTimeSetListener, which writes it into timeInput.
                final Calendar c = Calendar.getInstance();
                int hour = c.get(Calendar.HOUR_OF_DAY);
                int minute = c.get(Calendar.MINUTE);
                // The false argument requests a 12-hour picker, which matches the AM/PM text the
                // listener writes.
                TimePickerDialog timePickerDialog = new TimePickerDialog(sheet.getContext(),
                        new MealTimeSetListener(sheet), hour, minute, false);
                timePickerDialog.show();
                break;
            default:
                if (!MealInfoSheet.isNoteMode) {
                    // A name needs at least two characters. For example, "Eg" passes and "E" gets
                    // the error below.
                    if (ViewInflater.textLength(sheet.mealNameInput) >= 2) {

                        // Empty time text means no time has been picked yet.
                        if (!ViewInflater.textEquals(sheet.timeInput, "")) {
                            ((DietPlanActivity) sheet.host).submitMealUpload(MealInfoSheet.mealId,
                                    sheet.mealNameInput.getText().toString(),
                                    sheet.timeInput.getText().toString(), MealInfoSheet.mealNote,
                                    MealInfoSheet.dayName);
                            sheet.dismiss();
                        } else {
                            sheet.timeInput.setError("Select a valid time");
                        }
                    } else {
                        sheet.mealNameInput.setError("Enter a valid meal name");
                    }
                } else {
                    // Note mode keeps the stored meal name and time and sends the input text as
                    // the note.
                    if (ViewInflater.textLength(sheet.mealNameInput) >= 2) {

                        ((DietPlanActivity) sheet.host).submitMealUpload(MealInfoSheet.mealId, MealInfoSheet.mealName,
                                MealInfoSheet.mealTime,
                                sheet.mealNameInput.getText().toString(), MealInfoSheet.dayName);
                        sheet.dismiss();
                    } else {
                        sheet.mealNameInput.setError("Enter a valid note");
                    }
                }
                break;
        }
    }
}
