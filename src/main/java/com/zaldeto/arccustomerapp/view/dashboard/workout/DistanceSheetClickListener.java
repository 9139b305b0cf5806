/*
 * Handles DistanceSheet button clicks: action 0 validates and submits the entered distance, and
 * any other action just dismisses the sheet.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.view.View;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;

public final class DistanceSheetClickListener implements View.OnClickListener {
    public final int action;
    public final DistanceSheet sheet;

    @Override
    public final void onClick(View v) {
        DistanceSheet sheet = this.sheet;
        switch (action) {
            case 0:
                // Empty text and the literal "0" are rejected with an inline error and the sheet
                // stays open. Text such as "0.0" or "00" passes, because only exact matches are
                // checked.
                if (!ViewInflater.textEquals(
                        sheet.distanceEdit, "")
                        && !ViewInflater.textEquals(sheet.distanceEdit, "0")) {
                    DistanceListener distanceListener = sheet.listener;
                    String distance = sheet.distanceEdit.getText().toString();
                    distanceListener.onDistanceEntered(distance);
                    sheet.dismiss();
                } else {
                    sheet.distanceEdit.setError("Enter valid distance");
                }
                break;
            default:
                sheet.dismiss();
                break;
        }
    }

    public DistanceSheetClickListener(DistanceSheet sheet, int action) {
        this.action = action;
        this.sheet = sheet;
    }
}
