/*
 * Converts the height or weight inputs when the user picks a different unit radio button. unitMode
 * selects which group the listener serves: 0 for height, and any other value for weight.
 * Feet/inches reconfigures the feet and inches inputs and converts the centimetre text through
 * AppUiUtils. Centimetres hands off to the activity's setupHeightInCentimeters and then
 * combineHeightFields. Weight switches multiply or divide the current text by 2.20462 and format
 * it with US symbols, so the decimal point is always '.', which Double.parseDouble reads back.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile.new_measurements;

import android.text.InputFilter;
import android.text.InputType;
import android.widget.RadioGroup;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.ydl.world88.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class MeasurementUnitListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * 0 means height handling, and every other value falls to the weight branch.
     */
    public final int unitMode;
    public final NewMeasurementMainActivity activity;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (unitMode) {
            case 0:
                if (checkedId == R.id.rbFeetInchesUnit) {
                    try {
                        AppUiUtils.setViewsVisible(activity.heightInchesLayout);
                        activity.heightFeetLayout.setHint("Height in feet");
                        // Both height inputs are limited to 3 characters and plain number entry.
                        activity.heightFeetInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                        activity.heightFeetInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                        activity.heightInchesInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                        activity.heightInchesInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                    } catch (Exception e) {
                        AppLogger.debug(e.getLocalizedMessage());
                    }
                    // The conversion has its own try, so a parse failure still leaves the new
                    // hint, filters and input types in place.
                    try {
                        // Split the centimetre value into feet and remaining inches
                        String feetSource = activity.heightFeetInput.getText().toString().trim();
                        String inchesSource = activity.heightFeetInput.getText().toString().trim();
                        // Both source strings were captured before either setText, so writing the
                        // feet result cannot change what the inches conversion reads.
                        activity.heightFeetInput.setText(AppUiUtils.cmToFeet(feetSource));
                        activity.heightInchesInput.setText(AppUiUtils.cmToInches(inchesSource));
                        activity.heightFeetInput.getText().toString();
                        activity.heightInchesInput.getText().toString();
                    } catch (Exception e) {
                        AppLogger.debug(e.getLocalizedMessage());
                    }
                } else if (checkedId == R.id.rbHeightCmUnit) {
                    // Setup runs before combining, in this order.
                    activity.setupHeightInCentimeters();
                    activity.combineHeightFields();
                }
                break;
            default:
                if (checkedId == R.id.rbLbsUnit) {
                    try {
                        activity.weightLayout.setHint("Weight in lbs");
                    } catch (Exception e) {
                        AppLogger.debug(e.getLocalizedMessage());
                    }
                    try {
                        String weight = activity.weightInput.getText().toString();
                        if (!weight.isEmpty()) {
                            // 70 kg becomes 154.3234 and displays as "154.32". Each toggle
                            // converts whatever text is there, on the assumption that it is in the
                            // other unit.
                            double converted = Double.parseDouble(weight) * 2.20462;
                            activity.weightInput.setText(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(converted));
                        } else {
                            // Empty text stays empty. Non-numeric text throws
                            // NumberFormatException, which is logged, and the text is left
                            // unchanged.
                            activity.weightInput.setText("");
                        }
                        activity.weightInput.getText().toString();
                    } catch (Exception e) {
                        AppLogger.debug(e.getLocalizedMessage());
                    }
                } else if (checkedId == R.id.rbWeightKgUnit) {
                    try {
                        activity.weightLayout.setHint("Weight in kg");
                    } catch (Exception e) {
                        AppLogger.debug(e.getLocalizedMessage());
                    }
                    try {
                        String weight = activity.weightInput.getText().toString();
                        System.out.println("ALEX LBSTOKG LBS VALUE : " + weight);
                        if (!weight.isEmpty()) {
                            // 154.32 lbs gives 69.998…, and "##.##" rounds it to "70". Repeated
                            // toggling can therefore drift by a rounding step.
                            double converted = Double.parseDouble(weight) / 2.20462;
                            System.out.println("ALEX CONVERTED LBSTOKG VALUE : " + converted);
                            activity.weightInput.setText(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US)).format(converted));
                        } else {
                            activity.weightInput.setText("");
                        }
                        activity.weightInput.getText().toString();
                    } catch (Exception e) {
                        AppLogger.debug(e.getLocalizedMessage());
                    }
                }
                break;
        }
    }

    public MeasurementUnitListener(final NewMeasurementMainActivity activity, final int unitMode) {
        this.unitMode = unitMode;
        this.activity = activity;
    }
}
