/*
 * Handles every click in DateRangeBottomSheet, choosing its behaviour by the index it was built
 * with. The two picker cases open a DatePickerDialog bounded from the current moment to 24000 days
 * ahead, and write the chosen day into the matching field as dd-MM-yyyy. The submit case checks
 * that both fields are filled, converts them with AppUiUtils.normalizeDate and parses the result
 * as yyyy-MM-dd. It rejects an end date before the start, and for one package caps the span at 20
 * days, before passing the raw field texts to the sheet's callback and dismissing.
 */
package com.zaldeto.arccustomerapp.view.dashboard.general;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.Toast;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

import java.util.Calendar;
import java.util.Date;

public final class DateRangeClickListener implements View.OnClickListener {

    /**
     * The sheet whose public view fields and callback this listener reads and updates.
     */
    public final DateRangeBottomSheet sheet;
    public final int index;

    public DateRangeClickListener(DateRangeBottomSheet sheet, int index) {
        this.sheet = sheet;
        this.index = index;
    }

    // index: 0 start date, 1 end date, 2 submit, anything else cancels
    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                final Calendar myCalendar = Calendar.getInstance();
                // Runs when the user confirms a day; it clears any earlier error on the field so a
                // fresh pick is no longer flagged.
                final DatePickerDialog.OnDateSetListener date = (datePicker, year, month, dayOfMonth) -> {

                    myCalendar.set(Calendar.YEAR, year);
                    myCalendar.set(Calendar.MONTH, month);
                    myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    sheet.startDateField.setError(null);
                    sheet.startDateField.setText(AppUiUtils.formatDate(myCalendar.getTime(), "dd-MM-yyyy"));
                };

                DatePickerDialog picker = new DatePickerDialog(sheet.rootView.getContext(), R.style.CustomDatePickerDialogTheme, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH));
                // Past days are disabled, since the minimum is the moment the picker opened.
                picker.getDatePicker().setMinDate(myCalendar.getTimeInMillis());
                // The upper bound is 24000 days ahead: 24000 * 24 * 3600 * 1000 milliseconds,
                // multiplied as long to avoid int overflow.
                picker.getDatePicker().setMaxDate(myCalendar.getTimeInMillis() + (long) 24000 * 24 * 3600 * 1000);
                picker.setTitle("SELECT START DATE");

                picker.show();
                break;
            case 1:
                final Calendar calendar1 = Calendar.getInstance();
                final DatePickerDialog.OnDateSetListener date1 = (datePicker, year, month, dayOfMonth) -> {

                    calendar1.set(Calendar.YEAR, year);
                    calendar1.set(Calendar.MONTH, month);
                    calendar1.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    sheet.endDateField.setError(null);
                    sheet.endDateField.setText(AppUiUtils.formatDate(calendar1.getTime(), "dd-MM-yyyy"));

                };
                DatePickerDialog picker1 = new DatePickerDialog(sheet.rootView.getContext(), R.style.CustomDatePickerDialogTheme, date1, calendar1
                        .get(Calendar.YEAR), calendar1.get(Calendar.MONTH),
                        calendar1.get(Calendar.DAY_OF_MONTH));
                // The end picker's lower bound is also the current moment rather than the chosen
                // start date, so the order of the two dates is only checked on submit.
                picker1.getDatePicker().setMinDate(calendar1.getTimeInMillis());
                picker1.getDatePicker().setMaxDate(calendar1.getTimeInMillis() + (long) 24000 * 24 * 3600 * 1000);
                picker1.setTitle("SELECT END DATE");

                picker1.show();
                break;
            case 2:
                // Both fields must hold text before any parsing; otherwise the branches below flag
                // whichever field is missing, checking the start first.
                if (!ViewInflater.isEmpty(sheet.startDateField, "") && !ViewInflater.isEmpty(sheet.endDateField, ""))
                {
                    String startDate = AppUiUtils.normalizeDate(sheet.startDateField.getText().toString().trim());
                    String endDate = AppUiUtils.normalizeDate(sheet.endDateField.getText().toString().trim());

                    // Parsing uses the normalized text, while the callback later receives the
                    // original field text.
                    Date startDate1 = AppUiUtils.parseDate(startDate, "yyyy-MM-dd");
                    Date endDate1 = AppUiUtils.parseDate(endDate, "yyyy-MM-dd");

                    if (endDate1.before(startDate1))
                    {
                        Toast.makeText(sheet.rootView.getContext(), "Select appropriate End Date", Toast.LENGTH_SHORT).show();
                        sheet.endDateField.setError("Select appropriate End Date");
                    }
                    else
                    {
                        long difference1 = endDate1.getTime() - startDate1.getTime();
                        // Milliseconds are divided by 86,400,000 to get whole days; a start on day
                        // 1 and an end on day 25 of one month give a difference of 24 days.
                        long daysBetween1 = (difference1 / (1000 * 60 * 60 * 24)) % 365;
                        System.out.println("DIFFERENCE IN TIME1 : "+difference1);
                        System.out.println("DIFFERENCE IN DAYS1 : "+daysBetween1);

                        if (AppApplication.packageName.equalsIgnoreCase("com.ydl.paushtikkswitch"))
                        {
                            long difference = endDate1.getTime() - startDate1.getTime();
                            long daysBetween = (difference / (1000 * 60 * 60 * 24)) % 365;
                            System.out.println("DIFFERENCE IN TIME : "+difference);
                            System.out.println("DIFFERENCE IN DAYS : "+daysBetween);
                            // With the example above, 24 exceeds 20, so the range is rejected.
                            if (daysBetween > 20)
                            {
                                Toast.makeText(sheet.rootView.getContext(), "Subscription can be paused for the maximum of 20 days.", Toast.LENGTH_SHORT).show();
                                sheet.endDateField.setError("Select appropriate End Date");
                                // Leaves the switch before the callback runs, so the sheet stays
                                // open for a new end date.
                                break;
                            }

                        }

                        sheet.listener.saveDateRange(sheet.startDateField.getText().toString().trim(), sheet.endDateField.getText().toString().trim());
                        sheet.dismiss();
                    }

                } else  if (ViewInflater.isEmpty(sheet.startDateField,"")) {
                    sheet.startDateField.setError("Select start date");
                    Toast.makeText(sheet.rootView.getContext(), "Select start date", Toast.LENGTH_SHORT).show();
                    sheet.endDateField.setError(null);
                } else {
                    sheet.endDateField.setError("Select end date");
                    Toast.makeText(sheet.rootView.getContext(), "Select end date", Toast.LENGTH_SHORT).show();
                    sheet.startDateField.setError(null);
                }
                break;

            default:
                sheet.dismiss();
                break;
        }
    }
}
