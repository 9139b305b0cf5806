/*
 * Lets a user enter or edit one body-measurement record and sends it through ProfileRepository.
 * onCreate binds the views, fills them from the launch Intent (a blank form dated today in add
 * mode, or the passed record plus a background download of its stored photo in edit mode), then
 * attaches the click and unit listeners. A photo that is picked and cropped in onActivityResult,
 * or downloaded in edit mode, is kept as Base64 text in shared fields, and the save click forwards
 * it with all the form values. Body-part values can be shown in centimetres or inches, but they
 * are converted to whole centimetres before sending. The outcome arrives as EventBus events, which
 * are received only between onStart and onStop; they close the wait dialog and then either finish
 * the screen or offer a retry.
 */
package com.zaldeto.arccustomerapp.view.dashboard.bleedFit;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.profile.ClientAddMeasurementDO;
import com.zaldeto.arccustomerapp.model.profile.ClientsShowMeasurementDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.bottomsheet.DateSetListener;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.ToolActivity;
import com.zaldeto.arccustomerapp.viewModel.profile.api.ProfileRepository;
import com.canhub.cropper.CropImage;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firestore.v1.u;
import com.ydl.world88.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.i;
import org.greenrobot.eventbus.Subscribe;

/**
 * Handles every clickable view in one onClick switch keyed on view id. It keeps the form's working
 * state in public fields that the click handlers, the image callbacks and the edit-mode download
 * thread all read and write.
 */
public class OTMeasurementActivity extends AppCompatActivity implements View.OnClickListener {

    //Variable Declaration
    public ImageButton backButton;
    public TextView screenHeading, measurementId, measureDate, changeDateLabel, calculateBmiLabel, calculateBmrLabel,
            additionalLabel, dateLabel;
    public EditText heightFeet, heightInches, weight, heartRate, bodyFat, bloodPressure, bust, chest, waist, hips, midway,
            thighs, knees, calves, upperArms, foreArm, neck, shoulder, wrist, upperAbdomen, lowerAbdomen, bmi, bmr,
            visceralFat , subCutaneousFat, bodyMetabolicAge, muscleMass;
    public Button addMeasurementButton;
    /**
     * Read from the "mode" extra. "addMeasurement" and "editMeasurement", compared ignoring case,
     * select the two setups in populateFromIntent; any other value leaves the layout's defaults.
     */
    public String mode;
    /**
     * Taken from the serializable "measurementData" extra and set only in edit mode, where the
     * form is filled from it.
     */
    public ClientsShowMeasurementDO.ClientMeasurements measurement;
    public RelativeLayout mainContainer;
    public LinearLayout expandLayout, additionalLayout;
    public RadioGroup unitGroup;
    /**
     * Checked from code only during the edit setup, which runs before the unit listener is
     * attached.
     */
    public RadioButton cmRadio, inchesRadio;
    public TextView unitLabel;
    public ImageView statusImage;
    /**
     * Wrappers whose hints name the current unit, matching the 15 body-part fields one to one.
     */
    public TextInputLayout bustLayout, chestLayout, waistLayout, hipsLayout, midwayLayout, thighsLayout, kneesLayout, calvesLayout,
            upperArmsLayout, foreArmsLayout, neckLayout, shoulderLayout, wristLayout, upperAbdomenLayout, lowerAbdomenLayout;

    public EditText addNote;
    public ImageView measurementImage;

    /**
     * Scratch values rebuilt from the current text on every save click and passed to
     * saveMeasurement; they hold centimetres whichever unit is selected. unit is also rewritten by
     * the radio listener and by the edit setup.
     */
    public String unit = "", bustValue = "", chestValue = "", waistValue = "", hipsValue = "", midwayValue = "",
            thighsValue = "", kneesValue = "", calvesValue = "", upperArmsValue = "", foreArmValue = "", neckValue = "", shoulderValue = "",
            wristValue = "", upperAbdomenValue = "", lowerAbdomenValue = "";

    /**
     * Starts false, which sends a tap on the photo through the permission prompt instead of
     * straight to onSelectImageClick.
     */
    public boolean hasPhoto = false;

    /**
     * Photo state shared by the crop result, the edit-mode download thread and the save click.
     * imageBase64 and imageExtension are what saveMeasurement sends, and both stay empty when no
     * photo was picked or loaded.
     */
    public String imagePath = "";
    public String imageExtension = "";
    public String imageBase64 = "";
    public String encodedImage;

    /**
     * Holds a picked image URI while storage permission is asked, so onRequestPermissionsResult
     * can start the crop with it.
     */
    public Uri pendingUri;

    /**
     * Stay empty unless the launch Intent carries non-empty "taskId" or "challengeId" extras; both
     * are forwarded as the last two arguments of the repository call.
     */
    public String taskId = "";
    public String challengeId = "";


    /**
     * First holds the launch Intent in populateFromIntent, then is overwritten by each
     * ToolActivity Intent built in onClick.
     */
    public Intent intent;

