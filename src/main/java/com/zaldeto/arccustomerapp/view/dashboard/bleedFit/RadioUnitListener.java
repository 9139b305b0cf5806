/*
 * Reacts to radio button changes on three screens, with mode picking the cast: 0
 * OTMeasurementActivity, 1 AddMeasurementActivity, and any other value ArcSignIn. On the two
 * measurement screens, choosing the centimetre button switches the field hints to centimetres and
 * rewrites each non-empty measurement field in centimetres. Choosing the inch button switches the
 * hints and leaves the rewrite to the activity's convertValuesToInches. On the sign-in screen any
 * change clears the error markers on the gender buttons. The listener keeps no state of its own
 * and only reads and writes the activity's public fields.
 */
package com.zaldeto.arccustomerapp.view.dashboard.bleedFit;

import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.view.dashboard.profile.AddMeasurementActivity;
import com.zaldeto.arccustomerapp.view.signin.ArcSignIn;
import com.ydl.world88.R;

public final class RadioUnitListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * 0 and 1 select the measurement branches, and every other value falls through to the sign-in
     * branch whatever the checked id is.
     */
    public final int mode;
    public final AppCompatActivity activity;
    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        if (mode == 0) {
            // Hints change before values, then the fields are converted one at a time in a fixed
            // order, from bust through lower abdomen, fifteen in all.
            if (checkedId == R.id.rbCm) {
                OTMeasurementActivity OTMeasurementActivity = (OTMeasurementActivity) activity;
                OTMeasurementActivity.setCmHints();
                // Every field below follows this pattern: text that textEquals reports as empty is
                // written back as empty, and any other text is replaced by
                // ViewInflater.convertToCm applied to the field and this activity. Unlike mode 1
                // there is no try here, so an exception from one conversion leaves the fields
                // after it unconverted and passes to the caller.
                OTMeasurementActivity.bust.setText(!ViewInflater.textEquals(OTMeasurementActivity.bust, "") ? ViewInflater.convertToCm(OTMeasurementActivity.bust, OTMeasurementActivity) : "");
                OTMeasurementActivity.chest.setText(!ViewInflater.textEquals(OTMeasurementActivity.chest, "") ? ViewInflater.convertToCm(OTMeasurementActivity.chest, OTMeasurementActivity) : "");
                OTMeasurementActivity.waist.setText(!ViewInflater.textEquals(OTMeasurementActivity.waist, "") ? ViewInflater.convertToCm(OTMeasurementActivity.waist, OTMeasurementActivity) : "");
                OTMeasurementActivity.hips.setText(!ViewInflater.textEquals(OTMeasurementActivity.hips, "") ? ViewInflater.convertToCm(OTMeasurementActivity.hips, OTMeasurementActivity) : "");
                OTMeasurementActivity.midway.setText(!ViewInflater.textEquals(OTMeasurementActivity.midway, "") ? ViewInflater.convertToCm(OTMeasurementActivity.midway, OTMeasurementActivity) : "");
                OTMeasurementActivity.knees.setText(!ViewInflater.textEquals(OTMeasurementActivity.knees, "") ? ViewInflater.convertToCm(OTMeasurementActivity.knees, OTMeasurementActivity) : "");
                OTMeasurementActivity.calves.setText(!ViewInflater.textEquals(OTMeasurementActivity.calves, "") ? ViewInflater.convertToCm(OTMeasurementActivity.calves, OTMeasurementActivity) : "");
                OTMeasurementActivity.upperArms.setText(!ViewInflater.textEquals(OTMeasurementActivity.upperArms, "") ? ViewInflater.convertToCm(OTMeasurementActivity.upperArms, OTMeasurementActivity) : "");
                OTMeasurementActivity.foreArm.setText(!ViewInflater.textEquals(OTMeasurementActivity.foreArm, "") ? ViewInflater.convertToCm(OTMeasurementActivity.foreArm, OTMeasurementActivity) : "");
                OTMeasurementActivity.neck.setText(!ViewInflater.textEquals(OTMeasurementActivity.neck, "") ? ViewInflater.convertToCm(OTMeasurementActivity.neck, OTMeasurementActivity) : "");
                OTMeasurementActivity.thighs.setText(!ViewInflater.textEquals(OTMeasurementActivity.thighs, "") ? ViewInflater.convertToCm(OTMeasurementActivity.thighs, OTMeasurementActivity) : "");
                OTMeasurementActivity.shoulder.setText(!ViewInflater.textEquals(OTMeasurementActivity.shoulder, "") ? ViewInflater.convertToCm(OTMeasurementActivity.shoulder, OTMeasurementActivity) : "");
                OTMeasurementActivity.wrist.setText(!ViewInflater.textEquals(OTMeasurementActivity.wrist, "") ? ViewInflater.convertToCm(OTMeasurementActivity.wrist, OTMeasurementActivity) : "");
                OTMeasurementActivity.upperAbdomen.setText(!ViewInflater.textEquals(OTMeasurementActivity.upperAbdomen, "") ? ViewInflater.convertToCm(OTMeasurementActivity.upperAbdomen, OTMeasurementActivity) : "");
                OTMeasurementActivity.lowerAbdomen.setText(!ViewInflater.textEquals(OTMeasurementActivity.lowerAbdomen, "") ? ViewInflater.convertToCm(OTMeasurementActivity.lowerAbdomen, OTMeasurementActivity) : "");
                return;
            }
            // Converting back to inches is left to the activity rather than done field by field
            // here, though the hints still change first.
            if (checkedId == R.id.rbInches) {
                OTMeasurementActivity OTMeasurementActivity2 = (OTMeasurementActivity) activity;
                OTMeasurementActivity2.setInchHints();
                OTMeasurementActivity2.convertValuesToInches();
                return;
            }
            // Any other checked id in this group is ignored and nothing on the screen changes.
            return;
        }

        if (mode == 1) {
            // Used only for the upper abdomen field, which is written through this temporary
            // instead of the inline conditional the other fields use; the result is the same.
            String convertedValue;

            if (checkedId == R.id.rbCm) {
                AddMeasurementActivity addMeasurementActivity = (AddMeasurementActivity) activity;
                // As in mode 0, the hints switch before any value is converted.
                addMeasurementActivity.showCmHints();
                try {
                    // Fields are tested with equalsIgnoreCase(""), so only truly empty text skips
                    // conversion, and text made only of spaces is still passed to
                    // convertInchesToCm. For example, etBust holding "" stays "", while etBust
                    // holding 10 becomes convertInchesToCm("10").
                    addMeasurementActivity.etBust.setText(!addMeasurementActivity.etBust.getText().toString().equalsIgnoreCase("") ? addMeasurementActivity.convertInchesToCm(addMeasurementActivity.etBust.getText().toString()) : "");
                    addMeasurementActivity.etChest.setText(!addMeasurementActivity.etChest.getText().toString().equalsIgnoreCase("") ? addMeasurementActivity.convertInchesToCm(addMeasurementActivity.etChest.getText().toString()) : "");
                    addMeasurementActivity.etWaist.setText(!addMeasurementActivity.etWaist.getText().toString().equalsIgnoreCase("") ? addMeasurementActivity.convertInchesToCm(addMeasurementActivity.etWaist.getText().toString()) : "");
                    addMeasurementActivity.etHips.setText(!addMeasurementActivity.etHips.getText().toString().equalsIgnoreCase("") ? addMeasurementActivity.convertInchesToCm(addMeasurementActivity.etHips.getText().toString()) : "");
                    addMeasurementActivity.etMidway.setText(!addMeasurementActivity.etMidway.getText().toString().equalsIgnoreCase("") ? addMeasurementActivity.convertInchesToCm(addMeasurementActivity.etMidway.getText().toString()) : "");
                    addMeasurementActivity.etKnee.setText(!addMeasurementActivity.etKnee.getText().toString().equalsIgnoreCase("") ? addMeasurementActivity.convertInchesToCm(addMeasurementActivity.etKnee.getText().toString()) : "");
                    addMeasurementActivity.etCalve.setText(!addMeasurementActivity.etCalve.getText().toString().equalsIgnoreCase("") ? addMeasurementActivity.convertInchesToCm(addMeasurementActivity.etCalve.getText().toString()) : "");
                    addMeasurementActivity.etUpperArm.setText(!addMeasurementActivity.etUpperArm.getText().toString().equalsIgnoreCase("") ? addMeasurementActivity.convertInchesToCm(addMeasurementActivity.etUpperArm.getText().toString()) : "");
                    addMeasurementActivity.etForeArm.setText(!addMeasurementActivity.etForeArm.getText().toString().equalsIgnoreCase("") ? addMeasurementActivity.convertInchesToCm(addMeasurementActivity.etForeArm.getText().toString()) : "");
                    addMeasurementActivity.etNeck.setText(!addMeasurementActivity.etNeck.getText().toString().equalsIgnoreCase("") ? addMeasurementActivity.convertInchesToCm(addMeasurementActivity.etNeck.getText().toString()) : "");
                    addMeasurementActivity.etThigh.setText(!addMeasurementActivity.etThigh.getText().toString().equalsIgnoreCase("") ? addMeasurementActivity.convertInchesToCm(addMeasurementActivity.etThigh.getText().toString()) : "");
                    addMeasurementActivity.etShoulder.setText(!addMeasurementActivity.etShoulder.getText().toString().equalsIgnoreCase("") ? addMeasurementActivity.convertInchesToCm(addMeasurementActivity.etShoulder.getText().toString()) : "");
                    addMeasurementActivity.etWrist.setText(!addMeasurementActivity.etWrist.getText().toString().equalsIgnoreCase("") ? addMeasurementActivity.convertInchesToCm(addMeasurementActivity.etWrist.getText().toString()) : "");
                    EditText editText = addMeasurementActivity.etUpperAbdomen;
                    if (!addMeasurementActivity.etUpperAbdomen.getText().toString().equalsIgnoreCase("")) {
                        convertedValue = addMeasurementActivity.convertInchesToCm(addMeasurementActivity.etUpperAbdomen.getText().toString());
                    } else {
                        convertedValue = "";
                    }
                    editText.setText(convertedValue);
                    addMeasurementActivity.etLowerAbdomen.setText(!addMeasurementActivity.etLowerAbdomen.getText().toString().equalsIgnoreCase("") ? addMeasurementActivity.convertInchesToCm(addMeasurementActivity.etLowerAbdomen.getText().toString()) : "");
                    return;
                } catch (Exception e) {
                    // The try covers all fifteen fields, so one failing conversion is logged and
                    // stops the rest: fields before it already show centimetres and fields after
                    // it keep their old values.
                    AppLogger.debug(e.getLocalizedMessage());
                    return;
                }
            }
            // Ids other than the centimetre and inch buttons leave the screen unchanged.
            if (checkedId != R.id.rbInches) {
                return;
            }
            AddMeasurementActivity addMeasurementActivity2 = (AddMeasurementActivity) activity;
            addMeasurementActivity2.showInchHints();
            // Inch conversion for this screen is left to convertValuesToInches, which runs after
            // the hints change.
            addMeasurementActivity2.convertValuesToInches();
            return;
        }

        // Sign-in branch: any change in the group clears the error on all three options at once,
        // whichever one was picked, so an error set earlier disappears as soon as the user
        // chooses.
        ArcSignIn loginActivity = (ArcSignIn) activity;
        loginActivity.maleRadio.setError(null);
        loginActivity.femaleRadio.setError(null);
        loginActivity.otherRadio.setError(null);
    }

    public RadioUnitListener(AppCompatActivity appCompatActivity, int mode) {
        this.mode = mode;
        this.activity = appCompatActivity;
    }
}
