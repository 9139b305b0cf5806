/*
 * Handles the weight sheet's buttons by action code: 0 validates the entered weight and asks the
 * hosting WeightListsActivity to add it with today's date, and any other code just dismisses the
 * sheet.
 */
package com.zaldeto.arccustomerapp.view.dashboard.general;

import android.view.View;
import android.widget.Toast;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.view.dashboard.home.logweight.WeightListsActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class WeightAddClickListener implements View.OnClickListener {

    public final int action;
    public final WeightAddBottomSheet sheet;

    public WeightAddClickListener(WeightAddBottomSheet sheet, int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                Date c = Calendar.getInstance().getTime();
                // Formats today's date as a two-digit day, two-digit month and four-digit year
                // separated by slashes, in the device's default locale and time zone.
                SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
                String currentDate = df.format(c);

                // The input is checked against "" and then against "0"; a failed check sets an
                // error on the field and leaves the sheet open.
                if (!ViewInflater.matchesText(sheet.weightInput, "")) {
                    if (!ViewInflater.matchesText(sheet.weightInput, "0")) {
                        if (!currentDate.equalsIgnoreCase("")) {
                            WeightAddHost host = sheet.host;
                            String weight = sheet.weightInput.getText().toString().trim();
                            // The host must be a WeightListsActivity; the request reuses its page
                            // number and measurement id together with the trimmed weight.
                            WeightListsActivity activity = (WeightListsActivity) host;
                            activity.requestType = "add";
                            activity.handleWeightRequest("add", activity.pageNumber, weight, currentDate, activity.measurementId);
                            sheet.dismiss();
                        } else {
                            Toast.makeText(v.getContext(), "Something went wrong...", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        sheet.weightInput.setError("Weight Not conatins 0");
                    }
                } else {
                    sheet.weightInput.setError("Enter Weight");
                }
                return;
            }
            default:
                sheet.dismiss();
        }
    }
}