    /**
     * bindViews must run before populateFromIntent writes into the views. One try covers every
     * step, so an exception in any of them skips all the later ones and can leave the click
     * listeners or text styles unset.
     */
    @Override
    public final void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otmeasurement);

        // Allows network and disk work on the main thread. The edit flow in populateFromIntent
        // downloads the stored image on its own thread, not under this policy.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        try {
            //Initializing all views
            bindViews();

            // Method to populate all views using the data from Intent
            populateFromIntent();


            //Click Listeners
            backButton.setOnClickListener(this);
            changeDateLabel.setOnClickListener(this);
            calculateBmiLabel.setOnClickListener(this);
            calculateBmrLabel.setOnClickListener(this);
            addMeasurementButton.setOnClickListener(this);
            additionalLabel.setOnClickListener(this);
            expandLayout.setOnClickListener(this);
            statusImage.setOnClickListener(this);
            measurementImage.setOnClickListener(this);

            unitGroup.setOnCheckedChangeListener(new RadioUnitListener());

            applyTextStyles();

        } catch (Exception error) {
            AppLogger.debug(error.getLocalizedMessage());
        }

    }

    /**
     * Works in two stages keyed by request code. Code 200 brings a picked image, which is cropped
     * now or after a permission answer. Code 203 brings the crop result, whose image becomes the
     * preview and the Base64 data later sent by saveMeasurement. Other codes do nothing.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // handle result of pick image chooser
            if (requestCode == 200 && resultCode == RESULT_OK) {
                Uri imageUri = u.I(OTMeasurementActivity.this, data);
                // Check whether reading the picked image needs storage permission
                if (u.S(this, imageUri)) {
                    // request permissions and handle the result in onRequestPermissionsResult()
                    pendingUri = imageUri;
                    // onRequestPermissionsResult does not compare this request code 0; it relies
                    // on pendingUri being set instead.
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
                } else {
                    // no permissions required or already granted, can start crop image activity
                    startImageCrop(imageUri);
                }
            }

            // handle result of CropImageActivity
            if (requestCode == 203) {
                // The result object is read before resultCode is checked but is used only on
                // RESULT_OK. A result code of 204 shows a toast, and any other code, such as a
                // cancelled crop, just returns.
                CropImage.ActivityResult result = u.y(data);
                Uri mImageUri = null;
                if (resultCode == RESULT_OK) {
                    mImageUri = result.getUriContent();
                    Bitmap bitmap = null;
                    File file = null;
                    try {
                        // The cropped bitmap is written into the shared gallery so that the DATA
                        // column yields a file path for imagePath. That gallery file is deleted
                        // again below, once its bytes have been captured.
                        bitmap = MediaStore.Images.Media.getBitmap(OTMeasurementActivity.this.getContentResolver(), mImageUri);
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                        String bitmapPath = MediaStore.Images.Media.insertImage(OTMeasurementActivity.this.getContentResolver(), bitmap, "Title", null);
                        Uri imgUri = Uri.parse(bitmapPath);
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        // managedQuery hands the cursor to the activity, which closes it with its
                        // own lifecycle, so no close call follows here.
                        Cursor cursor = managedQuery(imgUri, filePathColumn, null, null, null);
                        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        cursor.moveToFirst();
                        String picturePath = cursor.getString(columnIndex);
                        file = new File(picturePath);

                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        // in this case, bitmap is your decoded bitmap
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                        byte[] byteArray = byteArrayOutputStream.toByteArray();
                        // Base64.DEFAULT wraps the output with line breaks. This string, not the
                        // URL-encoded copy made next, is what the save click sends as image data.
                        imageBase64 = Base64.encodeToString(byteArray, Base64.DEFAULT);

                        imagePath = file.toString();
                        //e.g. .jpg
                        imageExtension = ".jpg";
                        // URL-encode the Base64 image
                        encodedImage = URLEncoder.encode(imageBase64, "UTF-8");

                        // The preview shows the cropped bitmap at once; nothing is uploaded until
                        // the save button is pressed.
                        measurementImage.setImageBitmap(bitmap);

                    } catch (IOException e) {
                        e.printStackTrace();
                        // Returning here skips the deletion below, which needs file, and file is
                        // assigned only partway through the block above.
                        return;
                    }

                    //Delete image from gallery
                    try {
                        // Each fallback runs only while the file still exists: first the plain
                        // path, then its canonical form, then a file of the same name in the app's
                        // private files directory.
                        file.delete();

                        if (file.exists()) {
                            file.getCanonicalFile().delete();
                            if (file.exists()) {
                                getApplicationContext().deleteFile(file.getName());
                            }
                        }

                    } catch (Exception error) {
                        AppLogger.debug(error.getLocalizedMessage());
                    }

                    try {

                        AppLogger.debug("Encode Image " +imagePath+" "+encodedImage+" "+imageExtension+" "+imageBase64+" ");

                    } catch (Exception error) {
                        AppLogger.debug(error.getLocalizedMessage());
                    }

                } else if (resultCode == 204) {
                    //if the result has an error
                    Toast.makeText(OTMeasurementActivity.this, "Somethiing went wrong...", Toast.LENGTH_LONG).show();
                }
                return;
            }
        } catch (Exception error) {
            AppLogger.debug(error.getLocalizedMessage());
        }

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks only the first grant result and whether a URI is parked; the request code is not
        // compared. A denial, or an answer with no parked URI, shows the cancel toast.
        if (pendingUri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // required permissions granted, start crop image activity
            startImageCrop(pendingUri);
        } else {
            Toast.makeText(OTMeasurementActivity.this, "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * One dispatcher for the back button, the date change, save, the two calculator links, the
     * three controls that fold the extra section, and the photo.
     */
    @Override
    public void onClick (View view) {
        switch (view.getId()) {

            case R.id.backBtn:
                finish();
                break;

            case R.id.txtChange:
                // cal holds the current moment. It sets the dialog's starting date and is also
                // handed to DateSetListener, which the dialog calls with the chosen date.
                Calendar cal = Calendar.getInstance();

                DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.CustomDatePickerDialogTheme,
                        new DateSetListener(this, cal, 5),
                        cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH));

                // Allow dates up to one day ahead
                long maxDateInMillis = cal.getTimeInMillis() + (24 * 60 * 60 * 1000);
                // 24 × 60 × 60 × 1000 = 86,400,000 ms, small enough for int arithmetic; added to
                // the current time, it makes tomorrow the latest selectable date.
                datePickerDialog.getDatePicker().setMaxDate(maxDateInMillis);

                datePickerDialog.show();

                break;

            case R.id.btnClientAddMeasurement:

                // The unit is decided at save time from the radio group, not from the unit field.
                // In centimetres the raw text is taken as is; in inches each value is converted to
                // whole centimetres, so the server always receives centimetres while the unit
                // records what the user chose.
                if (unitGroup.getCheckedRadioButtonId() == R.id.rbCm) {
                    unit = "CM";
                    bustValue = bust.getText().toString();
                    chestValue = chest.getText().toString();
                    waistValue = waist.getText().toString();
                    hipsValue = hips.getText().toString();
                    midwayValue = midway.getText().toString();
                    thighsValue = thighs.getText().toString();
                    kneesValue = knees.getText().toString();
                    calvesValue = calves.getText().toString();
                    upperArmsValue = upperArms.getText().toString();
                    foreArmValue = foreArm.getText().toString();
                    neckValue = neck.getText().toString();
                    shoulderValue = shoulder.getText().toString();
                    wristValue = wrist.getText().toString();
                    upperAbdomenValue = upperAbdomen.getText().toString();
                    lowerAbdomenValue = lowerAbdomen.getText().toString();
                } else {
                    // For example, a bust of "39.37" becomes "100", while an empty field stays ""
                    // because inchesToCm returns unparseable text unchanged.
                    unit = "IN";
                    bustValue = inchesToCm(bust.getText().toString());
                    chestValue = inchesToCm(chest.getText().toString());
                    waistValue = inchesToCm(waist.getText().toString());
                    hipsValue = inchesToCm(hips.getText().toString());
                    midwayValue = inchesToCm(midway.getText().toString());
                    thighsValue = inchesToCm(thighs.getText().toString());
                    kneesValue = inchesToCm(knees.getText().toString());
                    calvesValue = inchesToCm(calves.getText().toString());
                    upperArmsValue = inchesToCm(upperArms.getText().toString());
                    foreArmValue = inchesToCm(foreArm.getText().toString());
                    neckValue = inchesToCm(neck.getText().toString());
                    shoulderValue = inchesToCm(shoulder.getText().toString());
                    wristValue = inchesToCm(wrist.getText().toString());
                    upperAbdomenValue = inchesToCm(upperAbdomen.getText().toString());
                    lowerAbdomenValue = inchesToCm(lowerAbdomen.getText().toString());
                }

                //Validate
                if (ViewInflater.isEmptyField(heightFeet, "") &&
                        ViewInflater.isEmptyField(heightInches, "") &&
                        ViewInflater.isEmptyField(weight, "") &&
                        ViewInflater.isEmptyField(heartRate, "") &&
                        ViewInflater.isEmptyField(bodyFat, "") &&
                        ViewInflater.isEmptyField(bloodPressure, "") &&
                        ViewInflater.isEmptyField(bust, "") &&
                        ViewInflater.isEmptyField(chest, "") &&
                        ViewInflater.isEmptyField(waist, "") &&
                        ViewInflater.isEmptyField(hips, "") &&
                        ViewInflater.isEmptyField(midway, "") &&
                        ViewInflater.isEmptyField(thighs, "") &&
                        ViewInflater.isEmptyField(knees, "") &&
                        ViewInflater.isEmptyField(calves, "") &&
                        ViewInflater.isEmptyField(upperArms, "") &&
                        ViewInflater.isEmptyField(foreArm, "") &&
                        ViewInflater.isEmptyField(neck, "") &&
                        ViewInflater.isEmptyField(shoulder, "") &&
                        ViewInflater.isEmptyField(wrist, "") &&
                        ViewInflater.isEmptyField(upperAbdomen, "") &&
                        ViewInflater.isEmptyField(lowerAbdomen, "") &&
                        ViewInflater.isEmptyField(bmi, "") &&
                        ViewInflater.isEmptyField(bmr, "") &&
                        ViewInflater.isEmptyField(visceralFat, "") &&
                        ViewInflater.isEmptyField(subCutaneousFat, "") &&
                        ViewInflater.isEmptyField(bodyMetabolicAge, "") &&
                        ViewInflater.isEmptyField(muscleMass, "")) {


                    // Reached only when isEmptyField holds for all 27 checked fields, so one
                    // filled field is enough to save. The note and the photo are not part of this
                    // check.
                    AppUiUtils.showSnackbarWithColor(mainContainer, "Fill the details", -1);

                } else {
                    // Arguments are positional and must match the parameter list exactly: the date
                    // sits between foreArm and neck. The client id comes from stored preferences
                    // with "" as fallback. The measurement id is whatever text populateFromIntent
                    // left in that view, which is the passed id in edit mode.
                    saveMeasurement(com.zaldeto.arccustomerapp.utils.AppPreferences.getString("USER_ID", ""), measurementId.getText().toString().trim(),
                            heightFeet.getText().toString().trim(), heightInches.getText().toString().trim(),
                            weight.getText().toString().trim(), heartRate.getText().toString().trim(),
                            bodyFat.getText().toString().trim(), bloodPressure.getText().toString().trim(),
                            bustValue, chestValue, waistValue, hipsValue, midwayValue, thighsValue, kneesValue,
                            calvesValue, upperArmsValue, foreArmValue, measureDate.getText().toString().trim(),
                            neckValue, shoulderValue, wristValue, upperAbdomenValue, lowerAbdomenValue,
                            bmi.getText().toString().trim(), bmr.getText().toString().trim(),
                            visceralFat.getText().toString().trim(), subCutaneousFat.getText().toString().trim(),
                            bodyMetabolicAge.getText().toString().trim(), muscleMass.getText().toString().trim(),
                            unit, imageBase64, imageExtension, addNote.getText().toString().trim());
                }


                break;

            case R.id.txtCalculateBMI:
                // TOOL_TYPE is 1 from the BMI link and 2 from the BMR link. startActivity brings
                // no result back to this screen, so a computed value has to be typed into the form
                // by hand.
                intent = new Intent(this, ToolActivity.class);
                intent.putExtra("TOOL_TYPE", 1);
                startActivity(intent);
                break;

            case R.id.txtCalculateBMR:
                intent = new Intent(this, ToolActivity.class);
                intent.putExtra("TOOL_TYPE", 2);
                startActivity(intent);
                break;

            case R.id.lblAdditional:
            case R.id.linearExpand:
            case R.id.imgStatus:

                // The label, the row and the chevron share this branch, so tapping any of them
                // flips the extra section and swaps the chevron to match.
                if (additionalLayout.getVisibility() != View.VISIBLE) {
                    statusImage.setImageResource(R.drawable.chevron_up_black);
                    AppUiUtils.setViewsVisible(additionalLayout);
                } else {
                    statusImage.setImageResource(R.drawable.chevron_down_black);
                    AppUiUtils.hideViews(additionalLayout);
                }

                break;

            case R.id.measurementImg:

                if(hasPhoto){
                    onSelectImageClick(view);
                } else {
                    PermissionCallback permissionListener = new PermissionCallback(this, view, 0);
                    // From API 33 (TIRAMISU) the media-images permission is requested, and below
                    // it external-storage read; the camera permission is requested in both cases.
                    // The two branches are otherwise identical.
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        int tedPermissionFlag = com.gun0912.tedpermission.c.i;
                        com.gun0912.tedpermission.b permissionBuilder = new com.gun0912.tedpermission.b(this);
                        permissionBuilder.a = permissionListener;
                        permissionBuilder.c = "Permission denied";
                        permissionBuilder.d = "If you reject this permission, you will be unable to use this service\n\nPlease turn on permissions in Settings";
                        permissionBuilder.e = "Go To Settings";
                        permissionBuilder.b = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA};
                        permissionBuilder.check();
                    } else {
                        int tedPermissionFlag = com.gun0912.tedpermission.c.i;
                        com.gun0912.tedpermission.b permissionBuilder = new com.gun0912.tedpermission.b(this);
                        permissionBuilder.a = permissionListener;
                        permissionBuilder.c = "Permission denied";
                        permissionBuilder.d = "If you reject this permission, you will be unable to use this service\n\nPlease turn on permissions in Settings";
                        permissionBuilder.e = "Go To Settings";
                        permissionBuilder.b = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                        permissionBuilder.check();
                    }
                }

                break;

        }
    }

    //Service Call For Adding Measurement
    public final void saveMeasurement(String strClientId, String strMeasurementId, String strHeightFeet, String strHeightInch,
                                      String strWeight, String strHeartRate, String strBodyFat, String strBloodPressure,
                                      String strBust, String strChest, String strWaist, String strHips, String strMidway,
                                      String strThighs, String strKnees, String strCalves, String strUpperArms, String strForeArm,
                                      String strDate, String strNeck, String strShoulder, String strWrist, String strUpperAbdomen,
                                      String strLowerAbdomen, String strBmi, String strBmr, String strVisceralFat,
                                      String strSubCutaneousFat, String strBodyMetabolicAge, String strMuscleMass,
                                      String strUnit, String strImageData, String strImageExtension, String strNote) {

        // The wait dialog opened here is closed by onSuccessEvent, by a matching onErrorEvent, or
        // by onDestroy. Besides the form values, the call inserts
        // AppUiUtils.getCurrentTimeMillisString() right after the date, then fixed zeros and empty
        // strings, and finally taskId and challengeId.
        try {
            AppUiUtils.showWaitDialog(this, true);
            ProfileRepository profileRepository = new ProfileRepository(this);
            profileRepository.addClientMeasurement(strClientId, strMeasurementId, strHeightFeet, strHeightInch, strWeight, strHeartRate,
                    strBodyFat, strBloodPressure, strBust, strChest, strWaist, strHips, strMidway, strThighs, strKnees,
                    strCalves, strUpperArms, strForeArm, strDate,
                    AppUiUtils.getCurrentTimeMillisString(), strNeck, strShoulder, strWrist, strUpperAbdomen, strLowerAbdomen,
                    strBmi, strBmr, strVisceralFat, strSubCutaneousFat, strBodyMetabolicAge, strMuscleMass,
                    strUnit, strImageData, strImageExtension, strNote,
                    0, 0, 0, 0,
                    "","" ,"", "",
                    "", taskId, challengeId);
        } catch (Exception error){
            // An exception here is only logged, and a dialog already shown stays open; only an
            // event or onDestroy dismisses it.
            AppLogger.debug(error.getLocalizedMessage());
        }

    }

    /**
     * Any ClientAddMeasurementDO posted while this activity is registered closes the dialog and
     * then the screen. The response content is not read, and unlike onErrorEvent this handler does
     * not check which screen made the request.
     */
    @Subscribe
    public void onSuccessEvent (ClientAddMeasurementDO addMeasurementResponse) {
        AppUiUtils.dismissProgressDialog(this);

        try {
            finish();

        } catch (Exception error) {
            AppLogger.debug(error.getLocalizedMessage());
        }
    }

    /**
     * Converts a centimetre string to inches with at most two decimals. For example, "100" ×
     * 0.393701 = 39.3701, which gives "39.37". Decimals such as "12.5" are accepted; any
     * non-number returns "".
     */
    public final String cmToInches(String cmVal) {
        try {

            Double value = (0.393701) * (Double.parseDouble(cmVal));
            // Locale.ENGLISH fixes the decimal separator to '.', so inchesToCm's
            // Double.parseDouble can read the text back on any device. "##.##" limits only the
            // fraction, so "1000" gives "393.7".
            DecimalFormat roundDecimalVal = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
            return String.valueOf(roundDecimalVal.format(value));
        }
        catch(Exception error) {
            return "";
        }

    }

    /**
     * Converts an inch string to whole centimetres, rounded to the nearest: "39.37" × 2.54 =
     * 99.9998 gives "100", and "9.84" × 2.54 = 24.9936 gives "25", so a value shown in inches
     * comes back unchanged. Unparseable input is returned unchanged.
     */
    public final String inchesToCm(String cmVal) {
        try {
            // Math.round yields a long, so the text never has a decimal point. A round trip
            // through cmToInches can therefore shift non-integer centimetres: "12.5" becomes
            // "4.92" and then "12".
            return String.valueOf(Math.round(Double.parseDouble(cmVal) * 2.54));
        }
        catch(Exception error) {
            return cmVal;
        }
    }

    /**
     * Rewrites the body-part fields in place when the unit changes, so the digits on screen follow
     * the chosen unit. The save click re-derives unit from the radio group anyway.
     */
    private class RadioUnitListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (checkedId == R.id.rbCm) {
                setCmHints();

                convertValuesToCm();

                unit = "CM";
            } else {

                setInchHints();
                convertValuesToInches();
                unit = "IN";
            }
        }
    }

    /**
     * Only the floating hints change; the field text is converted separately by convertValuesToCm
     * or convertValuesToInches. Both hint methods cover the same 15 layouts.
     */
    public final void setCmHints () {
        bustLayout.setHint("Bust in cm");
        chestLayout.setHint("Chest in cm");
        waistLayout.setHint("Waist in cm");
        hipsLayout.setHint("Hips in cm");
        midwayLayout.setHint("Midway in cm");
        thighsLayout.setHint("Thighs in cm");
        kneesLayout.setHint("Knees in cm");
        calvesLayout.setHint("Calves in cm");
        upperArmsLayout.setHint("Upper Arms in cm");
        foreArmsLayout.setHint("Fore Arms in cm");
        neckLayout.setHint("Neck in cm");
        shoulderLayout.setHint("Shoulder in cm");
        wristLayout.setHint("Wrist in cm");
        upperAbdomenLayout.setHint("Upper Abdomen in cm");
        lowerAbdomenLayout.setHint("Lower Abdomen in cm");
    }

    public final void setInchHints () {
        bustLayout.setHint("Bust in inches");
        chestLayout.setHint("Chest in inches");
        waistLayout.setHint("Waist in inches");
        hipsLayout.setHint("Hips in inches");
        midwayLayout.setHint("Midway in inches");
        thighsLayout.setHint("Thighs in inches");
        kneesLayout.setHint("Knees in inches");
        calvesLayout.setHint("Calves in inches");
        upperArmsLayout.setHint("Upper Arms in inches");
        foreArmsLayout.setHint("Fore Arms in inches");
        neckLayout.setHint("Neck in inches");
        shoulderLayout.setHint("Shoulder in inches");
        wristLayout.setHint("Wrist in inches");
        upperAbdomenLayout.setHint("Upper Abdomen in inches");
        lowerAbdomenLayout.setHint("Lower Abdomen in inches");
    }

    /**
     * Called only from the unit listener. A field that ViewInflater.isEmptyOrDefault flags is set
     * to "" instead of being converted; the others pass through inchesToCm, so "39.37" becomes
     * "100".
     */
    private void convertValuesToCm () {
        bust.setText(ViewInflater.isEmptyOrDefault(bust, "") ? "" : inchesToCm(bust.getText().toString()));
        chest.setText(ViewInflater.isEmptyOrDefault(chest, "") ? "" : inchesToCm(chest.getText().toString()));
        waist.setText(ViewInflater.isEmptyOrDefault(waist, "") ? "" : inchesToCm(waist.getText().toString()));
        hips.setText(ViewInflater.isEmptyOrDefault(hips, "") ? "" : inchesToCm(hips.getText().toString()));
        midway.setText(ViewInflater.isEmptyOrDefault(midway, "") ? "" : inchesToCm(midway.getText().toString()));
        thighs.setText(ViewInflater.isEmptyOrDefault(thighs, "") ? "" : inchesToCm(thighs.getText().toString()));
        knees.setText(ViewInflater.isEmptyOrDefault(knees, "") ? "" : inchesToCm(knees.getText().toString()));
        calves.setText(ViewInflater.isEmptyOrDefault(calves, "") ? "" : inchesToCm(calves.getText().toString()));
        upperArms.setText(ViewInflater.isEmptyOrDefault(upperArms, "") ? "" : inchesToCm(upperArms.getText().toString()));
        foreArm.setText(ViewInflater.isEmptyOrDefault(foreArm, "") ? "" : inchesToCm(foreArm.getText().toString()));
        neck.setText(ViewInflater.isEmptyOrDefault(neck, "") ? "" : inchesToCm(neck.getText().toString()));
        shoulder.setText(ViewInflater.isEmptyOrDefault(shoulder, "") ? "" : inchesToCm(shoulder.getText().toString()));
        wrist.setText(ViewInflater.isEmptyOrDefault(wrist, "") ? "" : inchesToCm(wrist.getText().toString()));
        upperAbdomen.setText(ViewInflater.isEmptyOrDefault(upperAbdomen, "") ? "" : inchesToCm(upperAbdomen.getText().toString()));
        lowerAbdomen.setText(ViewInflater.isEmptyOrDefault(lowerAbdomen, "") ? "" : inchesToCm(lowerAbdomen.getText().toString()));

    }

    /**
     * Same as convertValuesToCm, but from centimetres to inches.
     */
    public final void convertValuesToInches () {
        // Used by the unit listener and by the edit setup, where stored centimetre values are
        // shown in inches: "100" becomes "39.37".
        bust.setText(ViewInflater.isEmptyOrDefault(bust, "") ? "" : cmToInches(bust.getText().toString()));
        chest.setText(ViewInflater.isEmptyOrDefault(chest, "") ? "" : cmToInches(chest.getText().toString()));
        waist.setText(ViewInflater.isEmptyOrDefault(waist, "") ? "" : cmToInches(waist.getText().toString()));
        hips.setText(ViewInflater.isEmptyOrDefault(hips, "") ? "" : cmToInches(hips.getText().toString()));
        midway.setText(ViewInflater.isEmptyOrDefault(midway, "") ? "" : cmToInches(midway.getText().toString()));
        thighs.setText(ViewInflater.isEmptyOrDefault(thighs, "") ? "" : cmToInches(thighs.getText().toString()));
        knees.setText(ViewInflater.isEmptyOrDefault(knees, "") ? "" : cmToInches(knees.getText().toString()));
        calves.setText(ViewInflater.isEmptyOrDefault(calves, "") ? "" : cmToInches(calves.getText().toString()));
        upperArms.setText(ViewInflater.isEmptyOrDefault(upperArms, "") ? "" : cmToInches(upperArms.getText().toString()));
        foreArm.setText(ViewInflater.isEmptyOrDefault(foreArm, "") ? "" : cmToInches(foreArm.getText().toString()));
        neck.setText(ViewInflater.isEmptyOrDefault(neck, "") ? "" : cmToInches(neck.getText().toString()));
        shoulder.setText(ViewInflater.isEmptyOrDefault(shoulder, "") ? "" : cmToInches(shoulder.getText().toString()));
        wrist.setText(ViewInflater.isEmptyOrDefault(wrist, "") ? "" : cmToInches(wrist.getText().toString()));
        upperAbdomen.setText(ViewInflater.isEmptyOrDefault(upperAbdomen, "") ? "" : cmToInches(upperAbdomen.getText().toString()));
        lowerAbdomen.setText(ViewInflater.isEmptyOrDefault(lowerAbdomen, "") ? "" : cmToInches(lowerAbdomen.getText().toString()));

    }

    /**
     * Must run before any other method here touches a view field. An id missing from the layout
     * leaves its field null, and an exception leaves every later field unset.
     */
    public final void bindViews () {
        try {
            mainContainer = findViewById(R.id.mainContainer);
            backButton = findViewById(R.id.backBtn);
            screenHeading = findViewById(R.id.txtScreenHeading);
            measurementId = findViewById(R.id.txtMeasurementId);
            measureDate = findViewById(R.id.txtMeasureDate);
            changeDateLabel = findViewById(R.id.txtChange);
            calculateBmiLabel = findViewById(R.id.txtCalculateBMI);
            calculateBmrLabel = findViewById(R.id.txtCalculateBMR);
            dateLabel = findViewById(R.id.lblDate);
            additionalLabel = findViewById(R.id.lblAdditional);
            heightFeet = findViewById(R.id.etHeightFeet);
            heightInches = findViewById(R.id.etHeightInches);
            weight = findViewById(R.id.etWeight);
            heartRate = findViewById(R.id.etHeartRate);
            bodyFat = findViewById(R.id.etBodyFact);
            bloodPressure = findViewById(R.id.etBloodPressure);
            bust = findViewById(R.id.ettBust);
            chest = findViewById(R.id.etChest);
            waist = findViewById(R.id.etWaist);
            hips = findViewById(R.id.etHips);
            midway = findViewById(R.id.etMidway);
            thighs = findViewById(R.id.etThighs);
            knees = findViewById(R.id.etKnees);
            calves = findViewById(R.id.etCalves);
            upperArms = findViewById(R.id.etUpperArms);
            foreArm = findViewById(R.id.etForeArm);
            neck = findViewById(R.id.etNeck);
            shoulder = findViewById(R.id.etShoulder);
            wrist = findViewById(R.id.etWrist);
            upperAbdomen = findViewById(R.id.etUpperAbdomen);
            lowerAbdomen = findViewById(R.id.etLowerAbdomen);
            bmi = findViewById(R.id.etBMI);
            bmr = findViewById(R.id.etBMR);
            visceralFat = findViewById(R.id.etVisceral);
            subCutaneousFat = findViewById(R.id.etSubCutaneous);
            bodyMetabolicAge = findViewById(R.id.etBMA);
            muscleMass = findViewById(R.id.etMuscleMass);
            addMeasurementButton = findViewById(R.id.btnClientAddMeasurement);
            expandLayout = findViewById(R.id.linearExpand);
            statusImage = findViewById(R.id.imgStatus);
            additionalLayout = findViewById(R.id.linearAdditional);
            unitGroup = findViewById(R.id.rgUnit);
            cmRadio = findViewById(R.id.rbCm);
            inchesRadio = findViewById(R.id.rbInches);
            unitLabel = findViewById(R.id.lblUnitSelect);

            bustLayout = findViewById(R.id.bustInputLayout);
            chestLayout = findViewById(R.id.chestInputLayout);
            waistLayout = findViewById(R.id.waistInputLayout);
            hipsLayout = findViewById(R.id.hipsInputLayout);
            midwayLayout = findViewById(R.id.midwayInputLayout);
            thighsLayout = findViewById(R.id.thighsInputLayout);
            kneesLayout = findViewById(R.id.kneesInputLayout);
            calvesLayout = findViewById(R.id.calvesInputLayout);
            upperArmsLayout = findViewById(R.id.upperArmsInputLayout);
            foreArmsLayout = findViewById(R.id.foreArmsInputLayout);
            neckLayout = findViewById(R.id.neckInputLayout);
            shoulderLayout = findViewById(R.id.shoulderInputLayout);
            wristLayout = findViewById(R.id.wristInputLayout);
            upperAbdomenLayout = findViewById(R.id.upperAbdomenInputLayout);
            lowerAbdomenLayout = findViewById(R.id.lowerAbdomenInputLayout);

            //Note EditText
            addNote = findViewById(R.id.etAddNote);

            measurementImage = findViewById(R.id.measurementImg);

        } catch (Exception error){
            AppLogger.debug(error.getLocalizedMessage());
        }
    }

    /**
     * Runs last in onCreate, after every styled view has been bound.
     */
    public final void applyTextStyles () {
        AppUiUtils.applyBoldTypeface(this, screenHeading, measureDate, changeDateLabel, additionalLabel, addMeasurementButton);
        AppUiUtils.applyRegularTypeface(this, dateLabel);
        AppUiUtils.applySemiBoldTypeface(this, calculateBmiLabel, calculateBmrLabel, unitLabel);
    }

    /**
     * Reads the launch extras once: mode chooses add or edit, and taskId and challengeId are kept
     * only when non-empty. Add mode sets the headings and today's date. Edit mode fills the form
     * from the record, starts the photo download and sets the unit radio.
     */
    public final void populateFromIntent() {
        intent = getIntent();

        mode = intent.getStringExtra("mode");

        if (intent.getStringExtra("taskId") != null && !intent.getStringExtra("taskId").equalsIgnoreCase("")) {
            taskId = getIntent().getStringExtra("taskId");
        }

        if (intent.getStringExtra("challengeId") != null && !intent.getStringExtra("challengeId").equalsIgnoreCase("")) {
            challengeId = getIntent().getStringExtra("challengeId");
        }

        // A null mode extra makes this call throw, which the catch in onCreate logs, skipping the
        // rest of setup.
        if (mode.equalsIgnoreCase("addMeasurement")) {
            screenHeading.setText("Add Measurement");
            addMeasurementButton.setText("Add Measurement");

            String pattern = "dd/MM/yyyy";
            Locale locale = Locale.getDefault();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, locale);

            // Uses the dd/MM/yyyy form that edit mode shows after a successful parse; this text
            // becomes strDate on save.
            String currentDate = simpleDateFormat.format(new Date());
            measureDate.setText(currentDate);

        } else if (mode.equalsIgnoreCase("editMeasurement")) {
            screenHeading.setText("Edit Measurement");
            addMeasurementButton.setText("Edit Measurement");
            measurementId.setText(intent.getStringExtra("measurementId"));

            measurement = (ClientsShowMeasurementDO.ClientMeasurements) intent.getSerializableExtra("measurementData");

            // The incoming measureDate extra is expected in "dd MMM yyyy" form, for example "05
            // Mar 2024". It is re-shown as "05/03/2024"; a date in another form leaves newDate
            // null, and the record's own date is shown as it was stored.
            DateFormat df = new SimpleDateFormat("dd MMM yyyy");
            // Neither format is given a locale, so "MMM" expects the month abbreviation of the
            // device's default locale. On a device set to another language, "Mar" may fail to
            // parse, and the record's date is shown instead.
            DateFormat df1 = new SimpleDateFormat("dd/MM/yyyy");

            Date newDate = null;
            try {
                newDate = df.parse(intent.getStringExtra("measureDate"));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            String returnValue = newDate != null ? df1.format(newDate) : measurement.getRecordDate();

            measureDate.setText(returnValue);

            String weightVal = intent.getStringExtra("clientWeight");
            String feetVal = intent.getStringExtra("clientHeightFeet");
            String inchVal = intent.getStringExtra("clientHeightInch");


            // The record marks an absent value with "--"; such fields are left blank. The others
            // are filled with trimmed text, except the two height fields, which are set as stored.
            if (!measurement.getHeightFeet().equalsIgnoreCase("--")) {
                heightFeet.setText(measurement.getHeightFeet());
            }

            if (!measurement.getHeightInch().equalsIgnoreCase("--")) {
                heightInches.setText(measurement.getHeightInch());
            }

            if (!measurement.getWeightKG().equalsIgnoreCase("--")) {
                weight.setText((measurement.getWeightKG()).trim());
            }

            if (!measurement.getHeartRate().trim().equalsIgnoreCase("--")) {
                heartRate.setText(measurement.getHeartRate().trim());
            }

            if (!measurement.getWaist().trim().equalsIgnoreCase("--")) {
                waist.setText(measurement.getWaist().trim());
            }


            if (!measurement.getForearm().trim().equalsIgnoreCase("--")) {
                foreArm.setText(measurement.getForearm().trim());
            }

            if (!measurement.getUpperArm().trim().equalsIgnoreCase("--")) {
                upperArms.setText(measurement.getUpperArm().trim());
            }

            if (!measurement.getMidway().trim().equalsIgnoreCase("--")) {
                midway.setText(measurement.getMidway().trim());
            }

            if (!measurement.getBust().trim().equalsIgnoreCase("--")) {
                bust.setText(measurement.getBust().trim());
            }

            if (!measurement.getBodyFat().trim().equalsIgnoreCase("--")) {
                bodyFat.setText(measurement.getBodyFat().trim());
            }
            if (!measurement.getBloodPressure().trim().equalsIgnoreCase("--")) {
                bloodPressure.setText(measurement.getBloodPressure().trim());
            }

            if (!measurement.getCalves().trim().equalsIgnoreCase("--")) {
                calves.setText(measurement.getCalves().trim());
            }

            if (!measurement.getChest().trim().equalsIgnoreCase("--")) {
                chest.setText(measurement.getChest().trim());
            }

            if (!measurement.getThighs().trim().equalsIgnoreCase("--")) {
                thighs.setText(measurement.getThighs().trim());
            }

            if (!measurement.getHips().trim().equalsIgnoreCase("--")) {
                hips.setText(measurement.getHips().trim());
            }

            if (!measurement.getNeck().trim().equalsIgnoreCase("--")) {
                neck.setText(measurement.getNeck().trim());
            }

            if (!measurement.getShoulder().trim().equalsIgnoreCase("--")) {
                shoulder.setText(measurement.getShoulder().trim());
            }

            if (!measurement.getWrist().trim().equalsIgnoreCase("--")) {
                wrist.setText(measurement.getWrist().trim());
            }

            if (!measurement.getUpperAbdomen().trim().equalsIgnoreCase("--")) {
                upperAbdomen.setText(measurement.getUpperAbdomen().trim());
            }

            if (!measurement.getLowerAbdomen().trim().equalsIgnoreCase("--")) {
                lowerAbdomen.setText(measurement.getLowerAbdomen().trim());
            }

            if (!measurement.getbMI().trim().equalsIgnoreCase("--")) {
                bmi.setText(measurement.getbMI().trim());
            }

            if (!measurement.getbMR().trim().equalsIgnoreCase("--")) {
                bmr.setText(measurement.getbMR().trim());
            }

            if (!measurement.getVisceralFat().trim().equalsIgnoreCase("--")) {
                visceralFat.setText(measurement.getVisceralFat().trim());
            }

            if (!measurement.getSubCutaneousFat().trim().equalsIgnoreCase("--")) {
                subCutaneousFat.setText(measurement.getSubCutaneousFat().trim());
            }

            if (!measurement.getBodyMetabolicAge().trim().equalsIgnoreCase("--")) {
                bodyMetabolicAge.setText(measurement.getBodyMetabolicAge().trim());
            }

            if (!measurement.getMuscleMass().trim().equalsIgnoreCase("--")) {
                muscleMass.setText(measurement.getMuscleMass().trim());
            }

            if (!measurement.getKnees().trim().equalsIgnoreCase("--")) {
                knees.setText(measurement.getKnees().trim());
            }

            // The note also skips null and empty text, so a missing note keeps the field's own
            // default.
            if (measurement.getDeviationNote() != null && !measurement.getDeviationNote().equalsIgnoreCase("") && !measurement.getDeviationNote().equalsIgnoreCase("--")) {
                addNote.setText((measurement.getDeviationNote()).trim());
            }

            // A photo is loaded only when its address is non-null, non-empty, not "--" and not the
            // bare base address compared here. loadImageWithSpinner shows the preview while the
            // thread below rebuilds the Base64 data.
            if (measurement.getWeeklyImage() != null && !measurement.getWeeklyImage().equalsIgnoreCase("") &&
                    !measurement.getWeeklyImage().equalsIgnoreCase("https://www.fitness-app.example/static/") && !measurement.getWeeklyImage().equalsIgnoreCase("--")) {

                AppUiUtils.loadImageWithSpinner(this, measurementImage, measurement.getWeeklyImage());

                String file1 = measurement.getWeeklyImage().trim();

                AppLogger.debug("Data " + file1);


                new Thread(() -> {
                try {
                    URL url = new URL(file1);
                    // This download runs on its own thread, so the screen opens without waiting
                    // for it. A failure anywhere in this block is logged, and the image fields
                    // are left unchanged.
                    Bitmap myBitmap = BitmapFactory.decodeStream(url.openConnection().getInputStream());
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    myBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                    // As in the crop branch, the bitmap goes into the gallery only so that the
                    // DATA column yields a file path; the entry and the file are removed once
                    // encoded.
                    String bitmapPath = MediaStore.Images.Media.insertImage(this.getContentResolver(), myBitmap, "Title", null);
                    Uri imgUri = Uri.parse(bitmapPath);
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = managedQuery(imgUri, filePathColumn, null, null, null);
                    int columnIndex1 = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    String picturePath1 = cursor.getString(columnIndex1);

                    File file = new File(picturePath1);
                    Bitmap myBitmap1 = BitmapFactory.decodeFile(file.getAbsolutePath());
                    ByteArrayOutputStream baos1 = new ByteArrayOutputStream();
                    // PNG is lossless, so the quality of 80 has no effect on the encoded bytes.
                    myBitmap1.compress(Bitmap.CompressFormat.PNG, 80, baos1);  //bm is the bitmap object
                    byte[] byteArrayImage1 = baos1.toByteArray();
                    imageBase64 = Base64.encodeToString(byteArrayImage1, Base64.DEFAULT);
                    imagePath = file.toString();
                    // The extension is the text from the last dot of the gallery path, so a path
                    // ending in "photo.jpg" gives ".jpg". A path without a dot makes substring(-1)
                    // throw, which the outer catch logs.
                    imageExtension = imagePath.substring(imagePath.lastIndexOf("."));
                    encodedImage = URLEncoder.encode(imageBase64, "UTF-8");

                    // Views may be touched only on the main thread, so the decoded bitmap is
                    // posted there; the image fields above are written directly from this
                    // background thread.
                    runOnUiThread(() -> measurementImage.setImageBitmap(myBitmap1));
                    AppLogger.debug("Encode Image1 " + imagePath + " " + encodedImage + " " + imageExtension + " " + imageBase64 + " ");

                    //Delete image from gallery
                    try {
                        // Here the gallery row is removed through the content resolver first, and
                        // then the file itself is deleted, with the same two fallbacks as in the
                        // crop branch.
                        getContentResolver().delete(imgUri, null, null);
                        file.delete();

                        if (file.exists()) {
                            file.getCanonicalFile().delete();
                            if (file.exists()) {
                                getApplicationContext().deleteFile(file.getName());
                            }
                        }

                    } catch (Exception error) {
                        AppLogger.debug(error.getLocalizedMessage());
                    }

                    AppLogger.debug("Encode Image " + imagePath + " " + encodedImage + " " + imageExtension + " " + imageBase64 + " ");

                } catch (Exception e) {
                    AppLogger.debug("Error " + e.getLocalizedMessage());
                }
                }).start();


            }

            // A missing or empty stored unit counts as centimetres. equalsIgnoreCase then accepts
            // "cm" in any letter case, and every other value selects inches.
            if (measurement.getMeasureUnit() != null && !measurement.getMeasureUnit().equalsIgnoreCase("")) {
                unit = measurement.getMeasureUnit();
            } else {
                unit = "cm";
            }

            if (unit.equalsIgnoreCase("cm")) {
                cmRadio.setChecked(true);
                setCmHints();
                // unit is normalised to "CM" or "IN", the same two values the save click produces.
                unit = "CM";
            } else {
                // The unit listener is attached in onCreate only after this method returns, so
                // checking the radio here does not fire it. convertValuesToInches is called
                // directly, so the stored centimetre values are converted to inches exactly once.
                inchesRadio.setChecked(true);
                setInchHints();
                convertValuesToInches();
                unit = "IN";
            }
        }
    }

    /**
     * Called from the 200 branch of onActivityResult when no permission is needed, and from
     * onRequestPermissionsResult after a grant. The 203 branch of onActivityResult is where crop
     * results are read.
     */
    public final void startImageCrop(Uri imageUri) {
        i cropBuilder = u.a(imageUri);
        cropBuilder.D();
        cropBuilder.A();
        cropBuilder.F();
        cropBuilder.G();
        cropBuilder.E(true);
        cropBuilder.C(false);
        cropBuilder.B(4, 3);
        cropBuilder.H(this);
    }

    @Override
    public final void onDestroy () {
        super.onDestroy();
        AppUiUtils.dismissProgressDialog(this);
    }

    @Override
    public final void onResume () {
        super.onResume();
    }

    @Override
    public final void onStart () {
        super.onStart();
        // Registration spans onStart to onStop, so onSuccessEvent and onErrorEvent run only while
        // the screen is started; an event posted while it is stopped is not delivered here.
        EventBus.getDefault().register(this);
    }
    @Override
    public final void onStop () {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    public void onSelectImageClick(View view) {
        // Called by the photo click when hasPhoto is true, passing this activity.
        u.l0(this);
    }

    @Subscribe
    public void onErrorEvent (ErrorResponse errorResponse) {
        // ErrorResponse events may belong to other screens, so only those whose class name equals
        // this activity's fully qualified name close the dialog and show the retry bar.
        if (errorResponse.getClassName().equals(getClass().getName())) {
            AppUiUtils.dismissProgressDialog(this);
            // RETRY performs a click on the save button, which re-reads every field and runs
            // validation and saveMeasurement again with the current form.
            AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", view -> addMeasurementButton.performClick());
        }
    }


}
