/*
 * Shows a customer's profile and health questionnaire, prefills it from saved data, checks the
 * edits and sends them back through ProfileRepository. onCreate binds the views, sets up the
 * fields and queues two requests that report back in different ways. A GoalLevelWorkoutPlanDO
 * event from EventBus fills goalLevelPlan for the goal and level pickers, and the ProfileView
 * callback showCustomerForm copies the saved answers into the fields. Each yes/no answer is a
 * "0"/"1" string shared by the tick images, the prefill and submit. AppApplication.packageName
 * chooses between a cm-only short form and a feet-based full form. A profile photo goes through
 * permission checks, a crop step and onActivityResult before it is shown in userImage.
 */
package com.zaldeto.arccustomerapp.view.dashboard.bleedFit;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.core.widget.ImageViewCompat;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.physiotherapy.PhysiotheraphyFormDetailsDO;
import com.zaldeto.arccustomerapp.model.profile.ChildFormDO;
import com.zaldeto.arccustomerapp.model.profile.CustomerFormDetailsDO;
import com.zaldeto.arccustomerapp.model.profile.GoalLevelWorkoutPlanDO;
import com.zaldeto.arccustomerapp.model.profile.WorkoutVolumeGraphDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.payment.cyber.AlertConfirmListener;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.CustomInputLayout;
import com.zaldeto.arccustomerapp.view.dashboard.PermissionListener;
import com.zaldeto.arccustomerapp.view.dashboard.profile.new_measurements.NewMeasurementMainActivity;
import com.zaldeto.arccustomerapp.view.newMember.OptionSelectListener;
import com.zaldeto.arccustomerapp.view.newMember.WorkoutChoiceSheet;
import com.zaldeto.arccustomerapp.viewModel.profile.api.ProfileResponseCallback;
import com.zaldeto.arccustomerapp.viewModel.profile.api.ProfileRepository;
import com.zaldeto.arccustomerapp.viewModel.profile.api.ProfileView;
import com.bumptech.glide.RequestBuilder;
import com.canhub.cropper.CropImage;
import com.google.firestore.v1.u;
import com.ydl.world88.R;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as its own click listener for every tappable view, as the OptionSelectListener for
 * WorkoutChoiceSheet picks, and as the ProfileView target for repository results. All state lives
 * in the public fields below and is read or written on the main thread by these callbacks.
 */
public class CustomerInformationFormActivity extends AppCompatActivity implements View.OnClickListener, OptionSelectListener, ProfileView{
    /**
     * Root layout of the form; submit uses it to hide the keyboard and as the anchor for
     * validation snackbars.
     */
    public LinearLayout mainContainer;
    public ImageButton backButton;
    public TextView screenHeadingLabel;
    public ImageView userImage;
    public ImageView profileEditImage;
    /**
     * Holds the full name as one string; submit splits it on spaces into firstName and lastName.
     */
    public CustomInputLayout nameField;
    public CustomInputLayout lastNameField;
    /**
     * Holds the birth date as label text in MM/dd/yyyy, which is the pattern the age check on
     * submit parses.
     */
    public CustomInputLayout dobField;
    public CustomInputLayout emailField;
    public CustomInputLayout weightField;
    /**
     * Height in feet; it is visible unless configureFields shows heightInCmField instead, and its
     * visibility on submit decides which unit heightValue carries.
     */
    public CustomInputLayout heightField;
    public CustomInputLayout heightInInchesField;
    /**
     * Height in centimetres; it is the only height field for the two cm package values, and
     * elsewhere it is the source of the cm-to-feet conversion on submit.
     */
    public CustomInputLayout heightInCmField;
    /**
     * Waist in the default layout; it is validated on submit for every package value except the
     * first one compared.
     */
    public CustomInputLayout waistField;
    public CustomInputLayout waistInCmField;
    public CustomInputLayout fitnessLevelField;
    public CustomInputLayout fitnessGoalField;
    public TextView fullBodyMeasureLabel;
    public TextView dietDetailsLabel;
    public EditText dietDetailsField;
    public TextView exerciseRoutineLabel;
    public EditText exerciseRoutineField;
    public TextView drugPrescriptionsLabel;
    public EditText drugPrescriptionsField;
    public TextView parqLabel;
    public TextView heartConditionLabel;
    public EditText heartConditionField;
    public RelativeLayout physicalActivityPainLayout;
    public TextView physicalActivityPainLabel;
    public ImageView physicalActivityPainImage;
    public RelativeLayout nonPhysicalActivityPainLayout;
    public TextView nonPhysicalActivityPainLabel;
    public ImageView nonPhysicalActivityPainImage;
    public RelativeLayout anyDizzinessLayout;
    public TextView anyDizzinessLabel;
    public ImageView anyDizzinessImage;
    public RelativeLayout anyJointProblemLayout;
    public TextView anyJointProblemLabel;
    public ImageView anyJointProblemImage;
    public RelativeLayout doctorPrescriptionForBpLayout;
    public TextView doctorPrescriptionForBpLabel;
    public ImageView doctorPrescriptionForBpImage;
    public TextView otherPhysicalActivityReasonLabel;
    public EditText otherPhysicalActivityReasonField;
    public TextView additionalInfoLabel;
    public RelativeLayout smokingLayout;
    public TextView smokingLabel;
    public ImageView smokingImage;
    public RelativeLayout alcoholLayout;
    public TextView smokingLabelCopy;
    public ImageView alcoholImage;
    public TextView anyMedicineLabel;
    public EditText anyMedicineField;
    public TextView anySurgeryLabel;
    public EditText anySurgeryField;
    public RelativeLayout pregnancyLayout;
    public TextView pregnancyLabel;
    public ImageView pregnancyImage;
    public TextView preExistingInjuryLabel;
    public EditText preExistingInjuryField;
    public TextView dailyWaterLabel;
    public EditText dailyWaterField;
    public View divider2;
    public View divider3;
    public TextView submitButton;

    /**
     * Image Uri held while a storage permission request is pending; onRequestPermissionsResult
     * starts the crop with it once the permission is granted.
     */
    public Uri photoUri;
    public String goalId;
    /**
     * Goal and level choices received through EventBus; it stays null until that event arrives and
     * is handed as is to WorkoutChoiceSheet.
     */
    public GoalLevelWorkoutPlanDO goalLevelPlan;
    /**
     * Written by isFileSizeAllowed: the byte count rounded to two decimals in the unit held by
     * fileSizeUnit, which is "kb", "mb" or "gb".
     */
    public float fileSizeValue;
    public String fileSizeUnit;
    public String mediaPath = "";
    public final int statusRequestCode = 124;

    public String firstName = "";
    public String lastName = "";
    /**
     * Height string sent on submit; it is in cm for the two cm package values and otherwise in
     * feet, either typed or converted from cm.
     */
    public String heightValue = "";
    /**
     * Id of the goal picked in WorkoutChoiceSheet; it is sent on submit in place of the goal label
     * and stays "" until a goal is picked.
     */
    public String goalIdValue = "";
    /**
     * Each yes/no answer is the string "0" or "1". Tapping its image flips it, showCustomerForm
     * sets it from the saved form, and submit sends it unchanged.
     */
    public String physicalActivityPain = "0";
    public String nonPhysicalActivityPain = "0";
    public String anyDizziness = "0";
    public String jointProblem = "0";
    public String bpPrescription = "0";

    public String smoking = "0";
    public String alcohol = "0";
    public String pregnancy = "0";
    /**
     * Copied from the launching Intent extras when they are present and non-empty; otherwise both
     * are sent as "" on submit.
     */
    public String challengeId = "", taskId = "";
    public int pendingCount = 0;

