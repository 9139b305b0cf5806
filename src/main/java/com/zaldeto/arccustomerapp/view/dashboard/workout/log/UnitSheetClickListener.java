/*
 * Handles the unit sheet's two buttons. Index 0 closes the sheet. Any other index copies each
 * spinner's choice into the sheet unless it is that spinner's placeholder text, passes all three
 * values to the listener, and closes the sheet.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout.log;

import android.view.View;

public final class UnitSheetClickListener implements View.OnClickListener {
    public final int index;
    public final UnitSelectSheet sheet;

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                sheet.dismiss();
                return;
            default:
                // Placeholders are matched ignoring case. For example, with the time spinner on
                // "Select Time Unit", selectedTime keeps its earlier value, which is "" on a fresh
                // sheet.
                if (!sheet.timeSpinner.getSelectedItem().toString().equalsIgnoreCase("Select Time Unit")) {
                    sheet.selectedTime = sheet.timeSpinner.getSelectedItem().toString();
                }
                if (!sheet.distanceSpinner.getSelectedItem().toString().equalsIgnoreCase("Select Distance Unit")) {
                    sheet.selectedDistance = sheet.distanceSpinner.getSelectedItem().toString();
                }
                if (!sheet.caloriesSpinner.getSelectedItem().toString().equalsIgnoreCase("Select Calories Unit")) {
                    sheet.selectedCalories = sheet.caloriesSpinner.getSelectedItem().toString();
                }

                UnitSelectSheet unitSelectSheet2 = sheet;
                // The listener is set in onAttach and cleared in onDetach.
                unitSelectSheet2.listener.updateUnits(unitSelectSheet2.selectedTime, unitSelectSheet2.selectedDistance, unitSelectSheet2.selectedCalories);
                sheet.dismiss();
        }
    }

    public UnitSheetClickListener(UnitSelectSheet unitSelectSheet, int index) {
        this.index = index;
        this.sheet = unitSelectSheet;
    }
}
