/*
 * Profile completion form: on creation it requests the goal and level data for the plan id in
 * AppConstants.selectedValue and the saved profile, then fills the form from the CustomerProfileDO
 * that comes back. Results are handled by the @Subscribe onSuccessEvent overloads, which are
 * registered only between onStart and onStop and each close the wait dialog. Submit validates the
 * fields and sends them through ProfileRepository.updateProfile, resending the fields this screen
 * does not edit from the loaded customerProfile. pendingAction switches the next profile fetch
 * between filling the whole form and refreshing only the picture. A new photo passes through
 * onActivityResult, an optional permission request and a crop before it reaches userImage.
 */
package com.zaldeto.arccustomerapp.view.newMember;

import org.greenrobot.eventbus.EventBus;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.canhub.cropper.CropImage;
import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.profile.CustomerProfileDO;
import com.zaldeto.arccustomerapp.model.profile.GoalLevelWorkoutPlanDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.CustomInputLayout;
import com.zaldeto.arccustomerapp.view.dashboard.PermissionListener;
import com.zaldeto.arccustomerapp.view.dashboard.bleedFit.ImageLoadTarget;
import com.zaldeto.arccustomerapp.view.dashboard.profile.MedicalHistoryActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.ProfileEditActivity;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDialogListener;
import com.zaldeto.arccustomerapp.viewModel.profile.api.ProfileRepository;
import com.zaldeto.arccustomerapp.viewModel.profile.api.ProfileResponseCallback;
import com.google.firestore.v1.u;
import com.ydl.world88.R;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.i;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the click listener for its own buttons and as the OptionSelectListener that the goal and
 * level fields report their picked option to through onOptionSelected.
 */
public class CompleteProfileActivity extends AppCompatActivity implements View.OnClickListener, OptionSelectListener {

    public LinearLayout mainContainer;
    public TextView headingText, additionalLink, medicalHistoryLink, submitButton;
    public ImageView userImage, profileEditImage;
    public CustomInputLayout firstNameLayout, lastNameLayout, emailLayout, weightLayout, heightLayout, heightCmLayout, goalLayout, levelLayout, dobLayout;
    /**
     * Set by onSuccessEvent(CustomerProfileDO) and replaced on every later fetch; it stays null
     * until the first fetch returns, and submit refuses to send while it is null.
     */
    public CustomerProfileDO customerProfile;
    public Uri selectedImageUri;
    /**
     * pendingAction is either empty or "updateProfilePic"; heightValue is rebuilt on each submit;
     * goalId holds the goal value sent with the update, taken from the loaded profile or from
     * onOptionSelected.
     */
    public String fileSizeUnit, pendingImageName, pendingAction = "", heightValue = "", goalId = "";
    public GoalLevelWorkoutPlanDO goalLevelPlan;
    /**
     * Request code used when ProfileEditActivity is opened from the additional-details link.
     */
    public final int profileEditRequestCode = 124;
    public int retryCount = 0;
    /**
     * fileSizeValue and fileSizeUnit are written by isImageSizeAllowed as a side effect of each
     * check.
     */
    public float fileSizeValue;