    // Stores the readable size in fileSizeValue/fileSizeUnit; accepts kb sizes and mb sizes up to 5
    public static boolean isFileSizeAllowed(CustomerInformationFormActivity activity, byte[] bytes) {
        // Only the byte count is used; the contents of the array are never inspected.
        long length = bytes.length;
        // The US symbols always write '.' as the decimal point, so Float.parseFloat can read the
        // rounded text back whatever the device locale is.
        NumberFormat format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        float size = length;
        // Binary units apply: 1.048576E06 is 1024 * 1024, so a 500,000-byte image becomes 500000 /
        // 1024 = 488.28 kb.
        if (size < 1.048576E06F) {
            activity.fileSizeValue = Float.parseFloat(format.format(size / 1024.0F));
            activity.fileSizeUnit = "kb";
        } else if (size < 1.0737418E09F) {
            activity.fileSizeValue = Float.parseFloat(format.format(size / 1.048576E06F));
            activity.fileSizeUnit = "mb";
        } else if (size < 1.0995116E12F) {
            activity.fileSizeValue = Float.parseFloat(format.format(size / 1.0737418E09F));
            activity.fileSizeUnit = "gb";
        }
        // kb sizes always pass, gb always fails, and mb passes up to 5.0 after rounding. So
        // 5,243,000 bytes (5.0001 mb, stored as 5.0) is accepted, while 6,291,456 bytes (6.00 mb)
        // is rejected.
        return !activity.fileSizeUnit.equalsIgnoreCase("gb")
                && (activity.fileSizeUnit.equalsIgnoreCase("kb") || activity.fileSizeUnit.contains("mb") && activity.fileSizeValue <= 5.0);
    }

