package com.zaldeto.arccustomerapp.view.dashboard.bleedFit;

import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.view.dashboard.profile.AddMeasurementActivity;
import com.zaldeto.arccustomerapp.view.signin.ArcSignIn;
import com.ydl.world88.R;

/**
 * Radio group listener. Modes 0 and 1 convert every measurement field when the unit changes; any
 * other mode just clears the errors on the sign-in inputs.
 */
public final class RadioUnitListener implements RadioGroup.OnCheckedChangeListener {
    public final int mode;
    public final AppCompatActivity activity;
    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Mode 0 is OTMeasurementActivity. applyCmUnit is called before the fields are rewritten,
        // and empty fields stay empty instead of being converted.
        if (mode == 0) {
            if (checkedId == R.id.rbCm) {
                OTMeasurementActivity OTMeasurementActivity = (OTMeasurementActivity) activity;
                OTMeasurementActivity.applyCmUnit();
                // Fields are updated in place, so each one is converted from whatever value it
                // holds when the radio changes; the sixth field is handled after the eleventh,
                // which does not affect the results.
                OTMeasurementActivity.firstMeasurementEt.setText(!ViewInflater.textEquals(OTMeasurementActivity.firstMeasurementEt, "") ? ViewInflater.convertToCm(OTMeasurementActivity.firstMeasurementEt, OTMeasurementActivity) : "");
                OTMeasurementActivity.secondMeasurementEt.setText(!ViewInflater.textEquals(OTMeasurementActivity.secondMeasurementEt, "") ? ViewInflater.convertToCm(OTMeasurementActivity.secondMeasurementEt, OTMeasurementActivity) : "");
                OTMeasurementActivity.thirdMeasurementEt.setText(!ViewInflater.textEquals(OTMeasurementActivity.thirdMeasurementEt, "") ? ViewInflater.convertToCm(OTMeasurementActivity.thirdMeasurementEt, OTMeasurementActivity) : "");
                OTMeasurementActivity.fourthMeasurementEt.setText(!ViewInflater.textEquals(OTMeasurementActivity.fourthMeasurementEt, "") ? ViewInflater.convertToCm(OTMeasurementActivity.fourthMeasurementEt, OTMeasurementActivity) : "");
                OTMeasurementActivity.fifthMeasurementEt.setText(!ViewInflater.textEquals(OTMeasurementActivity.fifthMeasurementEt, "") ? ViewInflater.convertToCm(OTMeasurementActivity.fifthMeasurementEt, OTMeasurementActivity) : "");
                OTMeasurementActivity.seventhMeasurementEt.setText(!ViewInflater.textEquals(OTMeasurementActivity.seventhMeasurementEt, "") ? ViewInflater.convertToCm(OTMeasurementActivity.seventhMeasurementEt, OTMeasurementActivity) : "");
                OTMeasurementActivity.eighthMeasurementEt.setText(!ViewInflater.textEquals(OTMeasurementActivity.eighthMeasurementEt, "") ? ViewInflater.convertToCm(OTMeasurementActivity.eighthMeasurementEt, OTMeasurementActivity) : "");
                OTMeasurementActivity.ninthMeasurementEt.setText(!ViewInflater.textEquals(OTMeasurementActivity.ninthMeasurementEt, "") ? ViewInflater.convertToCm(OTMeasurementActivity.ninthMeasurementEt, OTMeasurementActivity) : "");
                OTMeasurementActivity.tenthMeasurementEt.setText(!ViewInflater.textEquals(OTMeasurementActivity.tenthMeasurementEt, "") ? ViewInflater.convertToCm(OTMeasurementActivity.tenthMeasurementEt, OTMeasurementActivity) : "");
                OTMeasurementActivity.eleventhMeasurementEt.setText(!ViewInflater.textEquals(OTMeasurementActivity.eleventhMeasurementEt, "") ? ViewInflater.convertToCm(OTMeasurementActivity.eleventhMeasurementEt, OTMeasurementActivity) : "");
                OTMeasurementActivity.sixthMeasurementEt.setText(!ViewInflater.textEquals(OTMeasurementActivity.sixthMeasurementEt, "") ? ViewInflater.convertToCm(OTMeasurementActivity.sixthMeasurementEt, OTMeasurementActivity) : "");
                OTMeasurementActivity.twelfthMeasurementEt.setText(!ViewInflater.textEquals(OTMeasurementActivity.twelfthMeasurementEt, "") ? ViewInflater.convertToCm(OTMeasurementActivity.twelfthMeasurementEt, OTMeasurementActivity) : "");
                OTMeasurementActivity.thirteenthMeasurementEt.setText(!ViewInflater.textEquals(OTMeasurementActivity.thirteenthMeasurementEt, "") ? ViewInflater.convertToCm(OTMeasurementActivity.thirteenthMeasurementEt, OTMeasurementActivity) : "");
                OTMeasurementActivity.fourteenthMeasurementEt.setText(!ViewInflater.textEquals(OTMeasurementActivity.fourteenthMeasurementEt, "") ? ViewInflater.convertToCm(OTMeasurementActivity.fourteenthMeasurementEt, OTMeasurementActivity) : "");
                OTMeasurementActivity.fifteenthMeasurementEt.setText(!ViewInflater.textEquals(OTMeasurementActivity.fifteenthMeasurementEt, "") ? ViewInflater.convertToCm(OTMeasurementActivity.fifteenthMeasurementEt, OTMeasurementActivity) : "");
                return;
            }
            // Inch conversion goes through the activity's convertFieldsToInches rather than field
            // by field here.
            if (checkedId == R.id.rbInches) {
                OTMeasurementActivity OTMeasurementActivity2 = (OTMeasurementActivity) activity;
                OTMeasurementActivity2.applyInchUnit();
                OTMeasurementActivity2.convertFieldsToInches();
                return;
            }
            // Any other checked id leaves the fields as they are.
            return;
        }

