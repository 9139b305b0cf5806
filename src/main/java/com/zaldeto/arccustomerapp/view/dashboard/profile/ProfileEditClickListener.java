/*
 * Handles taps on the profile edit screen, with the behavior chosen by the action id given at
 * construction. Action 0 hides the keyboard, validates the form field by field, copies the input
 * into the activity's text fields and sends them through ProfileRepository.updateProfile. Action 1
 * returns a result to the caller and closes, and any other id opens a birth date picker.
 * Validation puts an error on each bad field and clears it on good ones, and every check runs even
 * after an earlier failure, so all problems show at once. The activity's fields are shared state:
 * this listener writes them and then reads them back for the update call.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.bottomsheet.DateSetListener;
import com.zaldeto.arccustomerapp.viewModel.profile.api.ProfileRepository;
import com.ydl.world88.R;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class ProfileEditClickListener implements View.OnClickListener {
    public final ProfileEditActivity activity;
    /**
     * Picks the branch in onClick: 0 saves, 1 returns a result, anything else opens the date
     * picker.
     */
    public final int actionId;

    public ProfileEditClickListener(ProfileEditActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0: {
                ProfileEditActivity activity = this.activity;
                // Reused for two things: first the gender label from the radio group, later the
                // occupation code sent with the update.
                String selection;
                // getCurrentFocus returns null when no view has focus, which throws here; the
                // catch lets validation carry on.
                try {
                    ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                } catch (Exception ignored) {
                    // No focused view, so there is no keyboard to hide
                }
                // Acts as a flag: only the first-name branch sets it to 1, and each later failing
                // check sets it to 0 and never back, so any single failure blocks the save.
                int valid;
                if (ViewInflater.getTextLength(activity.firstNameInput) < 2 && ViewInflater.isEmpty(activity.firstNameInput)) {
                    activity.firstNameInput.setError("Enter a valid First Name");
                    valid = 0;
                } else {
                    activity.firstNameInput.setError(null);
                    valid = 1;
                }
                if (ViewInflater.getTextLength(activity.lastNameInput) < 2 && ViewInflater.isEmpty(activity.lastNameInput)) {
                    activity.lastNameInput.setError("Enter a valid Last Name");
                    valid = 0;
                } else {
                    activity.lastNameInput.setError(null);
                }
                // getCheckedRadioButtonId is negative when no button is checked; the error goes on
                // all three buttons because there is no single field to mark.
                if (activity.genderRadioGroup.getCheckedRadioButtonId() < 0) {
                    activity.femaleRadio.setError("Please select a gender");
                    activity.maleRadio.setError("Please select a gender");
                    activity.otherRadio.setError("Please select a gender");
                    valid = 0;
                } else {
                    activity.maleRadio.setError(null);
                    activity.femaleRadio.setError(null);
                    activity.otherRadio.setError(null);
                    if (activity.genderRadioGroup.getCheckedRadioButtonId() == R.id.maleRadio) {
                        selection = "Male";
                    } else if (activity.genderRadioGroup.getCheckedRadioButtonId() == R.id.femaleRadio) {
                        selection = "Female";
                    } else {
                        selection = "Other";
                    }
                    // Replaced by a lowercase word on the save path below, so this capitalized
                    // label is not the value that gets sent.
                    activity.customerCityText = selection;
                }
                if (ViewInflater.isEmpty(activity.dobInput)) {
                    activity.dobInput.setError("Enter a valid Birth Date");
                    AppUiUtils.showErrorToast(activity, "Enter a valid Birth Date");
                    valid = 0;
                } else {
                    activity.dobInput.setError(null);
                    try {
                        // The text must parse as MM/dd/yyyy; a parse failure lands in the catch
                        // below and shows the same message as an empty field.
                        Date birthDate = AppUiUtils.parseDate(activity.dobInput.getText().toString().trim(), "MM/dd/yyyy");
                        Date today = new Date();
                        Calendar birthCalendar = Calendar.getInstance(Locale.US);
                        birthCalendar.setTime(birthDate);
                        Calendar todayCalendar = Calendar.getInstance(Locale.US);
                        todayCalendar.setTime(today);
                        // Calendar field 1 is YEAR, 2 is MONTH and 5 is DAY_OF_MONTH. The year
                        // difference drops by one while this year's birthday is still ahead. With
                        // a year gap of 18 and a birth month later than the current month, age
                        // becomes 17 and the entry is rejected; on the birthday itself the day
                        // test is false, so 18 stands.
                        int age = todayCalendar.get(1) - birthCalendar.get(1);
                        if (birthCalendar.get(2) > todayCalendar.get(2) || (birthCalendar.get(2) == todayCalendar.get(2) && birthCalendar.get(5) > todayCalendar.get(5))) {
                            age--;
                        }
                        // The user has to be at least 18 years old
                        if (age < 18) {
                            activity.dobInput.setError("Please enter a valid Birth Date.");
                            AppUiUtils.showErrorToast(activity, "Please enter a valid Birth Date.");
                            valid = 0;
                        }
                    } catch (Exception e) {
                        activity.dobInput.setError("Enter a valid Birth Date");
                        AppUiUtils.showErrorToast(activity, "Enter a valid Birth Date");
                        valid = 0;
                    }
                }
                // The remaining fields are optional and are checked only when the
                // SHOW_ECOMMERCE_HOME_PAGE string resource equals "0" in any case; otherwise they
                // go to the save step without these checks.
                if (activity.getResources().getString(R.string.SHOW_ECOMMERCE_HOME_PAGE).equalsIgnoreCase("0")) {
                    if (!ViewInflater.isEmpty(activity.heightInput)) {
                        String heightText = activity.heightInput.getText().toString().trim();
                        // The unit suffix is stripped before parsing, so "5.5 ft" becomes "5.5"
                        // and passes, while "5 ft 6" leaves "5  6", which does not parse and is
                        // rejected.
                        if (heightText.contains("ft")) {
                            heightText = activity.heightInput.getText().toString().replace("ft", "").trim();
                        }
                        // Stays null when parsing throws, and that null is what marks the height
                        // invalid.
                        Double d = null;
                        try {
                            d = Double.parseDouble(heightText);
                        } catch (Exception e) {
                            AppLogger.debug(e.getLocalizedMessage());
                        }
                        if (d == null) {
                            activity.heightInput.setError("Enter a valid height");
                            valid = 0;
                        } else {
                            activity.heightInput.setError(null);
                        }
                    }
                    if (!ViewInflater.isEmpty(activity.weightInput)) {
                        // Text that is not a number is treated as an invalid weight.
                        Double weight = null;
                        try {
                            weight = Double.parseDouble(activity.weightInput.getText().toString());
                        } catch (Exception e) {
                            AppLogger.debug(e.getLocalizedMessage());
                        }
                        // Zero is rejected along with non-numeric text: "0" or "0.0" fail while
                        // "72.5" passes.
                        if (weight == null || weight == 0.0d) {
                            activity.weightInput.setError("Enter a valid weight");
                            valid = 0;
                        } else {
                            activity.weightInput.setError(null);
                        }
                    }
                    if (!ViewInflater.isEmpty(activity.addressLine1Input)) {
                        if (ViewInflater.isEmpty(activity.addressLine1Input)) {
                            activity.addressLine1Input.setError("Enter a valid input");
                            valid = 0;
                        } else {
                            activity.addressLine1Input.setError(null);
                        }
                    }
                    if (!ViewInflater.isEmpty(activity.cityInput)) {
                        if (ViewInflater.isEmpty(activity.cityInput)) {
                            activity.cityInput.setError("Enter a valid city");
                            valid = 0;
                        } else {
                            activity.cityInput.setError(null);
                        }
                    }
                    if (!ViewInflater.isEmpty(activity.stateInput)) {
                        if (ViewInflater.isEmpty(activity.stateInput)) {
                            activity.stateInput.setError("Enter a valid state");
                            valid = 0;
                        } else {
                            activity.stateInput.setError(null);
                        }
                    }
                    if (!ViewInflater.isEmpty(activity.countryInput)) {
                        if (ViewInflater.isEmpty(activity.countryInput)) {
                            activity.countryInput.setError("Enter a valid country");
                            valid = 0;
                        } else {
                            activity.countryInput.setError(null);
                        }
                    }
                    // Checked against the platform email pattern on the trimmed text; an empty
                    // field skips the check, so the emergency email is optional.
                    if (!ViewInflater.isEmpty(activity.emergencyEmailInput)) {
                        if (!Patterns.EMAIL_ADDRESS.matcher(activity.emergencyEmailInput.getText().toString().trim()).matches()) {
                            activity.emergencyEmailInput.setError("Enter a valid email");
                            valid = 0;
                        } else {
                            activity.emergencyEmailInput.setError(null);
                        }
                    }
                    if (!ViewInflater.isEmpty(activity.pincodeInput)) {
                        if (ViewInflater.isEmpty(activity.pincodeInput)) {
                            activity.pincodeInput.setError("Enter a valid pincode");
                            valid = 0;
                        } else {
                            activity.pincodeInput.setError(null);
                        }
                    }
                    // The phone is optional; when any text is present, AppUiUtils.isNumeric
                    // decides on the trimmed value.
                    if (!activity.emergencyPhoneInput.getText().toString().equals("")) {
                        if (!AppUiUtils.isNumeric(activity.emergencyPhoneInput.getText().toString().trim())) {
                            activity.emergencyPhoneInput.setError("Enter a valid Phone Number");
                            valid = 0;
                        } else {
                            activity.emergencyPhoneInput.setError(null);
                        }
                    }
                }
                // Runs only when every check passed; on failure the errors stay on screen and
                // nothing is sent.
                if (valid != 0) {
                    // Values are read in order into the activity's fields. If any read throws, for
                    // example when getCustomerEmail returns null or a spinner has no selection,
                    // the fields not yet reached keep their earlier values, and the update below
                    // still runs with them.
                    try {
                        activity.customerLevelText = activity.firstNameInput.getText().toString().trim();
                        activity.employmentStatusText = activity.lastNameInput.getText().toString().trim();
                        // Email and phone come from the loaded profile rather than from an input,
                        // so the update resends the stored values.
                        activity.customerEmail = activity.customerProfile.getCustomerEmail().trim();
                        activity.customerPhone = activity.customerProfile.getCustomerMobile().trim();
                        activity.customerGenderText = activity.heightInput.getText().toString().trim();
                        activity.defaultText = activity.weightInput.getText().toString().trim();
                        // Overwrites the capitalized label set during validation with a lowercase
                        // word; the "other" fallback is only reached with the third button
                        // checked, because no selection already failed validation.
                        if (activity.maleRadio.isChecked()) {
                            activity.customerCityText = "male";
                        } else if (activity.femaleRadio.isChecked()) {
                            activity.customerCityText = "female";
                        } else {
                            activity.customerCityText = "other";
                        }
                        activity.customerPincodeText = activity.dobInput.getText().toString().trim();
                        activity.customerLandmarkText = activity.addressLine1Input.getText().toString().trim();
                        activity.customerStreet1Text = activity.addressLine2Input.getText().toString().trim();
                        activity.customerStreet2Text = activity.landmarkInput.getText().toString().trim();
                        activity.emergencyFirstNameText = activity.cityInput.getText().toString().trim();
                        activity.emergencyLastNameText = activity.stateInput.getText().toString().trim();
                        activity.emergencyEmailText = activity.pincodeInput.getText().toString().trim();
                        activity.emergencyPhoneText = activity.countryInput.getText().toString().trim();
                        activity.emergencyRelationText = activity.emergencyFirstNameInput.getText().toString().trim();
                        activity.customerOccupationText = activity.emergencyLastNameInput.getText().toString().trim();
                        activity.customerLevelLabelText = activity.emergencyPhoneInput.getText().toString().trim();
                        activity.emergencyEmailValue = activity.emergencyEmailInput.getText().toString().trim();
                        activity.emergencyRelationValue = activity.emergencyRelationInput.getText().toString().trim();
                        // Sent as an empty string in its slot of the update.
                        activity.placeholderText = "";
                        activity.customerWeightText = activity.goalInput.getText().toString().trim();
                        // Spinner labels are lowercased and mapped to short codes. For example
                        // "Working Professional" becomes "working professional" and then "WK", and
                        // any label with no matching case maps to "UK". The multi-word labels
                        // accept both spaced and underscored spellings.
                        String occupation = activity.occupationSpinner.getSelectedItem().toString().toLowerCase();
                        switch (occupation) {
                            case "student":
                                selection = "ST";
                                break;
                            case "working professional":
                            case "working":
                                selection = "WK";
                                break;
                            case "housewife":
                                selection = "HW";
                                break;
                            case "not working":
                            case "not_working":
                                selection = "NWK";
                                break;
                            case "self employed":
                            case "self_employed":
                                selection = "SE";
                                break;
                            default:
                                selection = "UK";
                                break;
                        }
                        activity.customerDobText = selection;
                        // The level is sent as its lowercased label, with no mapping to a code.
                        activity.selectedLevelText = activity.levelSpinner.getSelectedItem().toString().toLowerCase();
                    } catch (Exception e) {
                        AppLogger.debug(e.getLocalizedMessage());
                    }
                    // Arguments are matched by position, so this order must follow updateProfile's
                    // parameter list; the twentieth argument is null. customerProfile is read
                    // outside the try above, so a null profile throws at this call.
                    new ProfileRepository((Context) activity).updateProfile(activity.customerLevelText, activity.employmentStatusText, activity.customerEmail, activity.customerPhone, activity.customerCityText, activity.customerPincodeText, AppUiUtils.getCurrentTimeMillisString(), activity.customerLandmarkText, activity.customerStreet1Text, activity.customerStreet2Text, activity.emergencyFirstNameText, activity.emergencyLastNameText, activity.emergencyEmailText, activity.emergencyPhoneText, activity.emergencyRelationText, activity.customerOccupationText, activity.customerLevelLabelText, activity.emergencyEmailValue, activity.emergencyRelationValue, null, activity.customerDobText, activity.placeholderText, activity.customerWeightText, activity.selectedLevelText, activity.customerGenderText, activity.defaultText, activity.customerProfile.getCustomerGoal());
                    AppUiUtils.showPleaseWait(activity);
                }
                return;
            }
            // Returns to the caller with result code 124 and the activity's resultStatus under
            // "status"; UserProfileActivity opens this screen with startActivityForResult.
            case 1: {
                Intent intent = new Intent();
                intent.putExtra("status", this.activity.resultStatus);
                this.activity.setResult(124, intent);
                this.activity.finish();
                return;
            }
            // Opens a picker starting at today's date. The max date is now plus 86,400,000 ms,
            // which is 24 hours, so dates up to tomorrow can be picked; the age check above
            // rejects recent ones when saving.
            default: {
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog dialog = new DatePickerDialog(this.activity, R.style.CustomDatePickerDialogTheme,
                        new DateSetListener(this, calendar, 21), calendar.get(1), calendar.get(2), calendar.get(5));
                dialog.getDatePicker().setMaxDate(calendar.getTimeInMillis() + 86400000L);
                dialog.show();
                return;
            }
        }
    }
}