    /**
     * Text that does not parse as a double counts the same as zero: " 0.0 " and "abc" return true
     * and "72.5" returns false. Any other non-zero number, negative ones included, returns false.
     * The value must not be null, because trim runs before the parse and only
     * NumberFormatException is caught.
     */
    private static boolean isZeroOrInvalid(String value) {
        try {
            return Double.parseDouble(value.trim()) == 0;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /**
     * Binds every view, wires the clicks, reads the launch extras, sets up the fields and queues
     * both loads. The whole body is one try block, so an exception stops the rest of the setup and
     * is only logged.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE is set before the content is shown, so the window is excluded from
        // screenshots from its first frame.
        if (AppApplication.restrictScreenshot) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        // The layout has to be inflated before any findViewById below; otherwise every lookup
        // returns null and the first listener call throws.
        setContentView(R.layout.activity_customer_information_form);
        try {
            mainContainer = (LinearLayout) findViewById(R.id.mainContainer);
            backButton = (ImageButton) findViewById(R.id.backBtn);
            NestedScrollView scrollView = (NestedScrollView) findViewById(R.id.scrollView);
            screenHeadingLabel = (TextView) findViewById(R.id.lblScreenHeading);
            userImage = (ImageView) findViewById(R.id.userImg);
            profileEditImage = (ImageView) findViewById(R.id.profileEditImg);
            nameField = (CustomInputLayout) findViewById(R.id.nameField);
            lastNameField = (CustomInputLayout) findViewById(R.id.lastNameField);
            dobField = (CustomInputLayout) findViewById(R.id.dobField);
            emailField = (CustomInputLayout) findViewById(R.id.emailField);
            weightField = (CustomInputLayout) findViewById(R.id.weightField);
            heightField = (CustomInputLayout) findViewById(R.id.heightField);
            heightInInchesField = (CustomInputLayout) findViewById(R.id.heightFieldInInches);
            heightInCmField = (CustomInputLayout) findViewById(R.id.heightFieldInCm);
            waistField = (CustomInputLayout) findViewById(R.id.waistField);
            waistInCmField = (CustomInputLayout) findViewById(R.id.waistFieldInCm);
            fitnessGoalField = (CustomInputLayout) findViewById(R.id.fitnessGoalField);
            fitnessLevelField = (CustomInputLayout) findViewById(R.id.fitnessLevelField);
            fullBodyMeasureLabel = (TextView) findViewById(R.id.lblFullBodyMeasure);
            dietDetailsLabel = (TextView) findViewById(R.id.lblDietDetails);
            dietDetailsField = (EditText) findViewById(R.id.etDietDetails);
            exerciseRoutineLabel = (TextView) findViewById(R.id.lblExerciseRoutine);
            exerciseRoutineField = (EditText) findViewById(R.id.etExerciseRoutine);
            drugPrescriptionsLabel = (TextView) findViewById(R.id.lblTakingAnyDrugPrescriptions);
            drugPrescriptionsField = (EditText) findViewById(R.id.etTakingAnyDrugPrescriptions);
            parqLabel = (TextView) findViewById(R.id.lblParq);
            heartConditionLabel = (TextView) findViewById(R.id.lblHeartCondition);
            heartConditionField = (EditText) findViewById(R.id.etHeartCondition);
            physicalActivityPainLayout = (RelativeLayout) findViewById(R.id.physicalActivityPainLayout);
            physicalActivityPainLabel = (TextView) findViewById(R.id.lblPhysicalActivityPain);
            physicalActivityPainImage = (ImageView) findViewById(R.id.imgPhysicalActivityPain);
            nonPhysicalActivityPainLayout = (RelativeLayout) findViewById(R.id.nonPhysicalActivityPainLayout);
            nonPhysicalActivityPainLabel = (TextView) findViewById(R.id.lblNonPhysicalActivityPain);
            nonPhysicalActivityPainImage = (ImageView) findViewById(R.id.imgNonPhysicalActivityPain);
            anyDizzinessLayout = (RelativeLayout) findViewById(R.id.anyDizzinessLayout);
            anyDizzinessLabel = (TextView) findViewById(R.id.lblAnyDizziness);
            anyDizzinessImage = (ImageView) findViewById(R.id.imgAnyDizziness);
            anyJointProblemLayout = (RelativeLayout) findViewById(R.id.anyJointProblemLayout);
            anyJointProblemLabel = (TextView) findViewById(R.id.lblAnyJointProblem);
            anyJointProblemImage = (ImageView) findViewById(R.id.imgAnyJointProblem);
            doctorPrescriptionForBpLayout = (RelativeLayout) findViewById(R.id.doctorPrescritionForBPLayout);
            doctorPrescriptionForBpLabel = (TextView) findViewById(R.id.lblDoctorPrescritionForBP);
            doctorPrescriptionForBpImage = (ImageView) findViewById(R.id.imgDoctorPrescritionForBP);
            otherPhysicalActivityReasonLabel = (TextView) findViewById(R.id.lblOtherReasonPhysicalActivity);
            otherPhysicalActivityReasonField = (EditText) findViewById(R.id.etOtherReasonPhysicalActivity);
            additionalInfoLabel = (TextView) findViewById(R.id.lblAddInfo);
            smokingLayout = (RelativeLayout) findViewById(R.id.smokingLayout);
            smokingLabel = (TextView) findViewById(R.id.lblSmoking);
            smokingImage = (ImageView) findViewById(R.id.imgSmoking);
            alcoholLayout = (RelativeLayout) findViewById(R.id.alcoholLayout);
            smokingLabelCopy = (TextView) findViewById(R.id.lblSmoking);
            alcoholImage = (ImageView) findViewById(R.id.imgAlcohol);
            anyMedicineLabel = (TextView) findViewById(R.id.lblAnyMedicine);
            anyMedicineField = (EditText) findViewById(R.id.etAnyMedicine);
            anySurgeryLabel = (TextView) findViewById(R.id.lblAnySurgery);
            anySurgeryField = (EditText) findViewById(R.id.etAnySurgery);
            pregnancyLayout = (RelativeLayout) findViewById(R.id.pregnancyLayout);
            pregnancyLabel = (TextView) findViewById(R.id.lblPregnancy);
            pregnancyImage = (ImageView) findViewById(R.id.imgPregnancy);
            preExistingInjuryLabel = (TextView) findViewById(R.id.lblAnyPreExisitingInjury);
            preExistingInjuryField = (EditText) findViewById(R.id.etAnyPreExisitingInjury);
            dailyWaterLabel = (TextView) findViewById(R.id.lblDailyTotalWater);
            dailyWaterField = (EditText) findViewById(R.id.etDailyTotalWater);
            divider2 = findViewById(R.id.div2);
            divider3 = findViewById(R.id.div3);
            submitButton = (TextView) findViewById(R.id.btnSubmit);
            // Every click goes to onClick, which switches on the view id. The tick images receive
            // the taps, not their surrounding rows.
            backButton.setOnClickListener(this);
            submitButton.setOnClickListener(this);
            profileEditImage.setOnClickListener(this);
            fullBodyMeasureLabel.setOnClickListener(this);
            physicalActivityPainImage.setOnClickListener(this);
            nonPhysicalActivityPainImage.setOnClickListener(this);
            anyDizzinessImage.setOnClickListener(this);
            anyJointProblemImage.setOnClickListener(this);
            smokingImage.setOnClickListener(this);
            alcoholImage.setOnClickListener(this);
            doctorPrescriptionForBpImage.setOnClickListener(this);
            pregnancyImage.setOnClickListener(this);
            // Each extra is copied only when it is present and non-empty, so a missing extra
            // leaves the field at "" and never null.
            if(getIntent().getStringExtra("challengeId")!=null && !getIntent().getStringExtra("challengeId").equalsIgnoreCase("")){
                challengeId = getIntent().getStringExtra("challengeId");
            }
            if(getIntent().getStringExtra("taskId")!=null && !getIntent().getStringExtra("taskId").equalsIgnoreCase("")){
                taskId = getIntent().getStringExtra("taskId");
            }
            // configureFields chooses which height and waist fields are visible, and submit later
            // reads heightField's visibility to pick the unit, so this setup must run before the
            // user can edit anything.
            applyFieldStyles();
            configureFields();
            // A single wait dialog covers both requests. Either @Subscribe onSuccessEvent handler
            // dismisses it, and onDestroy dismisses it if the screen closes first.
            AppUiUtils.showPleaseWait(this);
            //fetch goal list
            ProfileRepository profileRepository = new ProfileRepository((Context) CustomerInformationFormActivity.this);
            // The goal-list request is queued asynchronously and this repository gets no
            // ProfileView callback. A GoalLevelWorkoutPlanDO that later reaches onSuccessEvent is
            // what fills goalLevelPlan.
            profileRepository.api.getLevelGoalForPlan(AppConstants.selectedValue, "application/x-www-form-urlencoded").enqueue(new ProfileResponseCallback(profileRepository, 8));
            //fetch customer values if already filled
            ProfileRepository formRepository = new ProfileRepository((Context) CustomerInformationFormActivity.this);
            // The activity registers itself as this repository's callback. showCustomerForm is the
            // ProfileView method that copies the saved answers into the form.
            formRepository.callback = this;
            // Falls back to "0" when no USER_ID is stored.
            String customerId = AppPreferences.getInstance().getString("USER_ID", "0");
            formRepository.api.getCustomerDetailForm(AppConstants.selectedValue, "application/x-www-form-urlencoded", customerId).enqueue(new ProfileResponseCallback(formRepository, 11));

            // These listeners are set after configureFields, which has already given the goal and
            // level fields this activity as their listener.
            fitnessGoalField.setListener(new ClickActionListener(this, 0));
            fitnessLevelField.setListener(new ClickActionListener(this, 1));
            heightField.setButtonListener(new ClickActionListener(this, 2));
            heightInCmField.setButtonListener(new ClickActionListener(this, 3));
            dobField.setListener(new ClickActionListener(this, 4));
        }catch (Exception e){
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Closes any wait dialog still showing, so it does not outlive the window it belongs to.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppUiUtils.dismissProgressDialog(this);
    }

    /**
     * Every permission result is handled the same way, whatever its requestCode. Only the first
     * grant result is checked, and the crop resumes only when onActivityResult has stored a Uri in
     * photoUri; every other case shows the cancel toast.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (null != photoUri && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startImageCrop(photoUri);
        }else{
            Toast.makeText(this,"Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * A single switch routes each registered click by view id; ids not listed here fall through
     * with no effect.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.backBtn:{
                finish();
                break;
            }
            // Both branches ask for CAMERA plus one storage permission and differ only in that
            // permission. From API level TIRAMISU image reads need READ_MEDIA_IMAGES; below it
            // they need READ_EXTERNAL_STORAGE.
            case R.id.profileEditImg:{
                PermissionListener permissionListener = new PermissionListener(this, 1);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    com.gun0912.tedpermission.b builder = new com.gun0912.tedpermission.b(this);
                    builder.a = permissionListener;
                    builder.c = "Permission denied";
                    builder.d = "If you reject this permission, you will be unable to use this service\n\nPlease turn on permissions in Settings";
                    builder.e = "Go To Settings";
                    builder.b = new String[]{android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.CAMERA};
                    builder.check();
                } else {
                    com.gun0912.tedpermission.b builder = new com.gun0912.tedpermission.b(this);
                    builder.a = permissionListener;
                    builder.c = "Permission denied";
                    builder.d = "If you reject this permission, you will be unable to use this service\n\nPlease turn on permissions in Settings";
                    builder.e = "Go To Settings";
                    builder.b = new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA};
                    builder.check();
                }
                break;
            }
            case R.id.btnSubmit: {
                // Hiding the keyboard first keeps the field errors and snackbars from being
                // covered.
                AppUiUtils.hideKeyboard(CustomerInformationFormActivity.this, mainContainer);
                // Every check below runs even after an earlier one fails, so all invalid fields
                // show their error in one pass. The request is sent only if checkCondition is
                // still true at the end.
                boolean checkCondition = true;
                // A blank name gets the full-name error; a non-blank name must also pass
                // AppUiUtils.isValidName.
                if ((nameField.getValue().trim().length() < 2 && TextUtils.isEmpty(nameField.getValue().toString().trim()))
                ) {
                    nameField.showError("Enter a valid Full Name");
                    checkCondition = false;
                } else if (!AppUiUtils.isValidName(nameField.getValue().trim())) {
                    checkCondition = false;
                    nameField.showError("Enter a valid last name. The name can contain only alphabets and apostrophe.");
                } else {
                    nameField.showError(null);
                }

                // The birth date is read from dobField's label value, which the parse below
                // expects in MM/dd/yyyy.
                if (TextUtils.isEmpty(dobField.getLabelValue().toString().trim())) {
                    checkCondition = false;
                    dobField.showError("Enter a valid Birth Date");
                    AppUiUtils.showSnackbarWithColor(mainContainer, "Enter a valid Birth Date", Color.WHITE);
                } else {
                    dobField.showError(null);
                    //check if the age is at least 18
                    try {
                        // A date that cannot be parsed throws into the catch below, which marks
                        // the field invalid with the same message as a blank date.
                        Date date1Parsed = AppUiUtils.parseDate(dobField.getLabelValue().toString().trim(), "MM/dd/yyyy");
                        Date date2 = new Date();
                        Calendar birthCalendar = Calendar.getInstance(Locale.US);
                        birthCalendar.setTime(date1Parsed);
                        Calendar today = Calendar.getInstance(Locale.US);
                        today.setTime(date2);
                        int year1 = birthCalendar.get(Calendar.YEAR);
                        int year2 = today.get(Calendar.YEAR);
                        // Age is the difference in years, minus one if this year's birthday has
                        // not come yet. For a birth on 08/15/2007 checked on 03/10/2025 it is 2025
                        // - 2007 = 18, then August (month 7) comes after March (month 2), so the
                        // age becomes 17 and the date is rejected.
                        int age = year2 - year1;
                        if (birthCalendar.get(Calendar.MONTH) > today.get(Calendar.MONTH) ||
                                (birthCalendar.get(Calendar.MONTH) == today.get(Calendar.MONTH) && birthCalendar.get(Calendar.DAY_OF_MONTH) > today.get(Calendar.DAY_OF_MONTH))) {
                            age--;
                        }
                        // Anyone under 18 is blocked, with both a field error and a snackbar.
                        if (age < 18) {
                            checkCondition = false;
                            dobField.showError("Please enter a valid Birth Date.");
                            AppUiUtils.showSnackbarWithColor(mainContainer, "Please enter a valid Birth Date.", Color.WHITE);
                        }
                    } catch (Exception e) {
                        checkCondition = false;
                        dobField.showError("Enter a valid Birth Date");
                        AppUiUtils.showSnackbarWithColor(mainContainer, "Enter a valid Birth Date", Color.WHITE);
                    }
                }
                // Email is optional: it is checked against Patterns.EMAIL_ADDRESS only when
                // something was typed.
                if (!emailField.getValue().trim().toString().equalsIgnoreCase("")) {
                    if (!Patterns.EMAIL_ADDRESS.matcher(emailField.getValue().toString().trim()).matches()) {
                        checkCondition = false;
                        emailField.showError("Enter a valid Email Id");
                    } else {
                        emailField.showError(null);
                    }
                }
                // Weight must be present and a non-zero number; "", "0", "0.00" and "abc" all get
                // the same error.
                if (weightField.getValue().trim().equalsIgnoreCase("")) {
                    checkCondition = false;
                    weightField.showError("Enter a valid weight");
                } else if (isZeroOrInvalid(weightField.getValue())) {
                    checkCondition = false;
                    weightField.showError("Enter a valid weight");
                } else {
                    weightField.showError(null);
                }

                // The waist check is skipped for the first package value compared, whose waist is
                // typed into waistInCmField instead.
                if(!AppApplication.packageName.equalsIgnoreCase("com.ydl.bms")){
                    System.out.println("INSIDE COND : 731");
                    if (waistField.getValue().trim().equalsIgnoreCase("")) {
                        checkCondition = false;
                        waistField.showError("Enter a valid waist");
                        System.out.println("INSIDE COND : 731afalse");
                    } else if (isZeroOrInvalid(waistField.getValue())) {
                        checkCondition = false;
                        waistField.showError("Enter a valid waist");
                        System.out.println("INSIDE COND : 731bfalse");
                    } else {
                        waistField.showError(null);
                        System.out.println("INSIDE COND : 731c "+checkCondition);
                    }
                }
                // The unit of the sent height follows the visible field: raw cm text for the two
                // cm package values, typed feet when heightField is visible, and otherwise the cm
                // entry converted to feet.
                if (AppApplication.packageName.equalsIgnoreCase("com.ydl.bms") || AppApplication.packageName.equalsIgnoreCase("com.ydl.superwellnessnlifestyle")) {
                    System.out.println("INSIDE COND : 744");
                    heightValue = heightInCmField.getValue().trim();
                } else {
                    if (heightField.getVisibility() == View.VISIBLE) {
                        heightValue = heightField.getValue().trim();
                    } else {
                        // Conversion example: if getCmToInches returns 68, then 68 / 12 =
                        // 5.666..., and the "##.##" pattern with US symbols gives "5.67".
                        double heightInInches = heightInCmField.getCmToInches();
                        double convertedHeightInFeet = heightInInches / 12;
                        DecimalFormat df = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US));
                        heightValue = String.valueOf(df.format(convertedHeightInFeet));
                    }

                }
                if (checkCondition) {
                    // A name containing a space is split on single spaces, so "Ann Lee" gives
                    // firstName "Ann" and lastName "Lee". A name with no space goes wholly to
                    // firstName, with lastName "".
                    if (nameField.getValue().trim().contains(" ")) {
                        String[] nameArray = nameField.getValue().trim().split(" ");
                        firstName = nameArray[0];
                        lastName = nameArray[1];
                    } else {
                        firstName = nameField.getValue().trim();
                        lastName = "";
                    }
                    // A new repository is made for each submit, with this activity as callback so
                    // onCustomerInfoAdded can close the wait dialog and confirm the save.
                    ProfileRepository repository = new ProfileRepository((Context) CustomerInformationFormActivity.this);
                    repository.callback = this;
                    // The two calls differ only in the waist argument: waistInCmField for this
                    // package value and waistField for all others. The goal is sent as goalIdValue
                    // and the level as the label text.
                    if (AppApplication.packageName.equalsIgnoreCase("com.ydl.bms")) {
                        repository.addCustomerDetails(firstName, lastName, dobField.getLabelValue().toString().trim(), AppUiUtils.getCurrentTimeMillisString(), emailField.getValue().toString().trim(),
                                weightField.getValue().toString().trim(), heightValue, waistInCmField.getValue().toString().trim(), goalIdValue, fitnessLevelField.getLabelValue().toString().trim(), dietDetailsField.getText().toString().trim(),
                                exerciseRoutineField.getText().toString().trim(), drugPrescriptionsField.getText().toString().trim(), heartConditionField.getText().toString().trim(), physicalActivityPain, nonPhysicalActivityPain,
                                anyDizziness, jointProblem, bpPrescription, otherPhysicalActivityReasonField.getText().toString().trim(), smoking, alcohol, anyMedicineField.getText().toString().trim(), anySurgeryField.getText().toString().trim(), pregnancy,
                                preExistingInjuryField.getText().toString().trim(), dailyWaterField.getText().toString().trim(), challengeId, taskId);
                    } else {
                        repository.addCustomerDetails(firstName, lastName, dobField.getLabelValue().toString().trim(), AppUiUtils.getCurrentTimeMillisString(), emailField.getValue().toString().trim(),
                                weightField.getValue().toString().trim(), heightValue, waistField.getValue().toString().trim(), goalIdValue, fitnessLevelField.getLabelValue().toString().trim(), dietDetailsField.getText().toString().trim(),
                                exerciseRoutineField.getText().toString().trim(), drugPrescriptionsField.getText().toString().trim(), heartConditionField.getText().toString().trim(), physicalActivityPain, nonPhysicalActivityPain,
                                anyDizziness, jointProblem, bpPrescription, otherPhysicalActivityReasonField.getText().toString().trim(), smoking, alcohol, anyMedicineField.getText().toString().trim(), anySurgeryField.getText().toString().trim(), pregnancy,
                                preExistingInjuryField.getText().toString().trim(), dailyWaterField.getText().toString().trim(), challengeId, taskId);
                    }
                    // Shown after the request is queued; onCustomerInfoAdded dismisses it, and so
                    // does the onSuccessEvent(BaseResponseDO) handler.
                    AppUiUtils.showPleaseWait(CustomerInformationFormActivity.this);
                }
                break;
            }
            // Goal and level both hide the soft keyboard and open WorkoutChoiceSheet with the same
            // plan. The second argument, "goal" or "level", matches the string onOptionSelected
            // compares its requestCode with.
            case R.id.fitnessGoalField: {
                try {
                    // Kept in its own try block, so a failure here still lets the sheet open.
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                }catch (Exception e){
                    AppLogger.info(e.getLocalizedMessage());
                }
                // goalLevelPlan is still null here if the goal event has not arrived yet.
                WorkoutChoiceSheet.newInstance(goalLevelPlan, "goal").show(getSupportFragmentManager(), "");
                break;
            }
            case R.id.fitnessLevelField: {
                try {
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                }catch (Exception e){
                    AppLogger.info(e.getLocalizedMessage());
                }
                WorkoutChoiceSheet.newInstance(goalLevelPlan, "level").show(getSupportFragmentManager(), "");
                break;
            }
            // Checkbox toggle: "1" becomes "0" with the outline drawable, and anything else
            // becomes "1" with the tick. The tint is the same primary color in both states, so
            // only the drawable shows the answer. The cases below repeat this for their own
            // answer.
            case R.id.imgPhysicalActivityPain: {
                if (physicalActivityPain.equalsIgnoreCase("1")) {
                    physicalActivityPain = "0";
                    physicalActivityPainImage.setImageResource(R.drawable.square_outline);
                    ImageViewCompat.setImageTintList(physicalActivityPainImage, ColorStateList.valueOf(ContextCompat.getColor(CustomerInformationFormActivity.this, R.color.colorPrimary)));
                } else {
                    physicalActivityPain = "1";
                    physicalActivityPainImage.setImageResource(R.drawable.square_tick);
                    ImageViewCompat.setImageTintList(physicalActivityPainImage, ColorStateList.valueOf(ContextCompat.getColor(CustomerInformationFormActivity.this, R.color.colorPrimary)));
                }
                break;
            }
            case R.id.imgNonPhysicalActivityPain: {
                if (nonPhysicalActivityPain.equalsIgnoreCase("1")) {
                    nonPhysicalActivityPain = "0";
                    nonPhysicalActivityPainImage.setImageResource(R.drawable.square_outline);
                    ImageViewCompat.setImageTintList(nonPhysicalActivityPainImage, ColorStateList.valueOf(ContextCompat.getColor(CustomerInformationFormActivity.this, R.color.colorPrimary)));
                } else {
                    nonPhysicalActivityPain = "1";
                    nonPhysicalActivityPainImage.setImageResource(R.drawable.square_tick);
                    ImageViewCompat.setImageTintList(nonPhysicalActivityPainImage, ColorStateList.valueOf(ContextCompat.getColor(CustomerInformationFormActivity.this, R.color.colorPrimary)));
                }
                break;
            }
            case R.id.imgAnyDizziness: {
                if (anyDizziness.equalsIgnoreCase("1")) {
                    anyDizziness = "0";
                    anyDizzinessImage.setImageResource(R.drawable.square_outline);
                    ImageViewCompat.setImageTintList(anyDizzinessImage, ColorStateList.valueOf(ContextCompat.getColor(CustomerInformationFormActivity.this, R.color.colorPrimary)));
                } else {
                    anyDizziness = "1";
                    anyDizzinessImage.setImageResource(R.drawable.square_tick);
                    ImageViewCompat.setImageTintList(anyDizzinessImage, ColorStateList.valueOf(ContextCompat.getColor(CustomerInformationFormActivity.this, R.color.colorPrimary)));
                }
                break;
            }
            case R.id.imgAnyJointProblem: {
                if (jointProblem.equalsIgnoreCase("1")) {
                    jointProblem = "0";
                    anyJointProblemImage.setImageResource(R.drawable.square_outline);
                    ImageViewCompat.setImageTintList(anyJointProblemImage, ColorStateList.valueOf(ContextCompat.getColor(CustomerInformationFormActivity.this, R.color.colorPrimary)));
                } else {
                    jointProblem = "1";
                    anyJointProblemImage.setImageResource(R.drawable.square_tick);
                    ImageViewCompat.setImageTintList(anyJointProblemImage, ColorStateList.valueOf(ContextCompat.getColor(CustomerInformationFormActivity.this, R.color.colorPrimary)));
                }
                break;
            }
            case R.id.imgDoctorPrescritionForBP: {
                if (bpPrescription.equalsIgnoreCase("1")) {
                    bpPrescription = "0";
                    doctorPrescriptionForBpImage.setImageResource(R.drawable.square_outline);
                    ImageViewCompat.setImageTintList(doctorPrescriptionForBpImage, ColorStateList.valueOf(ContextCompat.getColor(CustomerInformationFormActivity.this, R.color.colorPrimary)));
                } else {
                    bpPrescription = "1";
                    doctorPrescriptionForBpImage.setImageResource(R.drawable.square_tick);
                    ImageViewCompat.setImageTintList(doctorPrescriptionForBpImage, ColorStateList.valueOf(ContextCompat.getColor(CustomerInformationFormActivity.this, R.color.colorPrimary)));
                }
                break;
            }
            case R.id.imgSmoking: {
                if (smoking.equalsIgnoreCase("1")) {
                    smoking = "0";
                    smokingImage.setImageResource(R.drawable.square_outline);
                    ImageViewCompat.setImageTintList(smokingImage, ColorStateList.valueOf(ContextCompat.getColor(CustomerInformationFormActivity.this, R.color.colorPrimary)));
                } else {
                    smoking = "1";
                    smokingImage.setImageResource(R.drawable.square_tick);
                    ImageViewCompat.setImageTintList(smokingImage, ColorStateList.valueOf(ContextCompat.getColor(CustomerInformationFormActivity.this, R.color.colorPrimary)));
                }
                break;
            }
            case R.id.imgAlcohol: {
                if (alcohol.equalsIgnoreCase("1")) {
                    alcohol = "0";
                    alcoholImage.setImageResource(R.drawable.square_outline);
                    ImageViewCompat.setImageTintList(alcoholImage, ColorStateList.valueOf(ContextCompat.getColor(CustomerInformationFormActivity.this, R.color.colorPrimary)));
                } else {
                    alcohol = "1";
                    alcoholImage.setImageResource(R.drawable.square_tick);
                    ImageViewCompat.setImageTintList(alcoholImage, ColorStateList.valueOf(ContextCompat.getColor(CustomerInformationFormActivity.this, R.color.colorPrimary)));
                }
                break;
            }
            // Pregnancy toggles like the other answers; showCustomerForm hides this row and forces
            // "0" for customers saved as male.
            case R.id.imgPregnancy: {
                if (pregnancy.equalsIgnoreCase("1")) {
                    pregnancy = "0";
                    pregnancyImage.setImageResource(R.drawable.square_outline);
                    ImageViewCompat.setImageTintList(pregnancyImage, ColorStateList.valueOf(ContextCompat.getColor(CustomerInformationFormActivity.this, R.color.colorPrimary)));
                } else {
                    pregnancy = "1";
                    pregnancyImage.setImageResource(R.drawable.square_tick);
                    ImageViewCompat.setImageTintList(pregnancyImage, ColorStateList.valueOf(ContextCompat.getColor(CustomerInformationFormActivity.this, R.color.colorPrimary)));
                }
                break;
            }
            // Opens the measurement screen in add mode without waiting for a result; this form is
            // not changed on return.
            case R.id.lblFullBodyMeasure: {
                Intent measureIntent = new Intent(CustomerInformationFormActivity.this, NewMeasurementMainActivity.class);
                measureIntent.putExtra("mode", "addMeasurement");
                startActivity(measureIntent);
                break;
            }
        }
    }

    /**
     * ProfileView callback after addCustomerDetails succeeds: it closes the wait dialog and shows
     * a single-button success dialog whose listener is AlertConfirmListener, built with this
     * activity.
     */
    @Override
    public final void onCustomerInfoAdded() {
        AppUiUtils.dismissProgressDialog(this);
        try {
            AppUiUtils.showConfirmDialogWithCancel(this, "Form has been updated", "Successful", "OK", "", new AlertConfirmListener(this, 12), true);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * ProfileView requires these callbacks; nothing on this screen uses them, so they do nothing.
     */
    @Override
    public final void onPhysioFormAdded() {

    }

    @Override
    public final void onChildFormAdded() {

    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Handles the results of the photo flow. Every step runs inside one try block, so a null data
     * Intent or any other failure is only logged.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (resultCode == statusRequestCode) {
                data.getIntExtra("status", 0);
            }
            // Request 200 with RESULT_OK carries a picked image. It is cropped at once unless
            // requirePermissions is true; in that case the Uri waits in photoUri while
            // READ_EXTERNAL_STORAGE is requested, and onRequestPermissionsResult starts the crop.
            if (requestCode == 200 && resultCode == RESULT_OK) {
                Uri resultUri = u.I(this, data);
                boolean requirePermissions = u.S(this, resultUri);
                if (!requirePermissions) {
                    startImageCrop(resultUri);
                } else {
                    photoUri = resultUri;
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
                }
            }
            // Request 203 carries the crop result: RESULT_OK shows the cropped image, result 204
            // shows an error toast, and any other code does nothing.
            if (requestCode == 203) {
                CropImage.ActivityResult cropResult = u.y(data);
                if (resultCode == RESULT_OK) {
                    Uri resultUri = cropResult.getUriContent();
                    try {
                        // The cropped image is decoded and scaled to 500 x 500 pixels with
                        // filtering, regardless of its aspect ratio. The scaled bitmap goes with
                        // the Glide request into ImageLoadTarget for userImage.
                        Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), resultUri);
                        bitmap = Bitmap.createScaledBitmap(bitmap, 500, 500, true);
                        RequestBuilder bb = com.bumptech.glide.Glide.with(CustomerInformationFormActivity.this).asBitmap().load(resultUri);
                        bb.into(new ImageLoadTarget(CustomerInformationFormActivity.this, userImage, bitmap, 0));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (resultCode == 204) {
                    Toast.makeText(this, "Somethiing went wrong...", Toast.LENGTH_LONG).show();
                }
            }
        }catch (Exception e){
            AppLogger.info(e.getLocalizedMessage());
        }
    }

    /**
     * Called from onActivityResult when no permission is needed and from
     * onRequestPermissionsResult after a grant. It builds from the Uri, and the last call in the
     * chain receives this activity.
     */
    public final void startImageCrop(Uri resultUri){
        org.greenrobot.eventbus.i launchSourceIntentBuilder = u.a(resultUri);
        launchSourceIntentBuilder.D();
        launchSourceIntentBuilder.A();
        launchSourceIntentBuilder.F();
        launchSourceIntentBuilder.G();
        launchSourceIntentBuilder.E(true);
        launchSourceIntentBuilder.C(false);
        launchSourceIntentBuilder.H(CustomerInformationFormActivity.this);
    }

    /**
     * EventBus subscriber that receives events only while registered, between onStart and onStop.
     * It keeps the plan for WorkoutChoiceSheet and closes the wait dialog.
     */
    @Subscribe
    public void onSuccessEvent(GoalLevelWorkoutPlanDO goalDO) {
        AppUiUtils.dismissProgressDialog(this);
        try {
            this.goalLevelPlan = goalDO;
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Sheet result: a "goal" request, in any case, keeps the id for submit and shows the name. Any
     * other code is treated as a level, of which only the name is kept, and that label text is
     * what submit sends.
     */
    @Override
    public final void onOptionSelected(String name, String id, String requestCode) {
        if (requestCode.equalsIgnoreCase("goal")) {
            goalIdValue = id;
            fitnessGoalField.setLabelValue(name);
        } else {
            fitnessLevelField.setLabelValue(name);
        }
    }

    /**
     * Sets the keyboards, hints and button captions, then chooses the height and waist fields by
     * package. It must run after onCreate has bound the views.
     */
    public final void configureFields() {
        nameField.setType(InputType.TYPE_CLASS_TEXT);
        lastNameField.setType(InputType.TYPE_CLASS_TEXT);
        // Cm height takes whole numbers only; feet, waist and weight also allow a decimal point,
        // so a height such as "5.8" feet can be typed as is.
        heightInCmField.setType(InputType.TYPE_CLASS_NUMBER);
        heightField.setType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        waistField.setType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        weightField.setType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        emailField.setType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        nameField.setEdtHintTxt("");
        lastNameField.setEdtHintTxt("");
        emailField.setEdtHintTxt("");
        fitnessGoalField.setEdtHintTxt("");
        fitnessLevelField.setEdtHintTxt("");
        // Each height field's button caption names the other unit; the buttons themselves are
        // wired in onCreate.
        heightInCmField.setChangeBtnTxt("Change to feet");
        heightField.setChangeBtnTxt("Change to cm");
        heightField.setEdtHintTxt("0.0");
        waistField.setEdtHintTxt("0.0");

        // dobField's value is shown as its label text, which is what submit reads with
        // getLabelValue.
        dobField.showLabel();
        dobField.removeClickListener();
        fitnessGoalField.removeClickListener();
        fitnessGoalField.setListener(this);
        fitnessLevelField.removeClickListener();
        fitnessLevelField.setListener(this);

        System.out.println("BEFORE INSIDE COND : 437 : "+AppApplication.packageName);
        // For the two cm package values only the cm height and waist fields are shown, with their
        // unit buttons hidden so the unit cannot be switched. All other package values hide the cm
        // fields and start in feet.
        if (AppApplication.packageName.equalsIgnoreCase("com.ydl.bms") || AppApplication.packageName.equalsIgnoreCase("com.ydl.superwellnessnlifestyle")) {
            System.out.println("INSIDE COND : 437");
            AppUiUtils.setViewsVisible(heightInCmField, waistInCmField);
            AppUiUtils.hideViews(heightField, heightInInchesField, waistField);
            heightInCmField.button.setVisibility(View.GONE);
            waistInCmField.button.setVisibility(View.GONE);
            heightInCmField.setEdtHintTxt("0");
            waistInCmField.setEdtHintTxt("0");
        } else {
            AppUiUtils.hideViews(heightInCmField, waistInCmField);
        }
    }

    /**
     * Applies typefaces by role: bold for the heading and submit button, semibold for section
     * labels, regular for question labels.
     */
    public final void applyFieldStyles() {
        AppUiUtils.applyBoldTypeface(this, screenHeadingLabel, submitButton);
        AppUiUtils.applySemiBoldTypeface(this, fullBodyMeasureLabel, parqLabel, additionalInfoLabel);
        AppUiUtils.applyRegularTypeface(this, dietDetailsLabel, exerciseRoutineLabel, drugPrescriptionsLabel, heartConditionLabel, physicalActivityPainLabel, nonPhysicalActivityPainLabel,
                anyDizzinessLabel, anyJointProblemLabel, doctorPrescriptionForBpLabel, otherPhysicalActivityReasonLabel, smokingLabel, smokingLabelCopy, anyMedicineLabel,
                anySurgeryLabel, pregnancyLabel, preExistingInjuryLabel, dailyWaterLabel);
    }

    @Override
    public final void showPhysioForm(PhysiotheraphyFormDetailsDO physiotheraphyFormDetailsDO) {

    }

    /**
     * ProfileView callback with the saved form. It trims the layout for the two cm package values,
     * caches the email, name and photo URL in AppPreferences, and copies each saved value into its
     * field. Everything runs in one try block, so the first getter used unchecked that returns
     * null stops the rest of the prefill.
     */
    @Override
    public final void showCustomerForm(CustomerFormDetailsDO customerFormDetailsDO) {
        try {
        // These package values use the short form, so the diet, exercise, PAR-Q and
        // additional-information sections are hidden.
        if(AppApplication.packageName.equals("com.ydl.bms") || AppApplication.packageName.equalsIgnoreCase("com.ydl.superwellnessnlifestyle")){
            System.out.println("INSIDE COND : 1055");
            AppUiUtils.hideViews(dietDetailsLabel,dietDetailsField,exerciseRoutineLabel, exerciseRoutineField
            ,drugPrescriptionsLabel,drugPrescriptionsField,divider2,parqLabel,heartConditionLabel, heartConditionField,
                    physicalActivityPainLayout,nonPhysicalActivityPainLayout,anyDizzinessLayout,anyJointProblemLayout,
                    doctorPrescriptionForBpLayout,otherPhysicalActivityReasonLabel, otherPhysicalActivityReasonField, divider3,
                    additionalInfoLabel, smokingLayout, alcoholLayout,anyMedicineLabel,anyMedicineField,anySurgeryLabel,
                    anySurgeryField, pregnancyLayout, preExistingInjuryLabel, preExistingInjuryField, dailyWaterLabel,
                    dailyWaterField);
        }
            // The email is stored in preferences before any check is made on it.
            AppPreferences.getInstance().putString("USER_EMAIL", customerFormDetailsDO.getCustomerEmail());
            // With both names present, the cache and the field hold "First Last"; otherwise only
            // the first name is used, and it is also stored under USER_F_NAME.
            if (customerFormDetailsDO.getCustomerFirstName() != null && !customerFormDetailsDO.getCustomerFirstName().trim().equalsIgnoreCase("") &&
                    customerFormDetailsDO.getCustomerLastName() != null && !customerFormDetailsDO.getCustomerLastName().trim().equalsIgnoreCase("")) {
                AppPreferences.getInstance().putString("USER_NAME", customerFormDetailsDO.getCustomerFirstName().trim() + " " + customerFormDetailsDO.getCustomerLastName().trim());
                nameField.setEdtValue(customerFormDetailsDO.getCustomerFirstName() + " " + customerFormDetailsDO.getCustomerLastName());
            } else {
                nameField.setEdtValue(customerFormDetailsDO.getCustomerFirstName());
                AppPreferences.getInstance().putString("USER_F_NAME", customerFormDetailsDO.getCustomerFirstName());
                AppPreferences.getInstance().putString("USER_NAME", customerFormDetailsDO.getCustomerFirstName().trim());
            }
            // An empty photo URL, or one equal to the fixed prefix compared here, is treated as
            // having no photo: a bundled drawable is shown and USER_DP_URL is left as it was.
            if (customerFormDetailsDO.getCustomerProfilePic().trim().equals("") ||
                    customerFormDetailsDO.getCustomerProfilePic().trim().equals("https://www.app-host.example/static/")) {
                AppUiUtils.loadResourceImage(this, userImage, 2131231551);
            } else {
                AppPreferences.getInstance().putString("USER_DP_URL", customerFormDetailsDO.getCustomerProfilePic().trim());
                AppUiUtils.loadCrossFadeImage(this, userImage, customerFormDetailsDO.getCustomerProfilePic().trim());
            }
            // Weights saved with a kg suffix are stripped for editing, so "72 kg" becomes "72".
            if (customerFormDetailsDO.getCustomerWeight() != null && !customerFormDetailsDO.getCustomerWeight().trim().equalsIgnoreCase("")) {
                if (customerFormDetailsDO.getCustomerWeight().trim().contains("kg")) {
                    weightField.setEdtValue(customerFormDetailsDO.getCustomerWeight().replace("kg", "").trim());
                } else {
                    weightField.setEdtValue(customerFormDetailsDO.getCustomerWeight());
                }
            }
            // Heights saved as "5.8 ft" lose the suffix and show as "5.8". The two cm package
            // values put height and waist into the cm fields; other package values put height into
            // heightField.
            if (customerFormDetailsDO.getCustomerHeight() != null && !customerFormDetailsDO.getCustomerHeight().trim().equalsIgnoreCase("")) {
                if (customerFormDetailsDO.getCustomerHeight().trim().contains("ft")) {
                    if (AppApplication.packageName.equalsIgnoreCase("com.ydl.bms") || AppApplication.packageName.equalsIgnoreCase("com.ydl.superwellnessnlifestyle")) {
                        System.out.println("INSIDE COND : 1091");
                        heightInCmField.setEdtValue(customerFormDetailsDO.getCustomerHeight().replace("ft", "").trim());
                        waistInCmField.setEdtValue(customerFormDetailsDO.getCustomerWaist().replace("ft", "").trim());
                    } else
                        heightField.setEdtValue(customerFormDetailsDO.getCustomerHeight().replace("ft", "").trim());
                } else {
                    if (AppApplication.packageName.equalsIgnoreCase("com.ydl.bms") || AppApplication.packageName.equalsIgnoreCase("com.ydl.superwellnessnlifestyle")) {
                        System.out.println("INSIDE COND : 1098");
                        // In the cm branch the stored values are shown as they are, so "170.5" stays "170.5".
                        heightInCmField.setEdtValue(customerFormDetailsDO.getCustomerHeight());
                        waistInCmField.setEdtValue(customerFormDetailsDO.getCustomerWaist());
                    } else
                        heightField.setEdtValue(customerFormDetailsDO.getCustomerHeight());
                }
            }
            // waistField is filled for every package value, including those where it is hidden.
            if (customerFormDetailsDO.getCustomerWaist() != null && !customerFormDetailsDO.getCustomerWaist().trim().equalsIgnoreCase("")) {
                waistField.setEdtValue(customerFormDetailsDO.getCustomerWaist());
            }
            if (customerFormDetailsDO.getCustomerLevel() != null && !customerFormDetailsDO.getCustomerLevel().trim().equalsIgnoreCase("")) {
                fitnessLevelField.setLabelValue(customerFormDetailsDO.getCustomerLevel());
            }
            if (customerFormDetailsDO.getCustomerGoal() != null && !customerFormDetailsDO.getCustomerGoal().trim().equalsIgnoreCase("")) {
                fitnessGoalField.setLabelValue(customerFormDetailsDO.getCustomerGoal());
            }
            if (customerFormDetailsDO.getCustomerDOB() != null && !customerFormDetailsDO.getCustomerDOB().trim().equalsIgnoreCase("")) {
                dobField.setLabelValue(customerFormDetailsDO.getCustomerDOB());
            }
            if (customerFormDetailsDO.getCustomerEmail() != null && !customerFormDetailsDO.getCustomerEmail().trim().equalsIgnoreCase("")) {
                emailField.setEdtValue(customerFormDetailsDO.getCustomerEmail());
            }
            if (customerFormDetailsDO.getDietDetails() != null && !customerFormDetailsDO.getDietDetails().trim().equalsIgnoreCase("")) {
                dietDetailsField.setText(customerFormDetailsDO.getDietDetails());
            }
            if (customerFormDetailsDO.getExerciseRoutine() != null && !customerFormDetailsDO.getExerciseRoutine().trim().equalsIgnoreCase("")) {
                exerciseRoutineField.setText(customerFormDetailsDO.getExerciseRoutine());
            }
            if (customerFormDetailsDO.getTakingAnyDrugPrescriptions() != null && !customerFormDetailsDO.getTakingAnyDrugPrescriptions().trim().equalsIgnoreCase("")) {
                drugPrescriptionsField.setText(customerFormDetailsDO.getTakingAnyDrugPrescriptions());
            }
            if (customerFormDetailsDO.getHeartCondition() != null && !customerFormDetailsDO.getHeartCondition().trim().equalsIgnoreCase("")) {
                heartConditionField.setText(customerFormDetailsDO.getHeartCondition());
            }
            if (customerFormDetailsDO.getHeartCondition() != null && !customerFormDetailsDO.getHeartCondition().trim().equalsIgnoreCase("")) {
                heartConditionField.setText(customerFormDetailsDO.getHeartCondition());
            }
            // A saved "0" means unticked and any other value ticks the box. The string field and
            // the image are set together, so submit sends what the form shows.
            if (customerFormDetailsDO.getPhysicalActivityPain().equalsIgnoreCase("0")) {
                physicalActivityPain = "0";
                physicalActivityPainImage.setImageResource(R.drawable.square_outline);
                ImageViewCompat.setImageTintList(physicalActivityPainImage, ColorStateList.valueOf(ContextCompat.getColor(CustomerInformationFormActivity.this, R.color.colorPrimary)));
            } else {
                physicalActivityPain = "1";
                physicalActivityPainImage.setImageResource(R.drawable.square_tick);
                ImageViewCompat.setImageTintList(physicalActivityPainImage, ColorStateList.valueOf(ContextCompat.getColor(CustomerInformationFormActivity.this, R.color.colorPrimary)));
            }
            if (customerFormDetailsDO.getNonPhysicalActivityPain().equalsIgnoreCase("0")) {
                nonPhysicalActivityPain = "0";
                nonPhysicalActivityPainImage.setImageResource(R.drawable.square_outline);
                ImageViewCompat.setImageTintList(nonPhysicalActivityPainImage, ColorStateList.valueOf(ContextCompat.getColor(CustomerInformationFormActivity.this, R.color.colorPrimary)));
            } else {
                nonPhysicalActivityPain = "1";
                nonPhysicalActivityPainImage.setImageResource(R.drawable.square_tick);
                ImageViewCompat.setImageTintList(nonPhysicalActivityPainImage, ColorStateList.valueOf(ContextCompat.getColor(CustomerInformationFormActivity.this, R.color.colorPrimary)));
            }
            if (customerFormDetailsDO.getAnyDizziness().equalsIgnoreCase("0")) {
                anyDizziness = "0";
                anyDizzinessImage.setImageResource(R.drawable.square_outline);
                ImageViewCompat.setImageTintList(anyDizzinessImage, ColorStateList.valueOf(ContextCompat.getColor(CustomerInformationFormActivity.this, R.color.colorPrimary)));
            } else {
                anyDizziness = "1";
                anyDizzinessImage.setImageResource(R.drawable.square_tick);
                ImageViewCompat.setImageTintList(anyDizzinessImage, ColorStateList.valueOf(ContextCompat.getColor(CustomerInformationFormActivity.this, R.color.colorPrimary)));
            }
            if (customerFormDetailsDO.getAnyJointProblem().equalsIgnoreCase("0")) {
                jointProblem = "0";
                anyJointProblemImage.setImageResource(R.drawable.square_outline);
                ImageViewCompat.setImageTintList(anyJointProblemImage, ColorStateList.valueOf(ContextCompat.getColor(CustomerInformationFormActivity.this, R.color.colorPrimary)));
            } else {
                jointProblem = "1";
                anyJointProblemImage.setImageResource(R.drawable.square_tick);
                ImageViewCompat.setImageTintList(anyJointProblemImage, ColorStateList.valueOf(ContextCompat.getColor(CustomerInformationFormActivity.this, R.color.colorPrimary)));
            }
            if (customerFormDetailsDO.getDoctorPrescritionForBP().equalsIgnoreCase("0")) {
                bpPrescription = "0";
                doctorPrescriptionForBpImage.setImageResource(R.drawable.square_outline);
                ImageViewCompat.setImageTintList(doctorPrescriptionForBpImage, ColorStateList.valueOf(ContextCompat.getColor(CustomerInformationFormActivity.this, R.color.colorPrimary)));
            } else {
                bpPrescription = "1";
                doctorPrescriptionForBpImage.setImageResource(R.drawable.square_tick);
                ImageViewCompat.setImageTintList(doctorPrescriptionForBpImage, ColorStateList.valueOf(ContextCompat.getColor(CustomerInformationFormActivity.this, R.color.colorPrimary)));
            }
            if (customerFormDetailsDO.getOtherReasonPhysicalActivity() != null && !customerFormDetailsDO.getOtherReasonPhysicalActivity().trim().equalsIgnoreCase("")) {
                otherPhysicalActivityReasonField.setText(customerFormDetailsDO.getOtherReasonPhysicalActivity());
            }
            if (customerFormDetailsDO.getSmoking().equalsIgnoreCase("0")) {
                smoking = "0";
                smokingImage.setImageResource(R.drawable.square_outline);
                ImageViewCompat.setImageTintList(smokingImage, ColorStateList.valueOf(ContextCompat.getColor(CustomerInformationFormActivity.this, R.color.colorPrimary)));
            } else {
                smoking = "1";
                smokingImage.setImageResource(R.drawable.square_tick);
                ImageViewCompat.setImageTintList(smokingImage, ColorStateList.valueOf(ContextCompat.getColor(CustomerInformationFormActivity.this, R.color.colorPrimary)));
            }
            if (customerFormDetailsDO.getAlcohol().equalsIgnoreCase("0")) {
                alcohol = "0";
                alcoholImage.setImageResource(R.drawable.square_outline);
                ImageViewCompat.setImageTintList(alcoholImage, ColorStateList.valueOf(ContextCompat.getColor(CustomerInformationFormActivity.this, R.color.colorPrimary)));
            } else {
                alcohol = "1";
                alcoholImage.setImageResource(R.drawable.square_tick);
                ImageViewCompat.setImageTintList(alcoholImage, ColorStateList.valueOf(ContextCompat.getColor(CustomerInformationFormActivity.this, R.color.colorPrimary)));
            }

            if (customerFormDetailsDO.getAnyMedicine() != null && !customerFormDetailsDO.getAnyMedicine().trim().equalsIgnoreCase("")) {
                anyMedicineField.setText(customerFormDetailsDO.getAnyMedicine());
            }
            if (customerFormDetailsDO.getAnySurgery() != null && !customerFormDetailsDO.getAnySurgery().trim().equalsIgnoreCase("")) {
                anySurgeryField.setText(customerFormDetailsDO.getAnySurgery());
            }
            // Gender "male", in any case, hides the pregnancy row and forces "0"; any other value
            // shows the row with the saved answer.
            if (customerFormDetailsDO.getCustomerGender().equalsIgnoreCase("male")) {
                AppUiUtils.hideViews(pregnancyLayout);
                pregnancy = "0";
            } else {
                AppUiUtils.setViewsVisible(pregnancyLayout);
                if (customerFormDetailsDO.getPregnancy().equalsIgnoreCase("0")) {
                    pregnancy = "0";
                    pregnancyImage.setImageResource(R.drawable.square_outline);
                    ImageViewCompat.setImageTintList(pregnancyImage, ColorStateList.valueOf(ContextCompat.getColor(CustomerInformationFormActivity.this, R.color.colorPrimary)));
                } else {
                    pregnancy = "1";
                    pregnancyImage.setImageResource(R.drawable.square_tick);
                    ImageViewCompat.setImageTintList(pregnancyImage, ColorStateList.valueOf(ContextCompat.getColor(CustomerInformationFormActivity.this, R.color.colorPrimary)));
                }
            }

            if (customerFormDetailsDO.getAnyPreExisitingInjury() != null && !customerFormDetailsDO.getAnyPreExisitingInjury().trim().equalsIgnoreCase("")) {
                preExistingInjuryField.setText(customerFormDetailsDO.getAnyPreExisitingInjury());
            }
            if (customerFormDetailsDO.getWaterIntake() != null && !customerFormDetailsDO.getWaterIntake().trim().equalsIgnoreCase("")) {
                dailyWaterField.setText(customerFormDetailsDO.getWaterIntake());
            }
        }catch (Exception e){
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Any BaseResponseDO posted while the activity is registered closes the wait dialog; the
     * response itself is not read.
     */
    @Subscribe
    public void onSuccessEvent(BaseResponseDO responseDO) {
        AppUiUtils.dismissProgressDialog(this);
    }

    /**
     * The remaining ProfileView callbacks are not used by this screen.
     */
    @Override
    public final void showWorkoutGraph(WorkoutVolumeGraphDO workoutVolumeGraphDO) {

    }

    @Override
    public final void showChildForm(ChildFormDO childFormDO) {

    }

    /**
     * Errors reported by the repository are not acted on here.
     */
    @Override
    public final void showRequestError(String s) {

    }

    @Override
    public final void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
