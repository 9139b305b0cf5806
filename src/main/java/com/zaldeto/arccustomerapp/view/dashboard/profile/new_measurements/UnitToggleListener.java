/*
 * Reacts to the height-unit radio group by storing the chosen button's label in the static
 * heightUnit, which MeasurementFormCallback appends to new field labels. It then walks the paired
 * custom field lists unusedListOne (edit texts) and unusedListTwo (layouts). Each hint gets "cm"
 * and "inches" swapped toward the chosen unit, and numeric text is converted by the factor 2.54
 * and formatted with activity.decimalFormat.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile.new_measurements;

import android.widget.RadioButton;
import android.widget.RadioGroup;

public final class UnitToggleListener implements RadioGroup.OnCheckedChangeListener {
    public final NewMeasurementMainActivity activity;

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        NewMeasurementMainActivity mainActivity = activity;
        RadioButton selected = mainActivity.modeRadioGroup.findViewById(checkedId);
        // This is set before the loop, so forms built later use the new unit in their labels.
        NewMeasurementMainActivity.heightUnit = selected.getText().toString();

        // Indexes unusedListTwo by the same i, relying on MeasurementFormCallback adding one
        // layout per edit text.
        for (int i = 0; i < mainActivity.unusedListOne.size(); i++) {

            // CM TO INCH
            if (mainActivity.unusedListTwo.get(i).getHint().toString().contains("cm")) {
                // A hint changes only when the selected label names the other unit. Empty or
                // non-numeric text keeps its value while its hint still switches.
                if (selected.getText().toString().contains("inches")) {
                    mainActivity.unusedListTwo.get(i).setHint(mainActivity.unusedListTwo.get(i).getHint().toString().replace("cm", "inches"));
                    if (!mainActivity.unusedListOne.get(i).getText().toString().isEmpty()) {
                        if (NewMeasurementMainActivity.isNumeric(mainActivity.unusedListOne.get(i).getText().toString())) {
                            double dd = Double.parseDouble(mainActivity.unusedListOne.get(i).getText().toString());
                            // 100 cm gives 100 / 2.54 ≈ 39.37 before decimalFormat is applied.
                            mainActivity.unusedListOne.get(i).setText(mainActivity.decimalFormat.format(dd / 2.54));
                        }
                    }
                }
            }

            // INCH TO CM
            if (mainActivity.unusedListTwo.get(i).getHint().toString().contains("inches")) {
                // This runs after the block above, but it needs a label containing "cm", so a
                // field just switched to inches is not switched back unless the label holds both
                // words.
                if (selected.getText().toString().contains("cm")) {
                    mainActivity.unusedListTwo.get(i).setHint(mainActivity.unusedListTwo.get(i).getHint().toString().replace("inches", "cm"));
                    if (!mainActivity.unusedListOne.get(i).getText().toString().isEmpty()) {
                        if (NewMeasurementMainActivity.isNumeric(mainActivity.unusedListOne.get(i).getText().toString())) {
                            double dd = Double.parseDouble(mainActivity.unusedListOne.get(i).getText().toString());
                            // 10 inches gives 10 × 2.54 = 25.4 before formatting.
                            mainActivity.unusedListOne.get(i).setText(mainActivity.decimalFormat.format(dd * 2.54));
                        }
                    }
                }
            }
        }
    }

    public UnitToggleListener(final NewMeasurementMainActivity activity) {
        this.activity = activity;
    }
}