    /**
     * Scales the byte count to kb, mb or gb with two decimals, stores the result on the given
     * activity, and allows any kb size or an mb size up to 5.00; gb is always refused. Example:
     * 5,300,000 bytes gives 5.05 mb and is refused, while 5,245,000 bytes rounds to 5.00 mb and
     * passes. Sizes of 1024^4 bytes or more match no branch and leave the previous unit in place.
     */
    public static boolean isImageSizeAllowed(CompleteProfileActivity yourDialogFragment, byte[] imageByteArray) {

        long imageSize = imageByteArray.length;
        // Locale.US pins the decimal point to a dot, so Float.parseFloat can read the formatted
        // text back whatever the device locale is.
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

        float sizeKb = 1024.00f;
        float sizeMb = sizeKb * sizeKb;
        float sizeGb = sizeMb * sizeKb;
        float sizeTerra = sizeGb * sizeKb;

        if (imageSize < sizeMb) {
            yourDialogFragment.fileSizeValue = Float.parseFloat(df.format(imageSize / sizeKb));
            yourDialogFragment.fileSizeUnit = "kb";
        } else if (imageSize < sizeGb) {
            yourDialogFragment.fileSizeValue = Float.parseFloat(df.format(imageSize / sizeMb));
            yourDialogFragment.fileSizeUnit = "mb";
        } else if (imageSize < sizeTerra) {
            yourDialogFragment.fileSizeValue = Float.parseFloat(df.format(imageSize / sizeGb));
            yourDialogFragment.fileSizeUnit = "gb";
        }
        if (yourDialogFragment.fileSizeUnit.equalsIgnoreCase("gb")) {
            return false;
        } else {
            // && binds tighter than ||, so a kb size always passes and an mb size passes only when
            // its value is at most 5.0.
            return yourDialogFragment.fileSizeUnit.equalsIgnoreCase("kb") || yourDialogFragment.fileSizeUnit.contains("mb") && yourDialogFragment.fileSizeValue <= 5.0;
        }
    }

    /**
     * Null becomes an empty string and anything else its trimmed text, so the profile fields
     * resent on submit never carry null.
     */
    private static String profileText(Object value) {
        return value == null ? "" : value.toString().trim();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window out of screenshots and screen recordings while the
        // app-wide restriction is on.
        if (AppApplication.restrictScreenshot)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_complete_profile);

        mainContainer = findViewById(R.id.mainContainer);
        NestedScrollView scroller = findViewById(com.razorpay.R.id.scrollView);
        headingText = findViewById(R.id.lblScreenHeading);
        userImage = findViewById(R.id.userImg);
        profileEditImage = findViewById(R.id.profileEditImg);
        firstNameLayout = findViewById(R.id.firstNameField);
        lastNameLayout = findViewById(R.id.lastNameField);
        dobLayout = findViewById(R.id.dobField);
        emailLayout = findViewById(R.id.emailField);
        weightLayout = findViewById(R.id.weightField);
        heightLayout = findViewById(R.id.heightField);
        CustomInputLayout heightInchesLayout = findViewById(R.id.heightFieldInInches);
        heightCmLayout = findViewById(R.id.heightFieldInCm);
        goalLayout = findViewById(R.id.fitnessGoalField);
        levelLayout = findViewById(R.id.fitnessLevelField);
        additionalLink = findViewById(R.id.lblAdditional);
        medicalHistoryLink = findViewById(R.id.lblAddMedicalHistory);
        submitButton = findViewById(R.id.btnSubmit);
        ImageButton backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        additionalLink.setOnClickListener(this);
        medicalHistoryLink.setOnClickListener(this);
        profileEditImage.setOnClickListener(this);
        dobLayout.setOnClickListener(this);

        AppUiUtils.applyBoldTypeface(this, headingText, submitButton);
        AppUiUtils.applySemiBoldTypeface(this, additionalLink, medicalHistoryLink);

        firstNameLayout.setType(InputType.TYPE_CLASS_TEXT);
        lastNameLayout.setType(InputType.TYPE_CLASS_TEXT);
        heightCmLayout.setType(InputType.TYPE_CLASS_NUMBER);
        // The feet field accepts decimals such as 5.8, while the cm field takes whole numbers
        // only.
        heightLayout.setType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        weightLayout.setType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        emailLayout.setType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        firstNameLayout.setEdtHintTxt("");
        lastNameLayout.setEdtHintTxt("");
        emailLayout.setEdtHintTxt("");
        goalLayout.setEdtHintTxt("");
        levelLayout.setEdtHintTxt("");

        heightCmLayout.setChangeBtnTxt("Change to feet");
        heightLayout.setChangeBtnTxt("Change to cm");

        heightLayout.setEdtHintTxt("0.0");

        dobLayout.showLabel();
        dobLayout.removeClickListener();
        goalLayout.removeClickListener();
        goalLayout.setListener(this);
        levelLayout.removeClickListener();
        levelLayout.setListener(this);

        // The cm field starts hidden; submit reads the feet field while that is visible and
        // converts from cm otherwise.
        AppUiUtils.hideViews(heightCmLayout);

