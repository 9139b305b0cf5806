/*
 * Extends the general date range sheet so that, when it starts, its two fields take a range held
 * in static strings shared with the caller.
 */
package com.zaldeto.arccustomerapp.view.dashboard.campaign;

/**
 * The date range sheet of the coin balance screen: the general sheet, opened with the range the
 * screen holds (set in the static fields before it is shown) already in its fields.
 */
public class DateRangeBottomSheet extends com.zaldeto.arccustomerapp.view.dashboard.general.DateRangeBottomSheet {
    public static String startDate = "", endDate = "";

    @Override
    public void onStart() {
        super.onStart();
        // The fields are filled only when both are empty, so a later onStart keeps what the user
        // typed instead of overwriting it with the stored range.
        if (startDateField.getText().length() == 0 && endDateField.getText().length() == 0) {
            startDateField.setText(startDate);
            endDateField.setText(endDate);
        }
    }
}
