/*
 * Handles the buttons of WaterIntakeSheet: in submit mode it checks the typed quantity and the
 * chosen unit, then hands the amount in litres to the sheet's listener through logWater and closes
 * the sheet. Any other mode only dismisses the sheet.
 */
package com.zaldeto.arccustomerapp.view.dashboard.waterintake;

import android.graphics.Color;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;

public final class WaterIntakeSubmitListener implements View.OnClickListener {
    // 0 submits the entered quantity, any other value only closes the sheet
    public final int mode;
    public final WaterIntakeSheet dialog;

    @Override
    public final void onClick(View v) {

        switch (mode) {
            case 0:
                // When ViewInflater.isEmpty reports the field as empty, the same error is set as
                // for a zero amount.
                if (!ViewInflater.isEmpty(dialog.quantityInput)) {
                    // A zero amount is rejected; input that is not a number is treated as
                    // zero.
                    if (parseQuantity(dialog.quantityInput.getText().toString()) == 0)
                        dialog.quantityInput.setError("Enter a valid quantity");
                    else if (dialog.unitSpinner.getSelectedItem().toString().equalsIgnoreCase("Select Unit")) {
                        // The placeholder entry counts as no unit chosen; the selected item's text
                        // is marked in red and the spinner takes focus, and the sheet stays open.
                        Spinner spinner = dialog.unitSpinner;
                        View selectedView = spinner.getSelectedView();

                        if (selectedView != null && selectedView instanceof TextView) {
                            spinner.requestFocus();
                            TextView selectedTextView = (TextView) selectedView;
                            selectedTextView.setError("error");
                            selectedTextView.setTextColor(Color.RED);
                        }

                    } else {

                        // A litre amount is passed on as typed; for example, "1.5" is logged as
                        // 1.5 litres.
                        if (dialog.unitSpinner.getSelectedItem().toString().equalsIgnoreCase("litre")) {
                            dialog.listener.logWater(dialog.quantityInput.getText().toString(), true);
                            dialog.dismiss();
                        } else {
                            // parseQuantity has already returned a non-zero value for this text,
                            // so this parse does not throw. For example, 500 is logged as "0.5".
                            double waterQtLitre = Double.parseDouble(dialog.quantityInput.getText().toString());
                            // A negative amount fails this check and gets the error, and the sheet
                            // stays open.
                            if (waterQtLitre / 1000 > 0) {
                                dialog.listener.logWater(String.valueOf(waterQtLitre / 1000), true);
                                dialog.dismiss();
                            } else
                                dialog.quantityInput.setError("Enter a valid quantity");

                        }
                    }

                } else
                    dialog.quantityInput.setError("Enter a valid quantity");
                return;
            default:
                dialog.dismiss();
                return;
        }
    }

    private static double parseQuantity(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The mode value is fixed for the life of the listener, so one sheet uses separate instances
     * for submitting and for closing.
     */
    public WaterIntakeSubmitListener(WaterIntakeSheet dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }


}
