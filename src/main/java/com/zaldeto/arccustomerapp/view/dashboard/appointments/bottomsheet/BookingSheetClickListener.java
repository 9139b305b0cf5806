/*
 * Handles clicks on an AppointmentReportSheet, with the action code fixed at construction. Codes 0
 * and 1 open a date picker backed by DateSetListener ui 2 or 3, which writes a display string into
 * the start or end field and a yyyy-MM-dd string into startDateValue or endDateValue. Code 2
 * submits. It needs both fields filled and an end not before the start, then passes the two stored
 * strings to the host and dismisses. Any other code only dismisses the sheet.
 */
package com.zaldeto.arccustomerapp.view.dashboard.appointments.bottomsheet;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.Toast;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.classes.ViewBookedClasses;
import com.ydl.world88.R;

import java.util.Calendar;
import java.util.Date;

public final class BookingSheetClickListener implements View.OnClickListener {
    public final int action;
    public final AppointmentReportSheet sheet;

    public BookingSheetClickListener(AppointmentReportSheet sheet, int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        AppointmentReportSheet sheet = this.sheet;
        switch (action) {
            case 0: {
                Calendar calendar = Calendar.getInstance();
                // A new Calendar per click seeds the picker with today; the same instance goes to
                // DateSetListener, which overwrites its date in place.
                DatePickerDialog dialog = new DatePickerDialog(sheet.rootView.getContext(),R.style.CustomDatePickerDialogTheme, new DateSetListener(this, calendar, 2),
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dialog.show();
                break;
            }
            case 1: {
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog dialog = new DatePickerDialog(sheet.rootView.getContext(), R.style.CustomDatePickerDialogTheme, new DateSetListener(this, calendar, 3),
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dialog.show();
                break;
            }
            case 2: {
                // Emptiness is judged on the visible field text, but the comparison below uses the
                // stored value strings; DateSetListener sets each pair in the same step.
                if (!ViewInflater.isEmptyText(sheet.startDateField, "") && !ViewInflater.isEmptyText(sheet.endDateField, "")) {
                    String selectedStartDate = AppUiUtils.normalizeDate(sheet.startDateValue);
                    String selectedEndDate = AppUiUtils.normalizeDate(sheet.endDateValue);
                    Date startDate = AppUiUtils.parseDate(selectedStartDate, "yyyy-MM-dd");
                    Date endDate = AppUiUtils.parseDate(selectedEndDate, "yyyy-MM-dd");

                    // Equal dates pass, so a one-day range is allowed; only a strictly earlier end
                    // is rejected, and the sheet stays open.
                    if (endDate.before(startDate)) {
                        Toast.makeText(sheet.rootView.getContext(), "Select appropriate End Date", Toast.LENGTH_SHORT).show();
                        sheet.endDateField.setError("Select appropriate End Date");
                        return;
                    }

                    // The host must be a ViewBookedClasses, otherwise the cast on the next line
                    // throws ClassCastException.
                    BookingCallback bookingCallback = sheet.callbackHost;
                    ((ViewBookedClasses) bookingCallback).onDateRangeSelected(sheet.startDateValue, sheet.endDateValue);
                    sheet.dismiss();

                } else {
                    // When both fields are empty, only the start field is flagged and the end
                    // field's error is cleared.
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