        if (mode == 1) {
            String convertedValue;

            if (checkedId == R.id.rbCm) {
                AddMeasurementActivity addMeasurementActivity = (AddMeasurementActivity) activity;
                addMeasurementActivity.applyCmUnit();
                // In mode 1, an exception from convertToCm stops the remaining fields, so earlier
                // fields are left converted and later ones are not.
                try {
                    addMeasurementActivity.firstMeasurementEt.setText(!addMeasurementActivity.firstMeasurementEt.getText().toString().equalsIgnoreCase("") ? addMeasurementActivity.convertToCm(addMeasurementActivity.firstMeasurementEt.getText().toString()) : "");
                    addMeasurementActivity.secondMeasurementEt.setText(!addMeasurementActivity.secondMeasurementEt.getText().toString().equalsIgnoreCase("") ? addMeasurementActivity.convertToCm(addMeasurementActivity.secondMeasurementEt.getText().toString()) : "");
                    addMeasurementActivity.thirdMeasurementEt.setText(!addMeasurementActivity.thirdMeasurementEt.getText().toString().equalsIgnoreCase("") ? addMeasurementActivity.convertToCm(addMeasurementActivity.thirdMeasurementEt.getText().toString()) : "");
                    addMeasurementActivity.fourthMeasurementEt.setText(!addMeasurementActivity.fourthMeasurementEt.getText().toString().equalsIgnoreCase("") ? addMeasurementActivity.convertToCm(addMeasurementActivity.fourthMeasurementEt.getText().toString()) : "");
                    addMeasurementActivity.fifthMeasurementEt.setText(!addMeasurementActivity.fifthMeasurementEt.getText().toString().equalsIgnoreCase("") ? addMeasurementActivity.convertToCm(addMeasurementActivity.fifthMeasurementEt.getText().toString()) : "");
                    addMeasurementActivity.seventhMeasurementEt.setText(!addMeasurementActivity.seventhMeasurementEt.getText().toString().equalsIgnoreCase("") ? addMeasurementActivity.convertToCm(addMeasurementActivity.seventhMeasurementEt.getText().toString()) : "");
                    addMeasurementActivity.eighthMeasurementEt.setText(!addMeasurementActivity.eighthMeasurementEt.getText().toString().equalsIgnoreCase("") ? addMeasurementActivity.convertToCm(addMeasurementActivity.eighthMeasurementEt.getText().toString()) : "");
                    addMeasurementActivity.ninthMeasurementEt.setText(!addMeasurementActivity.ninthMeasurementEt.getText().toString().equalsIgnoreCase("") ? addMeasurementActivity.convertToCm(addMeasurementActivity.ninthMeasurementEt.getText().toString()) : "");
                    addMeasurementActivity.tenthMeasurementEt.setText(!addMeasurementActivity.tenthMeasurementEt.getText().toString().equalsIgnoreCase("") ? addMeasurementActivity.convertToCm(addMeasurementActivity.tenthMeasurementEt.getText().toString()) : "");
                    addMeasurementActivity.eleventhMeasurementEt.setText(!addMeasurementActivity.eleventhMeasurementEt.getText().toString().equalsIgnoreCase("") ? addMeasurementActivity.convertToCm(addMeasurementActivity.eleventhMeasurementEt.getText().toString()) : "");
                    addMeasurementActivity.sixthMeasurementEt.setText(!addMeasurementActivity.sixthMeasurementEt.getText().toString().equalsIgnoreCase("") ? addMeasurementActivity.convertToCm(addMeasurementActivity.sixthMeasurementEt.getText().toString()) : "");
                    addMeasurementActivity.twelfthMeasurementEt.setText(!addMeasurementActivity.twelfthMeasurementEt.getText().toString().equalsIgnoreCase("") ? addMeasurementActivity.convertToCm(addMeasurementActivity.twelfthMeasurementEt.getText().toString()) : "");
                    addMeasurementActivity.thirteenthMeasurementEt.setText(!addMeasurementActivity.thirteenthMeasurementEt.getText().toString().equalsIgnoreCase("") ? addMeasurementActivity.convertToCm(addMeasurementActivity.thirteenthMeasurementEt.getText().toString()) : "");
                    // Same rule as the other fields: empty stays empty, anything else is
                    // converted.
                    EditText editText = addMeasurementActivity.fourteenthMeasurementEt;
                    if (!addMeasurementActivity.fourteenthMeasurementEt.getText().toString().equalsIgnoreCase("")) {
                        convertedValue = addMeasurementActivity.convertToCm(addMeasurementActivity.fourteenthMeasurementEt.getText().toString());
                    } else {
                        convertedValue = "";
                    }
                    editText.setText(convertedValue);
                    addMeasurementActivity.fifteenthMeasurementEt.setText(!addMeasurementActivity.fifteenthMeasurementEt.getText().toString().equalsIgnoreCase("") ? addMeasurementActivity.convertToCm(addMeasurementActivity.fifteenthMeasurementEt.getText().toString()) : "");
                    return;
                } catch (Exception e) {
                    com.facebook.imagepipeline.nativecode.b.F(e.getLocalizedMessage());
                    return;
                }
            }
            if (checkedId != R.id.rbInches) {
                return;
            }
            AddMeasurementActivity addMeasurementActivity2 = (AddMeasurementActivity) activity;
            addMeasurementActivity2.applyInchUnit();
            addMeasurementActivity2.convertFieldsToInches();
            return;
        }

        // Any mode other than 0 or 1 assumes the activity is ArcSignIn.
        ArcSignIn loginActivity = (ArcSignIn) activity;
        loginActivity.firstInputField.setError(null);
        loginActivity.secondInputField.setError(null);
        loginActivity.thirdInputField.setError(null);
    }

    public RadioUnitListener(AppCompatActivity appCompatActivity, int mode) {
        this.mode = mode;
        this.activity = appCompatActivity;
    }
}
