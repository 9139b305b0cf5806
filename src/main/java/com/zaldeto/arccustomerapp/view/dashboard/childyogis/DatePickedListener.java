/*
 * Receives the date picked in the birth date dialog, writes it into the shared Calendar and puts
 * it as dd-MM-yyyy text into the first or second child's field.
 */
package com.zaldeto.arccustomerapp.view.dashboard.childyogis;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class DatePickedListener implements DatePickerDialog.OnDateSetListener {

    public final AddChildFormActivity activity;
    public final Calendar calendar;
    public final boolean isFirstChild;

    public DatePickedListener(AddChildFormActivity activity, Calendar calendar, boolean isChild1) {
        this.activity = activity;
        this.calendar = calendar;
        this.isFirstChild = isChild1;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // This dd-MM-yyyy pattern must match the pattern AddChildFormActivity parses on submit.
        // SimpleDateFormat here uses the default locale.
        String DOB_DATE_FORMAT = "dd-MM-yyyy";
        SimpleDateFormat dobFormat = new SimpleDateFormat(DOB_DATE_FORMAT);
        if (isFirstChild)
            activity.firstChildDob.setText(dobFormat.format(calendar.getTime()));
        else
            activity.secondChildDob.setText(dobFormat.format(calendar.getTime()));
    }
}
