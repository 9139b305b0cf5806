/*
 * Shows an editable customer profile form and fills it from a fetched profile. onCreate binds the
 * layout's views, applies typefaces, hides sections according to string-resource flags, fills the
 * occupation and level spinners from array resources, and starts a profile fetch behind a wait
 * dialog. While the activity is started it is registered on the default EventBus. A
 * CustomerProfileDO event fills every field that has a non-blank value and picks the radio button
 * and spinner positions, a String event equal to "OK" shows a success dialog, and an ErrorResponse
 * naming this class shows a failure snackbar. Leaving by back hides the keyboard and returns
 * result code 124.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.profile.CustomerProfileDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.DialogActionListener;
import com.zaldeto.arccustomerapp.viewModel.profile.api.ProfileRepository;
import com.ydl.world88.R;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProfileEditActivity extends AppCompatActivity {
    public String customerLevelText,customerLevelLabelText;
    public String customerOccupationText;
    public String customerGenderText;
    public String customerCountryText;
    public String customerStateText;
    public String customerCityText;
    public String customerLandmarkText;
    public String customerPincodeText;
    public String customerStreet1Text;
    public String customerStreet2Text;
    public String customerDobText;
    public String customerPhone;
    public String customerEmail;
    public String customerWeightText;
    public String customerHeightText;
    public String emergencyFirstNameText;
    public String emergencyLastNameText;
    public String emergencyEmailText;
    public String emergencyPhoneText;
    public String emergencyRelationText;
    public String employmentStatusText;
    public String emergencyEmailValue, emergencyRelationValue, selectedLevelText;
    public static final int initialFlag = 0;
    public EditText dobInput,addressLine1Input,addressLine2Input;
    public EditText cityInput, stateInput, countryInput, pincodeInput, landmarkInput;
    public EditText emergencyFirstNameInput, emergencyLastNameInput, emergencyEmailInput, emergencyPhoneInput, emergencyRelationInput;
    public EditText heightInput, weightInput, goalInput;
    public EditText firstNameInput, lastNameInput;
    /**
     * Returned as the "status" extra from onBackPressed; it starts at 0 and nothing in this class
     * assigns it again, so any other value must be set from outside.
     */
    public int resultStatus = 0;
    public Button submitButton;
    public TextView screenTitle, basicDetailsHeader, addressHeader, additionalDetailsHeader, goalHeader,levelHeader, emergencyHeader;
    public RelativeLayout mainContainer;
    public TextView dobLabel, weightLabel, heightLabel, goalLabel, genderLabel, addressLine1Label, addressLine2Label, landmarkLabel, pincodeLabel, cityLabel, stateLabel, countryLabel, emergencyFirstNameLabel, emergencyLastNameLabel, emergencyEmailLabel, emergencyRelationLabel, emergencyPhoneLabel, lastNameLabel, firstNameLabel;
    public Spinner occupationSpinner, levelSpinner;
    public RadioGroup genderRadioGroup;
    public RadioButton femaleRadio, maleRadio, otherRadio;
    public ImageButton backButton;
    public String placeholderText = "";
    public String defaultText = "";
    /**
     * Last profile received by onSuccessEvent; null until the first CustomerProfileDO event
     * arrives, and replaced whole by each later one.
     */
    public CustomerProfileDO customerProfile;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE is set on the window before the content view is attached, so the form is
        // blocked from screenshots and screen capture from its first frame.
        if (AppApplication.restrictScreenshot){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Every exception during setup is only logged, so a failure part way through, such as a
        // missing view, leaves later steps (listeners, adapters, the fetch) undone with nothing
        // shown to the user.
        try {
            setContentView(R.layout.activity_profile_edit);
            levelSpinner = (Spinner) findViewById(R.id.levelSpinner);
            levelHeader = (TextView) findViewById(R.id.levelHEader);
            emergencyRelationLabel = (TextView) findViewById(R.id.eContactPersonRelationLabel);
            emergencyEmailLabel = (TextView) findViewById(R.id.eContactPersonEmail);
            emergencyPhoneLabel = (TextView) findViewById(R.id.edtEmergencyPhoneLabel);
            emergencyLastNameLabel = (TextView) findViewById(R.id.eContactPersonLName);
            emergencyFirstNameLabel = (TextView) findViewById(R.id.eContactPersonFName);
            countryLabel = (TextView) findViewById(R.id.enterCountryLabel);
            stateLabel = (TextView) findViewById(R.id.enterStateLabel);
            cityLabel = (TextView) findViewById(R.id.enterCityLabel);
            pincodeLabel = (TextView) findViewById(R.id.enterPinCodeLabel);
            landmarkLabel = (TextView) findViewById(R.id.enterLandLabel);
            addressLine2Label = (TextView) findViewById(R.id.enterAdd2Label);
            addressLine1Label = (TextView) findViewById(R.id.enterAdd1Label);
            genderLabel = (TextView) findViewById(R.id.enterGenderLabel);
            dobLabel = (TextView) findViewById(R.id.enterDOBLabel);
            weightLabel = (TextView) findViewById(R.id.enterWeightLabel);
            heightLabel = (TextView) findViewById(R.id.enterHeightLabel);
            lastNameLabel = (TextView) findViewById(R.id.enterLNameLabel);
            firstNameLabel = (TextView) findViewById(R.id.enterFNameLabel);
            goalLabel = (TextView) findViewById(R.id.enterGoalLabel);
            screenTitle = (TextView) findViewById(R.id.screenTitle);
            occupationSpinner = (Spinner) findViewById(R.id.occupationSpinner);
            emergencyLastNameInput = (EditText) findViewById(R.id.edtEmergencyLName);
            emergencyFirstNameInput = (EditText) findViewById(R.id.edtEmergencyFName);
            landmarkInput = (EditText) findViewById(R.id.edtLandmark);
            lastNameInput = (EditText) findViewById(R.id.enterLName);
            firstNameInput = (EditText) findViewById(R.id.enterFName);
            submitButton = (Button) findViewById(R.id.btnSubmit);
            mainContainer = (RelativeLayout) findViewById(R.id.mainContainer);
            additionalDetailsHeader = (TextView) findViewById(R.id.additionalDetailsHeader);
            emergencyRelationInput = (EditText) findViewById(R.id.edtEmergencyRelation);
            emergencyEmailInput = (EditText) findViewById(R.id.edtEmergencyEmail);
            emergencyPhoneInput = (EditText) findViewById(R.id.edtEmergencyPhone);
            emergencyHeader = (TextView) findViewById(R.id.emergencyHeader);
            countryInput = (EditText) findViewById(R.id.edtCountry);
            stateInput = (EditText) findViewById(R.id.edtState);
            cityInput = (EditText) findViewById(R.id.edtCity);
            pincodeInput = (EditText) findViewById(R.id.edtPincode);
            addressLine2Input = (EditText) findViewById(R.id.edtAddress2);
            addressLine1Input = (EditText) findViewById(R.id.edtAddress1);
            addressHeader = (TextView) findViewById(R.id.addressHEader);
            genderRadioGroup = (RadioGroup) findViewById(R.id.genderRadioGroup);
            femaleRadio = (RadioButton) findViewById(R.id.femaleRadio);
            maleRadio = (RadioButton) findViewById(R.id.maleRadio);
            otherRadio = (RadioButton) findViewById(R.id.otherRadio);
            dobInput = (EditText) findViewById(R.id.enterDOBTxt);
            weightInput = (EditText) findViewById(R.id.enterWeightTxt);
            heightInput = (EditText) findViewById(R.id.enterHeightTxt);
            basicDetailsHeader = (TextView) findViewById(R.id.basicDetailsHeader);
            goalInput = (EditText) findViewById(R.id.enterGoalTxt);
            goalHeader = (TextView) findViewById(R.id.goalHeader);
            LinearLayout headerBar = (LinearLayout) findViewById(R.id.navBarLayout);
            backButton = (ImageButton) findViewById(R.id.backBtn);

            // Runs after all lookups because it reads the view fields assigned above; calling it
            // earlier would hand it nulls.
            initViews();
            // When either flag resource equals "1", ignoring case, the goal, height, weight,
            // level, address, emergency contact and occupation views are all hidden, leaving only
            // names, date of birth and gender editable. Both checks read string resources, so the
            // layout changes per build flavour or resource set, not at run time.
            if(getResources().getString(R.string.SHOW_ECOMMERCE_HOME_PAGE).equalsIgnoreCase("1")||getResources().getString(R.string.IS_ACADEMY).equalsIgnoreCase("1")){
                AppUiUtils.hideViews(goalHeader,goalLabel,goalInput,heightLabel,heightInput,levelHeader,levelSpinner,weightLabel,weightInput,addressHeader,addressLine1Label,addressLine1Input,addressLine2Label,addressLine2Input,landmarkLabel,landmarkInput,cityLabel,cityInput,stateLabel,stateInput,countryLabel,countryInput,pincodeLabel,pincodeInput,emergencyHeader,emergencyFirstNameLabel,emergencyFirstNameInput,emergencyLastNameLabel,emergencyLastNameInput,emergencyPhoneLabel,emergencyPhoneInput,emergencyEmailLabel,emergencyEmailInput,emergencyRelationLabel,emergencyRelationInput,additionalDetailsHeader,occupationSpinner);
            }
            // Checked on its own, so the pincode row can be hidden even when the larger block
            // above stays visible; if that block was already hidden this repeats harmlessly.
            if(getResources().getString(R.string.HIDE_PINCODE).equalsIgnoreCase("1")){
                AppUiUtils.hideViews(pincodeLabel,pincodeInput);
            }
            // Each view gets its own listener instance carrying this activity and a code, 0 for
            // submit, 1 for back and 2 for the date of birth field; the codes must match what the
            // listener expects.
            submitButton.setOnClickListener(new ProfileEditClickListener(this,0));
            backButton.setOnClickListener(new ProfileEditClickListener(this,1));
            dobInput.setOnClickListener(new ProfileEditClickListener(this,2));
            Calendar cal = Calendar.getInstance();


            // Occupation spinner
            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,R.array.occupation,android.R.layout.simple_spinner_item);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            occupationSpinner.setAdapter(adapter);

            //Level spinner
            ArrayAdapter<CharSequence> levelAdapter = ArrayAdapter.createFromResource(this,R.array.level,android.R.layout.simple_spinner_item);
            levelAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            levelSpinner.setAdapter(levelAdapter);

            // Hit API to get Profile details
            ProfileRepository profileRepository = new ProfileRepository((Context) this);
            profileRepository.fetchProfile();
            // The wait dialog stays up until a success handler, a matching error or onDestroy
            // dismisses it.
            AppUiUtils.showPleaseWait(this);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismisses the wait dialog as the activity is destroyed, covering exits that happen
        // before any response handler ran.
        AppUiUtils.dismissProgressDialog(this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration is tied to onStart and onStop, so events are only handled while the screen
        // is started; the two calls must stay paired because EventBus throws when an already
        // registered subscriber registers again.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * With the default thread mode this runs on whichever thread posted the event, so the view
     * updates below rely on the event being posted on the main thread.
     */
    @Subscribe
    public void onSuccessEvent(CustomerProfileDO profileDO) {
        AppUiUtils.dismissProgressDialog(this);
        // Stored before the try block, so the profile is kept even if filling the form fails part
        // way.
        customerProfile = profileDO;
        try {

            // Each text field is written only when the value is non-null and not blank after
            // trimming; a blank value leaves the field's current text in place rather than
            // clearing it. The text itself is set untrimmed.
            if (profileDO.getMotivationStatus() != null && !profileDO.getMotivationStatus().trim().equalsIgnoreCase("")) {

                goalInput.setText(profileDO.getMotivationStatus());
            }
            if (profileDO.getCustomerFirstName() != null && !profileDO.getCustomerFirstName().trim().equalsIgnoreCase("")) {

                firstNameInput.setText(profileDO.getCustomerFirstName());
            }
            if (profileDO.getCustomerLastName() != null && !profileDO.getCustomerLastName().trim().equalsIgnoreCase("")) {

                lastNameInput.setText(profileDO.getCustomerLastName());
            }
            if (profileDO.getCustomerHeight() != null && !profileDO.getCustomerHeight().trim().equalsIgnoreCase("")) {

                // Removes every "ft" from the stored height, case-sensitively: "5.8ft" becomes
                // "5.8", "5.8 ft" becomes "5.8 " with the space kept, and "5.8FT" is left
                // unchanged.
                heightInput.setText(profileDO.getCustomerHeight().replace("ft",""));
            }
            if (profileDO.getCustomerWeightKg() != null && !profileDO.getCustomerWeightKg().trim().equalsIgnoreCase("")) {

                // Same stripping for weight: "70kg" becomes "70", while "70 KG" stays as it is.
                weightInput.setText(profileDO.getCustomerWeightKg().replace("kg",""));
            }
            if (profileDO.getCustomerDOB() != null && !profileDO.getCustomerDOB().trim().equalsIgnoreCase("")) {

                dobInput.setText(profileDO.getCustomerDOB());
            }

            // Any gender value other than "male" or "female" (case-insensitive) checks the "other"
            // radio, including blank and null values.
            if("male".equalsIgnoreCase(profileDO.getCustomerGender())) {

                maleRadio.setChecked(true);
            } else if("female".equalsIgnoreCase(profileDO.getCustomerGender())) {

                femaleRadio.setChecked(true);
            } else {

                otherRadio.setChecked(true);
            }

            if (profileDO.getCustomerStreetAddr1() != null && !profileDO.getCustomerStreetAddr1().trim().equalsIgnoreCase("")) {

                addressLine1Input.setText(profileDO.getCustomerStreetAddr1());
            }
            if (profileDO.getCustomerStreetAddr2() != null && !profileDO.getCustomerStreetAddr2().trim().equalsIgnoreCase("")) {

                addressLine2Input.setText(profileDO.getCustomerStreetAddr2());
            }
            if (profileDO.getCustomerLandmark() != null && !profileDO.getCustomerLandmark().trim().equalsIgnoreCase("")) {

                landmarkInput.setText(profileDO.getCustomerLandmark());
            }
            if (profileDO.getCustomerPincode() != null && !profileDO.getCustomerPincode().trim().equalsIgnoreCase("")) {

                pincodeInput.setText(profileDO.getCustomerPincode());
            }
            if (profileDO.getCustomerCity() != null && !profileDO.getCustomerCity().trim().equalsIgnoreCase("")) {

                cityInput.setText(profileDO.getCustomerCity());
            }
            if (profileDO.getCustomerState() != null && !profileDO.getCustomerState().trim().equalsIgnoreCase("")) {

                stateInput.setText(profileDO.getCustomerState());
            }
            if (profileDO.getCustomerCountry() != null && !profileDO.getCustomerCountry().trim().equalsIgnoreCase("")) {

                countryInput.setText(profileDO.getCustomerCountry());
            }
            if (profileDO.getCustomerEmergencyFirstName() != null && !profileDO.getCustomerEmergencyFirstName().trim().equalsIgnoreCase("")) {

                emergencyFirstNameInput.setText(profileDO.getCustomerEmergencyFirstName());
            }
            if (profileDO.getCustomerEmergencyLastName() != null && !profileDO.getCustomerEmergencyLastName().trim().equalsIgnoreCase("")) {

                emergencyLastNameInput.setText(profileDO.getCustomerEmergencyLastName());
            }
            if (profileDO.getCustomerEmergencyEmail() != null && !profileDO.getCustomerEmergencyEmail().trim().equalsIgnoreCase("")) {

                emergencyEmailInput.setText(profileDO.getCustomerEmergencyEmail());
            }
            if (profileDO.getCustomerEmergencyPhoneNo() != null && !profileDO.getCustomerEmergencyPhoneNo().trim().equalsIgnoreCase("")) {

                emergencyPhoneInput.setText(profileDO.getCustomerEmergencyPhoneNo());
            }
            if (profileDO.getCustomerEmergencyRelation() != null && !profileDO.getCustomerEmergencyRelation().trim().equalsIgnoreCase("")) {

                emergencyRelationInput.setText(profileDO.getCustomerEmergencyRelation());
            }
            // The status is lowercased before matching, so "Self_Employed" becomes "self_employed"
            // and selects position 4. Position numbers do not follow case order (housewife is 5,
            // self employed 4), and any unmatched value, including an empty string, selects 6. A
            // null status throws here, the catch below logs it, and the level selection that
            // follows is skipped.
            switch(profileDO.getCustomerEmploymentStatus().toLowerCase()) {
                case "student":
                case "st":

                    occupationSpinner.setSelection(1);
                    break;
                case "working professional":
                case "working":
                case "wk":

                    occupationSpinner.setSelection(2);
                    break;
                case "not working":
                case "not_working":
                case "nwk":

                    occupationSpinner.setSelection(3);
                    break;
                case "housewife":
                case "house wife":
                case "hw":

                    occupationSpinner.setSelection(5);
                    break;
                case "self employed":
                case "self_employed":
                case "se":

                    occupationSpinner.setSelection(4);
                    break;
                case "unknown":
                case "uk":
                    occupationSpinner.setSelection(0);
                    break;
                default:
                    occupationSpinner.setSelection(6);

            }
            // There is no default branch, so an unrecognised level leaves the spinner on its
            // current selection; "advance" and "advanced" both map to position 3. A null level
            // throws and is caught, after the occupation has already been set.
            switch(profileDO.getCustomerLevel().toLowerCase()) {
                case "beginner":
                    levelSpinner.setSelection(1);
                    break;
                case "intermediate":
                    levelSpinner.setSelection(2);
                    break;
                case "advanced":
                    levelSpinner.setSelection(3);
                    break;
                case "advance":
                    levelSpinner.setSelection(3);
                    break;
            }
        } catch (Exception e){
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Any String posted on the bus reaches this handler. It dismisses the wait dialog for every
     * string, but only an exact, case-sensitive "OK" shows the success dialog; other strings just
     * close the dialog without a message.
     */
    @Subscribe
    public void onSuccessEvent(String message) {
        AppUiUtils.dismissProgressDialog(this);
        if (message.equals("OK")) {
            // The dialog's button is handled by a DialogActionListener built with this activity
            // and code 16.
            AppUiUtils.showConfirmDialog(ProfileEditActivity.this, "Profile has been updated", "Successful", "OK", "",new DialogActionListener(this,16));
        }
    }
    @Subscribe
    public void onErrorEvent(ErrorResponse errorResponse) {
        // Compares against this activity's fully qualified class name, so errors tagged with
        // another screen's name are ignored here and leave this screen's wait dialog open.
        if(errorResponse.getClassName().equals(this.getClass().getName())) {

            AppUiUtils.dismissProgressDialog(this);
            // Shown on mainContainer, the root layout bound in onCreate, with colour code 0.
            AppUiUtils.showSnackbarWithColor(mainContainer, "Failed to update profile", 0);
        }
    }

    /**
     * Applies the bold typeface to the title, the section headers and the submit button, and the
     * regular typeface to every label and text input; the spinners, radio buttons and level header
     * receive neither, so they keep their layout fonts.
     */
    public final void initViews() {
        AppUiUtils.applyBoldTypeface(this, screenTitle, additionalDetailsHeader, basicDetailsHeader, emergencyHeader, goalHeader, addressHeader, submitButton);
        AppUiUtils.applyRegularTypeface(this, goalLabel, firstNameLabel, lastNameLabel, heightLabel, weightLabel, dobLabel, genderLabel, genderLabel, addressLine1Label, addressLine2Label, landmarkLabel, pincodeLabel, cityLabel, stateLabel, countryLabel, emergencyFirstNameLabel, emergencyLastNameLabel, emergencyPhoneLabel, emergencyEmailLabel, emergencyRelationLabel);
        AppUiUtils.applyRegularTypeface(this, firstNameInput, lastNameInput, landmarkInput, emergencyFirstNameInput, emergencyLastNameInput, goalInput, heightInput, weightInput, dobInput, addressLine1Input, addressLine2Input, pincodeInput, cityInput, stateInput, countryInput, emergencyPhoneInput, emergencyEmailInput, emergencyRelationInput);
    }
    @Override
    public final void onBackPressed() {
        // getCurrentFocus returns null when no view has focus, and the resulting exception is
        // swallowed here so that back navigation still completes without hiding anything.
        try {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        } catch (Exception e){

        }
        Intent i = new Intent();
        i.putExtra("status",resultStatus);
        // The result must be set before super.onBackPressed, which finishes the activity; the
        // caller receives the custom code 124 rather than RESULT_OK and has to check for 124
        // specifically.
        setResult(124,i);
        super.onBackPressed();
        finish();
    }


}