        // Two requests start here, the goal and level data for the selected plan and the saved
        // profile; the matching onSuccessEvent handlers close the wait dialog when the answers
        // arrive.
        AppUiUtils.showPleaseWait(this);
        ProfileRepository repo = new ProfileRepository((Context) this);
        String selectedWorkoutPlanId = AppConstants.selectedValue;

        ProfileRepository.api.getLevelGoalForPlan(selectedWorkoutPlanId, "application/x-www-form-urlencoded")
                .enqueue(new ProfileResponseCallback(repo, 8));

        ProfileRepository repository = new ProfileRepository((Context) this);
        repository.fetchProfile();
        // pendingAction is still empty at creation, so this always shows the wait dialog; the same
        // check in onSuccessEvent(BaseResponseDO) is what keeps it hidden during a picture
        // refresh.
        if (!pendingAction.equalsIgnoreCase("updateProfilePic"))
            AppUiUtils.showPleaseWait(CompleteProfileActivity.this);

        heightLayout.setButtonListener(new ProfileClickListener(this, 0));
        heightCmLayout.setButtonListener(new ProfileClickListener(this, 1));
        goalLayout.setListener(new ProfileClickListener(this, 2));
        levelLayout.setListener(new ProfileClickListener(this, 3));
        dobLayout.setListener(new ProfileClickListener(this, 4));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.profileEditImg:
                PermissionListener permissionlistener = new PermissionListener(CompleteProfileActivity.this, 12);
                // Android 13 (TIRAMISU) and later replace READ_EXTERNAL_STORAGE with
                // READ_MEDIA_IMAGES, so the two branches differ only in the permission list, each
                // paired with CAMERA.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                    int tedPermissionValue = com.gun0912.tedpermission.c.i;
                    com.gun0912.tedpermission.b permissionBuilder = new com.gun0912.tedpermission.b(this);
                    permissionBuilder.a = permissionlistener;
                    permissionBuilder.c = "Permission denied";
                    permissionBuilder.d = "If you reject this permission, you will be unable to use this service\n\nPlease turn on permissions in Settings";
                    permissionBuilder.e = "Go To Settings";
                    permissionBuilder.b = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA};
                    permissionBuilder.check();

                } else {

                    int tedPermissionValue = com.gun0912.tedpermission.c.i;
                    com.gun0912.tedpermission.b permissionBuilder = new com.gun0912.tedpermission.b(this);
                    permissionBuilder.a = permissionlistener;
                    permissionBuilder.c = "Permission denied";
                    permissionBuilder.d = "If you reject this permission, you will be unable to use this service\n\nPlease turn on permissions in Settings";
                    permissionBuilder.e = "Go To Settings";
                    permissionBuilder.b = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                    permissionBuilder.check();

                }
                break;
            case R.id.backBtn:
                finish();
                break;
            case R.id.lblAdditional: {
                Intent myIntents = new Intent(CompleteProfileActivity.this, ProfileEditActivity.class);
                // Opened for a result under profileEditRequestCode (124).
                startActivityForResult(myIntents, profileEditRequestCode);
            }
            break;
            case R.id.lblAddMedicalHistory: {
                Intent myIntent = new Intent(CompleteProfileActivity.this, MedicalHistoryActivity.class);
                myIntent.putExtra("Type", "");
                startActivity(myIntent);
            }
            break;
            case R.id.btnSubmit: {
                // flag starts true and any failed check clears it; the checks keep running
                // afterwards, so every invalid field shows its error in one pass.
                boolean flag = true;
                // Both conditions must hold, so only an empty trimmed name takes this branch; a
                // one-letter name goes on to AppUiUtils.isValidName, and the last name below is
                // checked the same way.
                if (firstNameLayout.getValue().trim().length() < 2 && TextUtils.isEmpty(firstNameLayout.getValue().toString().trim())) {
                    firstNameLayout.showError("Enter a valid First Name");
                    flag = false;
                } else {
                    if (AppUiUtils.isValidName(firstNameLayout.getValue().trim())) {
                        firstNameLayout.showError(null);
                    } else {
                        flag = false;
                        firstNameLayout.showError("Enter a valid first name. The name can contain only alphabets and apostrophe.");
                    }
                }
                if (lastNameLayout.getValue().trim().length() < 2 && TextUtils.isEmpty(lastNameLayout.getValue().toString().trim())) {
                    lastNameLayout.showError("Enter a valid Last Name");
                    flag = false;
                } else {
                    if (AppUiUtils.isValidName(lastNameLayout.getValue().trim())) {
                        lastNameLayout.showError(null);
                    } else {
                        flag = false;
                        lastNameLayout.showError("Enter a valid last name. The name can contain only alphabets and apostrophe.");
                    }
                }
                // The birth date is read from the label text of dobLayout, not from an edit field,
                // and must parse as MM/dd/yyyy.
                if (TextUtils.isEmpty(dobLayout.getLabelValue().toString().trim())) {
                    dobLayout.showError("Enter a valid Birth Date");
                    AppUiUtils.showSnackbarWithColor(mainContainer, "Enter a valid Birth Date", Color.WHITE);
                    flag = false;
                } else {
                    dobLayout.showError(null);
                    try {

                        // Any parse failure lands in the catch below and is reported like an empty
                        // date.
                        Date dateOfBirth = AppUiUtils.parseDate(dobLayout.getLabelValue().toString().trim(), "MM/dd/yyyy");
                        Date todaysDate = new Date();
                        Calendar dobCalendar = Calendar.getInstance(Locale.US);
                        dobCalendar.setTime(dateOfBirth);
                        Calendar todayCalendar = Calendar.getInstance(Locale.US);
                        todayCalendar.setTime(todaysDate);
                        // Age in whole years: one is taken off while this year's birthday is still
                        // ahead. Example: born on the 15th of a month and checked on the 14th of
                        // that month eighteen calendar years later, yearDiff is 18 but the day is
                        // still ahead, so the age is 17 and the date is refused.
                        int yearDiff = todayCalendar.get(Calendar.YEAR) - dobCalendar.get(Calendar.YEAR);
                        int difference;
                        if (dobCalendar.get(Calendar.MONTH) > todayCalendar.get(Calendar.MONTH) ||
                                (dobCalendar.get(Calendar.MONTH) == todayCalendar.get(Calendar.MONTH) && dobCalendar.get(Calendar.DATE) > todayCalendar.get(Calendar.DATE))) {
                            difference = yearDiff - 1;
                        } else {
                            difference = yearDiff;
                        }
                        if (difference < 18) {
                            dobLayout.showError("Please enter a valid Birth Date.");
                            AppUiUtils.showSnackbarWithColor(mainContainer, "Please enter a valid Birth Date.", Color.WHITE);
                            flag = false;
                        }
                    } catch (Exception ex) {
                        dobLayout.showError("Enter a valid Birth Date");
                        AppUiUtils.showSnackbarWithColor(mainContainer, "Enter a valid Birth Date", Color.WHITE);
                        flag = false;
                    }

                }
                // Email is optional: an empty field skips the check and leaves any error shown
                // from an earlier submit.
                if (!emailLayout.getValue().trim().toString().equalsIgnoreCase("")) {
                    if (!Patterns.EMAIL_ADDRESS.matcher(emailLayout.getValue().toString().trim()).matches()) {
                        emailLayout.showError("Enter a valid Email Id");
                        flag = false;
                    } else
                        emailLayout.showError(null);
                }
                // Height is always sent in feet. When the cm field is shown, getCmToInches is
                // divided by 12 and formatted with at most two decimals, so 70 gives 5.833 and is
                // sent as 5.83.
                if (heightLayout.getVisibility() == View.VISIBLE)
                    heightValue = heightLayout.getValue().trim();
                else {
                    double feet = (heightCmLayout.getCmToInches() / 12.0);
                    DecimalFormat decimalFormat = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US));

                    heightValue = String.valueOf(decimalFormat.format(feet));
                }
                // Validation errors are already shown on their fields, so a failed check only
                // stops the submit.
                if (!flag) {
                    // Do nothing
                } else if (customerProfile == null) {
                    AppUiUtils.showSnackbarWithColor(mainContainer, "Profile is still loading, please try again", Color.WHITE);
                } else {
                    ProfileRepository repository = new ProfileRepository((Context) CompleteProfileActivity.this);
                    // Fields this screen does not edit are resent from the loaded profile, so
                    // submit waits until onSuccessEvent(CustomerProfileDO) has run.
                    repository.updateProfile(firstNameLayout.getValue().toString().trim(), lastNameLayout.getValue().toString().trim(), emailLayout.getValue().toString().trim(),
                            profileText(customerProfile.getCustomerMobile()), profileText(customerProfile.getCustomerGender()), dobLayout.getLabelValue().toString().trim(),
                            AppUiUtils.getCurrentTimeMillisString(),profileText(customerProfile.getCustomerStreetAddr1()),profileText(customerProfile.getCustomerStreetAddr2()),
                            profileText(customerProfile.getCustomerLandmark()),profileText(customerProfile.getCustomerCity()),profileText(customerProfile.getCustomerState()),
                            profileText(customerProfile.getCustomerPincode()),profileText(customerProfile.getCustomerCountry()),profileText(customerProfile.getCustomerEmergencyFirstName()),
                            profileText(customerProfile.getCustomerEmergencyLastName()),profileText(customerProfile.getCustomerEmergencyPhoneNo()),profileText(customerProfile.getCustomerEmergencyEmail()),
                            profileText(customerProfile.getCustomerEmergencyRelation()),profileText(customerProfile.getCustomerSourceOfPromo()),profileText(customerProfile.getCustomerEmploymentStatus()),
                            profileText(customerProfile.getCustomerOrganizationName()),profileText(customerProfile.getMotivationStatus()),levelLayout.getLabelValue().toString().trim(),heightValue, weightLayout.getValue().toString().trim(), goalId);
                    // The wait dialog closes when the update's response reaches one of the
                    // onSuccessEvent handlers.
                    AppUiUtils.showPleaseWait(this);
                }

            }
            break;
        }
    }

    /**
     * Any exception in the result handling below, including one from reading data, is caught at
     * the end and only logged; the screen keeps its current picture.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (resultCode == profileEditRequestCode) {
                data.getIntExtra("status", 0);
            }
            // For request 200 the URI taken from data either goes straight to cropping or, when
            // the check is true, is kept in selectedImageUri while READ_EXTERNAL_STORAGE is
            // requested, and onRequestPermissionsResult then starts the crop.
            if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
                Uri imageUri = u.I(this, data);

                if (u.S(this, imageUri)) {
                    this.selectedImageUri = imageUri;


                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);

                } else {
                    startImageCrop(imageUri);
                }
            }
            if (requestCode == 203) {
                // Request 203 carries the crop result; on success the cropped image is decoded,
                // scaled to exactly 500x500, which stretches any non-square crop, and passed along
                // with a Glide load of the same URI to ImageLoadTarget for userImage.
                CropImage.ActivityResult fetchResult = u.y(data);
                if (resultCode == Activity.RESULT_OK) {
                    Uri resultUri = fetchResult.getUriContent();
                    try {
                        Bitmap originalBmp = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                        Bitmap resizedBmp = Bitmap.createScaledBitmap(originalBmp, 500, 500, true);
                        RequestBuilder<Bitmap> MyRequest = Glide.with(CompleteProfileActivity.this)
                                .asBitmap()
                                .load(resultUri);
                        MyRequest.into(new ImageLoadTarget(CompleteProfileActivity.this, userImage, resizedBmp, 4));

                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else if (resultCode == 204) {
                    // cropping failed
                    Toast.makeText(this, "Somethiing went wrong...", Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception ex) {
            AppLogger.info(ex.getLocalizedMessage());
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked, matching the single permission requested from
        // onActivityResult; a missing URI or a denial cancels with a toast.
        if (this.selectedImageUri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            this.startImageCrop(this.selectedImageUri);
        } else {
            Toast.makeText(CompleteProfileActivity.this, "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Called from onActivityResult directly, or from onRequestPermissionsResult once storage
     * access is granted.
     */
    public final void startImageCrop(Uri imgUri) {

        i imgCropper = u.a(imgUri);
        imgCropper.D();
        imgCropper.A();
        imgCropper.F();
        imgCropper.G();
        imgCropper.E(true);
        imgCropper.C(false);
        imgCropper.H(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closes a wait dialog still open for a request that has not answered, so it is not left
        // on a finished activity.
        AppUiUtils.dismissProgressDialog(CompleteProfileActivity.this);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The handlers below receive events only while registered, between onStart and onStop; a
        // response that arrives while the screen is stopped does not reach them.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onSuccessEvent(GoalLevelWorkoutPlanDO data) {

        AppUiUtils.dismissProgressDialog(this);
        try {
            // Keeps the plan's goal and level data; this response also closes one of the two wait
            // dialogs opened in onCreate.
            goalLevelPlan = data;
        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }

    }


    @Subscribe
    public void onSuccessEvent(CustomerProfileDO data) {

        AppUiUtils.dismissProgressDialog(this);
        // From here on submit can send; each later fetch replaces this object.
        customerProfile = data;
        try {
            // After an update, pendingAction limits this pass to the picture and then clears
            // itself, so the refetch does not overwrite typed form values and the next fetch fills
            // the form again.
            if (pendingAction.equalsIgnoreCase("updateProfilePic")) {
                // An empty picture value or the bare static base URL counts as no picture and
                // shows the default drawable; a real URL is saved as USER_DP_URL and loaded. A
                // null picture value throws at trim, and the catch below skips every step after
                // it.
                if (customerProfile.getCustomerProfilePic().trim().equals("") || customerProfile.getCustomerProfilePic().trim().equals("https://www.gymapp.example/static/"))
                    AppUiUtils.loadResourceImage(this, userImage, 2131231551);
                else {
                    AppPreferences.getInstance().putString("USER_DP_URL", customerProfile.getCustomerProfilePic().trim());
                    AppUiUtils.loadCrossFadeImage(this, userImage, customerProfile.getCustomerProfilePic().trim());
                }
                pendingAction = "";
            } else {
                if (customerProfile.getCustomerProfilePic().trim().equals("") || customerProfile.getCustomerProfilePic().trim().equals("https://www.gymapp.example/static/"))
                    AppUiUtils.loadResourceImage(this, userImage, 2131231551);
                else {
                    AppPreferences.getInstance().putString("USER_DP_URL", customerProfile.getCustomerProfilePic().trim());
                    AppUiUtils.loadCrossFadeImage(this, userImage, customerProfile.getCustomerProfilePic().trim());
                }
                // Each field is set only when the profile has a non-blank value, so a missing
                // value leaves whatever the field already shows.
                if (customerProfile.getCustomerFirstName() != null && !customerProfile.getCustomerFirstName().trim().equalsIgnoreCase("")) {
                    AppPreferences.getInstance().putString("USER_F_NAME", customerProfile.getCustomerFirstName().trim());
                    firstNameLayout.setEdtValue(customerProfile.getCustomerFirstName());
                }
                if (customerProfile.getCustomerLastName() != null && !customerProfile.getCustomerLastName().trim().equalsIgnoreCase(""))
                    lastNameLayout.setEdtValue(customerProfile.getCustomerLastName());
                if (customerProfile.getCustomerEmail() != null && !customerProfile.getCustomerEmail().trim().equalsIgnoreCase(""))
                    emailLayout.setEdtValue(customerProfile.getCustomerEmail());
                // The millisecond timestamp wins over the stored DOB text and is formatted as
                // MM/dd/yyyy, the same pattern submit parses.
                if (customerProfile.getTimeStamp() != null && !customerProfile.getTimeStamp().equalsIgnoreCase(""))
                    dobLayout.setLabelValue(AppUiUtils.formatMillisToDate(customerProfile.getTimeStamp(), "MM/dd/yyyy"));
                else if (customerProfile.getCustomerDOB() != null && !customerProfile.getCustomerDOB().trim().equalsIgnoreCase(""))
                    dobLayout.setLabelValue(customerProfile.getCustomerDOB());

                if (customerProfile.getCustomerWeightKg() != null && !customerProfile.getCustomerWeightKg().trim().equalsIgnoreCase("")) {
                    // Unit suffixes are stripped so the numeric fields hold plain numbers: "72 kg"
                    // becomes "72" and, below, "5.8 ft" becomes "5.8".
                    if (customerProfile.getCustomerWeightKg().trim().contains("kg")) {
                        weightLayout.setEdtValue(customerProfile.getCustomerWeightKg().replace("kg", "").trim());
                    } else
                        weightLayout.setEdtValue(customerProfile.getCustomerWeightKg());
                }

                if (customerProfile.getCustomerHeight() != null && !customerProfile.getCustomerHeight().trim().equalsIgnoreCase("")) {
                    if (customerProfile.getCustomerHeight().trim().contains("ft")) {
                        heightLayout.setEdtValue(customerProfile.getCustomerHeight().replace("ft", "").trim());
                    } else
                        heightLayout.setEdtValue(customerProfile.getCustomerHeight());
                }

                if (customerProfile.getCustomerLevel() != null && !customerProfile.getCustomerLevel().trim().equalsIgnoreCase(""))
                    levelLayout.setLabelValue(customerProfile.getCustomerLevel());
                if (customerProfile.getCustomerGoal() != null && !customerProfile.getCustomerGoal().trim().equalsIgnoreCase("")) {
                    goalLayout.setLabelValue(customerProfile.getCustomerGoal());
                    // goalId takes the stored goal value until onOptionSelected replaces it with
                    // the id of a picked option.
                    goalId = customerProfile.getCustomerGoal();
                }
                // USER_NAME is the first and last name joined by a space, or the first name alone;
                // a null first name throws at trim and the catch logs it.
                if (customerProfile.getCustomerFirstName() != null && !customerProfile.getCustomerFirstName().trim().equalsIgnoreCase("")
                        && customerProfile.getCustomerLastName() != null && !customerProfile.getCustomerLastName().trim().equalsIgnoreCase("")) {
                    AppPreferences.getInstance().putString("USER_NAME", customerProfile.getCustomerFirstName().trim() + " " +
                            customerProfile.getCustomerLastName().trim());
                } else {
                    AppPreferences.getInstance().putString("USER_NAME", customerProfile.getCustomerFirstName().trim());
                }
            }
        } catch (Exception ex) {
            AppLogger.info(ex.getLocalizedMessage());
        }

    }

    @Subscribe
    public void onSuccessEvent(BaseResponseDO baseResponse) {

        AppUiUtils.dismissProgressDialog(this);
        // Any BaseResponseDO marks the next profile fetch as a picture refresh and starts it;
        // because pendingAction was just set, the check below never shows the wait dialog.
        pendingAction = "updateProfilePic";
        ProfileRepository repository = new ProfileRepository((Context) this);
        repository.fetchProfile();
        if (!pendingAction.equalsIgnoreCase("updateProfilePic"))
            AppUiUtils.showPleaseWait(CompleteProfileActivity.this);
    }

    @Subscribe
    public void onSuccessEvent(String message) {
        AppUiUtils.dismissProgressDialog(this);
        // Only the text "OK" opens the success dialog; any other String posted on the bus just
        // closes the wait dialog.
        if (message.equals("OK")) {
            AppUiUtils.showConfirmDialogWithCancel(
                    CompleteProfileActivity.this,
                    "Profile has been updated",
                    "Successful",
                    "OK",
                    "Add More Details",
                    new WorkoutDialogListener(this, 9),
                    true
            );
        }
    }

    @Override
    public final void onOptionSelected(String selectedOption, String selectedOptionId, String placeHolder) {

        // A placeholder of "goal", in any letter case, updates goalId and the goal label; every
        // other placeholder goes to the level label and its id is dropped, since submit sends the
        // level as its label text.
        if (placeHolder.equalsIgnoreCase("goal")) {
            goalId = selectedOptionId;
            goalLayout.setLabelValue(selectedOption);
        } else
            levelLayout.setLabelValue(selectedOption);

    }
}
