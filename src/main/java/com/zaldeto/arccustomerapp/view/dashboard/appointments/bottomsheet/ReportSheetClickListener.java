/*
 * Handles clicks on a DateRangeBottomSheet, with the action code fixed by onViewCreated at
 * construction. Codes 0 and 1 open a date picker seeded with today and backed by DateSetListener
 * ui 0 or 1. That listener fills the start or end field and the matching yyyy-MM-dd string. Code 2
 * checks that both fields have text and the end is not before the start, then calls the sheet's
 * DateRangeCallback and dismisses. Any other code, such as 3, only dismisses.
 */
package com.zaldeto.arccustomerapp.view.dashboard.appointments.bottomsheet;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.Toast;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

import java.util.Calendar;
import java.util.Date;

public final class ReportSheetClickListener implements View.OnClickListener {
    public final int action;
    public final DateRangeBottomSheet sheet;

    public ReportSheetClickListener(DateRangeBottomSheet sheet, int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        DateRangeBottomSheet sheet = this.sheet;
        switch (action) {
            case 0: {
                Calendar calendar = Calendar.getInstance();
                // Each click builds a new Calendar, so a reopened picker starts at today rather
                // than at the last choice.
                DatePickerDialog dialog = new DatePickerDialog(sheet.rootView.getContext(), R.style.CustomDatePickerDialogTheme, new DateSetListener(this, calendar, 0),
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dialog.show();
                break;
            }
            case 1: {
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog dialog = new DatePickerDialog(sheet.rootView.getContext(), R.style.CustomDatePickerDialogTheme, new DateSetListener(this, calendar, 1),
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dialog.show();
                break;
            }
            case 2: {
                // Emptiness is judged on the field text, while the comparison uses sheet.startDate
                // and sheet.endDate, which DateSetListener sets in the same step.
                if (!ViewInflater.isEmptyText(sheet.startDateField, "") && !ViewInflater.isEmptyText(sheet.endDateField, "")) {
                    String selectedStartDate = AppUiUtils.normalizeDate(sheet.startDate);
                    String selectedEndDate = AppUiUtils.normalizeDate(sheet.endDate);
                    Date startDate = AppUiUtils.parseDate(selectedStartDate, "yyyy-MM-dd");
                    Date endDate = AppUiUtils.parseDate(selectedEndDate, "yyyy-MM-dd");

                    // A same-day range passes; a strictly earlier end flags the end field and
                    // keeps the sheet open.
                    if (endDate.before(startDate)) {
                        Toast.makeText(sheet.rootView.getContext(), "Select appropriate End Date", Toast.LENGTH_SHORT).show();
                        sheet.endDateField.setError("Select appropriate End Date");
                        return;
                    }

                    // sheet.listener is null after onDetach, so this relies on the sheet still
                    // being attached when the button is clicked.
                    sheet.listener.onDateRangeSelected(sheet.startDate, sheet.endDate);
                    sheet.dismiss();

                } else {
                    // If both fields are empty, only the start field is flagged.
                    if (ViewInflater.isEmptyText(sheet.startDateField, "")) {
                        sheet.startDateField.setError("Select start date");
                        Toast.makeText(sheet.rootView.getContext(), "Select start date", Toast.LENGTH_SHORT).show();
                        sheet.endDateField.setError(null);
                    } else {
                        sheet.endDateField.setError("Select end date");
                        Toast.makeText(sheet.rootView.getContext(), "Select end date", Toast.LENGTH_SHORT).show();
                        sheet.startDateField.setError(null);
                    }
                }
                break;
            }
            default:
                sheet.dismiss();
        }
    }
}
