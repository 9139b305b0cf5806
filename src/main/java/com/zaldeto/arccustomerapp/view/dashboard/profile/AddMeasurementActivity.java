/*
 * Shows a form for adding or editing one body-measurement record and submits it with one call.
 * loadMeasurement fills the form from the launching intent. The user edits fields, picks and crops
 * up to three photos, and the submit button gathers everything into one submitMeasurement call.
 * The reply comes back as bus events, which are only delivered between onStart and onStop.
 * Circumference values are always sent in centimetres: when inches are chosen, the boxes hold
 * inches and are converted on submit, and measureUnit records the choice. Photo slots are kept in
 * measurementImages in slot order, and each slot's Base64 and extension fields are filled either
 * by a crop result or by a background download of an already stored image.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.profile.ClientAddMeasurementDO;
import com.zaldeto.arccustomerapp.model.profile.ClientsShowMeasurementDO;
import com.zaldeto.arccustomerapp.model.profile.MeasurementImageDO;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.CourseContentAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.fitnessTools.ToolActivity;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;
import com.canhub.cropper.CropImage;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firestore.v1.u;
import com.ydl.world88.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;

/**
 * Screen to update the measurements of the Record.
 */
public class AddMeasurementActivity extends AppCompatActivity implements View.OnClickListener, com.zaldeto.arccustomerapp.view.dashboard.profile.adapters.ItemClickListener {

    public ImageButton backBtn;
    public TextView txtScreenHeading;
    public TextView txtMeasurementId, txtMeasureDate, txtChange;
    public TextView lblDate, lblAdditional, txtCalculateBMI, txtCalculateBMR, lblUnitSelect;

    public ImageView measurementImg, statusImage;

    public EditText etHeightFeet, etHeightInches, etWeight, etHeartRate, etBodyFact, etBloodPressure, etChest, etWaist,
            etHips, etMidway, etThigh, etKnee, etCalve, etUpperArm, etForeArm, etNeck, etBust, etShoulder,
            etWrist, etUpperAbdomen, etLowerAbdomen, etBma, etBmr, etVisceral, etSubCutaneous, etBodyMetabolicAge, etMuscleMass, etAddNote;

    public EditText prOneMinuteMinutes, prOneMinuteSeconds, pr3MinMinutes, pr3MinSeconds, pr5MinMinutes, pr5MinSeconds,
            pr10MinMinutes, pr10MinSeconds;

    public Button btnClientAddMeasurement;

    public LinearLayout linearExpand, linearAdditional;
    public RelativeLayout lytExpandTitle, bmiInputLayout, bmrInputLayout, lytUnit;

    /**
     * Circumference values as they will be sent, always in centimetres. They are refilled from the
     * boxes on every submit press and converted from inches when the inch button is checked.
     * measureUnit holds "CM" or "IN" once a record is loaded for editing or a submit is pressed.
     */
    public String bustValue = "", chestValue = "", waistValue = "", hipsValue = "", midwayValue = "", thighValue = "",
            kneeValue = "", calveValue = "", upperArmValue = "", foreArmValue = "", neckValue = "", shoulderValue = "",
            wristValue = "", upperAbdomenValue = "", lowerAbdomenValue = "", measureUnit = "";

    public RadioGroup rgUnit;
    public RadioButton rbCM, rbInches;
    public TextInputLayout tiBust, tiChest, tiWaist, tiHips, tiMidway, tiThighs, tiKnees, tiCalves, tiUpperArms, tiForeArms, tiNeck,
            tiShoulder, tiWrist, tiUpperAbdomen, tiLowerAbdomen, tiHeartRate, tiBodyFact, tiBloodPressure, visceralInputLayout,
            tiCutaneous, bodyMetabolicAgeInputLayout, tiMuscleMass;

    /**
     * Reused both for the launching intent in loadMeasurement and for each screen started from a
     * click, so its value is only meaningful right after it is set.
     */
    public Intent intent;
    /**
     * mode comes from the "mode" extra and is either "addMeasurement" or "editMeasurement". It
     * decides the headings, how the photo slots are filled, and the success message. imagePath
     * keeps the file path of the image downloaded last.
     */
    public String mode, imagePath = "";

    public LinearLayout lnrMain, lnrrunningpr, expandLayout;
    public RelativeLayout rltvMain;
    public ImageView imgInfo;

    public RecyclerView rvImages;

    /**
     * The record being edited, read from the intent. It stays null in add mode, where nothing
     * reads it.
     */
    public ClientsShowMeasurementDO.ClientMeasurements measurements;

    /**
     * Base64 image text and file extension for slots 1 to 3. An empty pair sends no image for that
     * slot. They are written on the main thread by crop results and on background threads by
     * downloadImage.
     */
    public String image1Base64 = "", image1Extension = "", image2Base64 = "", image2Extension = "", image3Base64 = "", image3Extension = "";

    /**
     * Number of times the guide tooltip has been shown, read back from preferences where it is
     * kept as text.
     */
    public int cc = 0;

    /**
     * List position of the slot a photo is being picked for: 0 for slot 1, 1 for slot 2, 2 for
     * slot 3. onItemClick sets it before the picker opens, and the crop result writes into that
     * position.
     */
    public int index = 1;

    /**
     * When true, a tap opens the image picker directly; when false, the image permissions are
     * requested first.
     */
    public boolean fl = false;
    /**
     * Picked image held while read permission is requested; onRequestPermissionsResult crops it
     * once the permission is granted.
     */
    public Uri mCropImageUri;
    /**
     * MeasurementImageDO entries in slot order, filled once by loadImageSlots. Crop results later
     * update entries in place, and the slot list adapter is built from this list.
     */
    public final ArrayList measurementImages = new ArrayList<>();
    /**
     * Personal-best times in whole seconds, computed from the minute and second boxes on every
     * submit press.
     */
    public int pr1min, pr3min, pr5min, pr10min;

    /**
     * Passed through unchanged to the submit call. Each stays empty unless its intent extra is
     * present and non-empty.
     */
    public String taskId = "", challengeId = "";

    /**
     * Builds the screen in a fixed order: bind the views, fill them from the intent, then attach
     * the listeners. The unit listener is attached after loadMeasurement, so checking a unit
     * button while an edited record loads does not trigger it. Any exception stops the rest of
     * this setup and is only logged.
     */
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_add_measurement);

        // Allows disk and network work on the main thread. The stored images of an edited record
        // are downloaded on their own threads (loadImageSlots), not under this policy.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        try {

            // Must run first, because every later step reads the fields it binds.
            bindViews();
            loadMeasurement();

            backBtn.setOnClickListener(this);
            txtChange.setOnClickListener(this);
            txtCalculateBMI.setOnClickListener(this);
            txtCalculateBMR.setOnClickListener(this);
            btnClientAddMeasurement.setOnClickListener(this);

            imgInfo.setOnClickListener(this);

            lblAdditional.setOnClickListener(this);
            linearExpand.setOnClickListener(this);
            statusImage.setOnClickListener(this);
            measurementImg.setOnClickListener(this);

            rgUnit.setOnCheckedChangeListener(new com.zaldeto.arccustomerapp.view.dashboard.bleedFit.RadioUnitListener(this, 1));

            applyUiTheme();

            // When the IS_RUNNING resource string is "1", the main form, its expand header and the
            // info icon give way to the personal-best layout. loadMeasurement also changes the
            // heading and button text for this case.
            if (getResources().getString(R.string.IS_RUNNING).equalsIgnoreCase("1")) {
                AppUiUtils.makeGone(lnrMain, expandLayout, imgInfo);
                AppUiUtils.makeVisible(lnrrunningpr);
            } else {
                AppUiUtils.makeGone(lnrrunningpr);
                AppUiUtils.makeVisible(imgInfo);
            }
            // The single image view stays hidden; photos are picked through the horizontal slot
            // list instead.
            AppUiUtils.makeGone(measurementImg);
            showInfoTooltip();

            // For one specific application package, the form is cut down to the basic fields. The
            // additional section is opened, and the header that toggles it and the unit chooser
            // are hidden.
            if (AppApplication.packageName.equalsIgnoreCase("com.ydl.kdvskg")) {
                AppUiUtils.makeGone(tiHeartRate, tiBodyFact, tiBloodPressure, bmiInputLayout, bmrInputLayout,
                        visceralInputLayout, tiCutaneous, bodyMetabolicAgeInputLayout, tiMuscleMass,
                        lytExpandTitle, lytUnit,
                        tiBust, tiMidway, tiKnees, tiCalves, tiForeArms, tiNeck, tiShoulder, tiWrist,
                        tiUpperAbdomen, tiLowerAbdomen);
                linearAdditional.setVisibility(View.VISIBLE);
            }

            // Read after loadMeasurement. Only the submit call uses these values, so the order of
            // these steps does not matter.
            if (getIntent().getStringExtra("taskId") != null && !getIntent().getStringExtra("taskId").equalsIgnoreCase("")) {
                taskId = getIntent().getStringExtra("taskId");
            }
            if (getIntent().getStringExtra("challengeId") != null && !getIntent().getStringExtra("challengeId").equalsIgnoreCase("")) {
                challengeId = getIntent().getStringExtra("challengeId");
            }


        } catch (final Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * This Method is used to show tooltip for the guide help.
     */
    public final void showInfoTooltip() {
        if (ViewInflater.getBoolean("IS_MEASUREMENT_INFO_TOOLTIP_SHOWN", true)) {

            // An empty stored count means the tooltip has not been shown yet, so cc keeps its
            // starting value of 0.
            if (!AppPreferences.getInstance().getString("IS_MEASUREMENT_INFO_COUNT_TOOLTIP_SHOWN", "").equalsIgnoreCase("")) {
                cc = Integer.parseInt(AppPreferences.getInstance().getString("IS_MEASUREMENT_INFO_COUNT_TOOLTIP_SHOWN", ""));
            }

            // Trace: stored "" gives cc 0, so the tooltip shows and "1" is saved. Stored "1" and
            // "2" show it again and save "2" and "3". With "3", cc is not below 3, so the flag is
            // turned off and the count is cleared.
            if (cc < 3) {
                cc = cc + 1;
                final io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip.Builder builder = new io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip.Builder(this);
                builder.e = imgInfo;
                builder.d = "Click to view guide";
                builder.g = Gravity.BOTTOM;
                builder.j = true;
                builder.l = true;
                builder.q = Color.parseColor("#00A4FF");
                builder.s = Color.parseColor("#00A4FF");
                builder.r = Color.WHITE;
                builder.h = false;
                builder.build().show();

                // The count is saved only after the tooltip has been built and shown.
                AppPreferences.getInstance().putString("IS_MEASUREMENT_INFO_COUNT_TOOLTIP_SHOWN", String.valueOf(cc));
            } else {
                AppPreferences.getInstance().putBoolean("IS_MEASUREMENT_INFO_TOOLTIP_SHOWN", false);
                AppPreferences.getInstance().putString("IS_MEASUREMENT_INFO_COUNT_TOOLTIP_SHOWN", "");
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(final View v) {

        switch (v.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.txtChange:

                // The date picker opens on today's date.
                final Calendar cal = Calendar.getInstance();
                final DatePickerDialog dpd = new DatePickerDialog(this, R.style.CustomDatePickerDialogTheme,

                        new com.zaldeto.arccustomerapp.view.dashboard.appointments.bottomsheet.DateSetListener(this, cal, 20), cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH));
                // Adds one day, 86,400,000 milliseconds, to the current time before setting the
                // picker's upper limit.
                final long todayDateTimeMilli = cal.getTimeInMillis() + 1000 * 60 * 60 * 24;
                dpd.getDatePicker().setMaxDate(todayDateTimeMilli);
                dpd.show();

                break;
            // The same ToolActivity serves both calculator links. TOOL_TYPE 1 is sent for the BMI
            // link and 2 for the BMR link.
            case R.id.txtCalculateBMI:
                intent = new Intent(this, ToolActivity.class);
                intent.putExtra("TOOL_TYPE", 1);
                startActivity(intent);
                break;
            case R.id.txtCalculateBMR:
                intent = new Intent(this, ToolActivity.class);
                intent.putExtra("TOOL_TYPE", 2);
                startActivity(intent);
                break;

            case R.id.btnClientAddMeasurement:

                // Personal best times are sent in seconds (minutes * 60 + seconds)
                if (!ViewInflater.isEmpty(prOneMinuteMinutes) && !ViewInflater.isEmpty(prOneMinuteSeconds)) {
                    int x = Integer.parseInt(prOneMinuteMinutes.getText().toString()) * 60;
                    int y = Integer.parseInt(prOneMinuteSeconds.getText().toString());
                    // Example: "2" minutes and "30" seconds give 120 + 30 = 150. Only "2" gives
                    // 120, only "45" gives 45, and both empty give 0. The same four cases repeat
                    // below for the 3, 5 and 10 minute times.
                    pr1min = x + y;
                } else if (!ViewInflater.isEmpty(prOneMinuteMinutes)) {
                    int x = Integer.parseInt(prOneMinuteMinutes.getText().toString()) * 60;
                    pr1min = x;
                } else if (!ViewInflater.isEmpty(prOneMinuteSeconds)) {
                    int y = Integer.parseInt(prOneMinuteSeconds.getText().toString());
                    pr1min = 0 + y;
                } else {
                    pr1min = 0;
                }
                if (!ViewInflater.isEmpty(pr3MinMinutes) && !ViewInflater.isEmpty(pr3MinSeconds)) {
                    int x = Integer.parseInt(pr3MinMinutes.getText().toString()) * 60;
                    int y = Integer.parseInt(pr3MinSeconds.getText().toString());
                    pr3min = x + y;
                } else if (!ViewInflater.isEmpty(pr3MinMinutes)) {
                    int x = Integer.parseInt(pr3MinMinutes.getText().toString()) * 60;
                    pr3min = x;
                } else if (!ViewInflater.isEmpty(pr3MinSeconds)) {
                    int y = Integer.parseInt(pr3MinSeconds.getText().toString());
                    pr3min = 0 + y;
                } else {
                    pr3min = 0;
                }
                if (!ViewInflater.isEmpty(pr5MinMinutes) && !ViewInflater.isEmpty(pr5MinSeconds)) {
                    int x = Integer.parseInt(pr5MinMinutes.getText().toString()) * 60;
                    int y = Integer.parseInt(pr5MinSeconds.getText().toString());
                    pr5min = x + y;
                } else if (!ViewInflater.isEmpty(pr5MinMinutes)) {
                    int x = Integer.parseInt(pr5MinMinutes.getText().toString()) * 60;
                    pr5min = x;
                } else if (!ViewInflater.isEmpty(pr5MinSeconds)) {
                    int y = Integer.parseInt(pr5MinSeconds.getText().toString());
                    pr5min = 0 + y;
                } else {
                    pr5min = 0;
                }
                if (!ViewInflater.isEmpty(pr10MinMinutes) && !ViewInflater.isEmpty(pr10MinSeconds)) {
                    int x = Integer.parseInt(pr10MinMinutes.getText().toString()) * 60;
                    int y = Integer.parseInt(pr10MinSeconds.getText().toString());
                    pr10min = x + y;
                } else if (!ViewInflater.isEmpty(pr10MinMinutes)) {
                    int x = Integer.parseInt(pr10MinMinutes.getText().toString()) * 60;
                    pr10min = x;
                } else if (!ViewInflater.isEmpty(pr10MinSeconds)) {
                    int y = Integer.parseInt(pr10MinSeconds.getText().toString());
                    pr10min = 0 + y;
                } else {
                    pr10min = 0;
                }

                // With centimetres checked, box text is sent exactly as typed. Otherwise each box
                // is converted from inches, so "10" is sent as "25", while measureUnit is set to
                // "IN" to record the unit the user entered.
                if (rgUnit.getCheckedRadioButtonId() == R.id.rbCm) {

                    measureUnit = "CM";

                    bustValue = etBust.getText().toString();
                    chestValue = etChest.getText().toString();
                    waistValue = etWaist.getText().toString();
                    hipsValue = etHips.getText().toString();
                    midwayValue = etMidway.getText().toString();
                    thighValue = etThigh.getText().toString();
                    kneeValue = etKnee.getText().toString();
                    calveValue = etCalve.getText().toString();
                    upperArmValue = etUpperArm.getText().toString();
                    foreArmValue = etForeArm.getText().toString();
                    neckValue = etNeck.getText().toString();
                    shoulderValue = etShoulder.getText().toString();
                    wristValue = etWrist.getText().toString();
                    upperAbdomenValue = etUpperAbdomen.getText().toString();
                    lowerAbdomenValue = etLowerAbdomen.getText().toString();

                } else {

                    measureUnit = "IN";

                    bustValue = convertInchesToCm(etBust.getText().toString());
                    chestValue = convertInchesToCm(etChest.getText().toString());
                    waistValue = convertInchesToCm(etWaist.getText().toString());
                    hipsValue = convertInchesToCm(etHips.getText().toString());
                    midwayValue = convertInchesToCm(etMidway.getText().toString());
                    thighValue = convertInchesToCm(etThigh.getText().toString());
                    kneeValue = convertInchesToCm(etKnee.getText().toString());
                    calveValue = convertInchesToCm(etCalve.getText().toString());
                    upperArmValue = convertInchesToCm(etUpperArm.getText().toString());
                    foreArmValue = convertInchesToCm(etForeArm.getText().toString());
                    neckValue = convertInchesToCm(etNeck.getText().toString());
                    shoulderValue = convertInchesToCm(etShoulder.getText().toString());
                    wristValue = convertInchesToCm(etWrist.getText().toString());
                    upperAbdomenValue = convertInchesToCm(etUpperAbdomen.getText().toString());
                    lowerAbdomenValue = convertInchesToCm(etLowerAbdomen.getText().toString());

                }

                // The check reads the boxes themselves, not the converted values above. Submitting
                // is refused only when every box is empty and all four times are zero or below.
                // One filled box or one non-zero time is enough.
                if (ViewInflater.isTextEqual(etHeightFeet, "")
                        && ViewInflater.isTextEqual(etHeightInches, "") && ViewInflater.isTextEqual(etWeight, "")
                        && ViewInflater.isTextEqual(etHeartRate, "")
                        && ViewInflater.isTextEqual(etBodyFact, "") && ViewInflater.isTextEqual(etBloodPressure, "")
                        && ViewInflater.isTextEqual(etBust, "") && ViewInflater.isTextEqual(etChest, "") && ViewInflater.isTextEqual(etWaist, "") &&
                        ViewInflater.isTextEqual(etHips, "") && ViewInflater.isTextEqual(etMidway, "")
                        && ViewInflater.isTextEqual(etThigh, "") && ViewInflater.isTextEqual(etKnee, "") && ViewInflater.isTextEqual(etCalve, "") &&
                        ViewInflater.isTextEqual(etUpperArm, "") && ViewInflater.isTextEqual(etForeArm, "")
                        && ViewInflater.isTextEqual(etNeck, "") && ViewInflater.isTextEqual(etShoulder, "") &&
                        ViewInflater.isTextEqual(etWrist, "") && ViewInflater.isTextEqual(etUpperAbdomen, "") && ViewInflater.isTextEqual(etLowerAbdomen, "")
                        && ViewInflater.isTextEqual(etBma, "") && ViewInflater.isTextEqual(etBmr, "") && ViewInflater.isTextEqual(etVisceral, "") && ViewInflater.isTextEqual(etSubCutaneous, "")
                        && ViewInflater.isTextEqual(etBodyMetabolicAge, "") && ViewInflater.isTextEqual(etMuscleMass, "")
                        && pr1min <= 0 && pr3min <= 0 && pr5min <= 0 && pr10min <= 0) {
                    AppUiUtils.showSnackbar(rltvMain, "Fill the details", -1);
                } else {
                    // The user id comes from the stored "USER_ID" preference. The measurement id
                    // comes from a hidden text view that loadMeasurement fills only for an edited
                    // record. Most box values are trimmed here, while the circumference values are
                    // passed exactly as gathered above.
                    submitMeasurement(AppPreferences.getString("USER_ID", ""), txtMeasurementId.getText().toString().trim(),
                            etHeightFeet.getText().toString().trim(), etHeightInches.getText().toString().trim(),
                            etWeight.getText().toString().trim(), etHeartRate.getText().toString().trim(),
                            etBodyFact.getText().toString().trim(), etBloodPressure.getText().toString().trim(),
                            bustValue, chestValue, waistValue, hipsValue, midwayValue, thighValue, kneeValue, calveValue,
                            upperArmValue, foreArmValue, txtMeasureDate.getText().toString().trim(), neckValue, shoulderValue, wristValue,
                            upperAbdomenValue, lowerAbdomenValue, etBma.getText().toString().trim(), etBmr.getText().toString().trim(),
                            etVisceral.getText().toString().trim(), etSubCutaneous.getText().toString().trim(),
                            etBodyMetabolicAge.getText().toString().trim(), etMuscleMass.getText().toString().trim(), measureUnit,
                            image1Base64, image1Extension, etAddNote.getText().toString().trim(),
                            image2Base64, image2Extension, image3Base64, image3Extension);
                }

                break;

            case R.id.measurementImg:

                // Without the fl flag, permission is requested first, and the picker is reached
                // only after that request returns.
                if (fl) {
                    onSelectImageClick(v);
                } else {
                    requestImagePermission(v);
                }

                break;

            case R.id.infoImg:
                // Opens the measurement guide page in the in-app web screen, using the address
                // held by AppApplication.
                intent = new Intent(this, ArcWebViewActivity.class);
                intent.putExtra("url", AppApplication.measurementUrl);
                startActivity(intent);

                break;

            case R.id.linearExpand:
            case R.id.imgStatus:
            case R.id.lblAdditional:

                // All three views toggle the same additional section, and the chevron icon shows
                // whether it is open or closed.
                if (linearAdditional.getVisibility() != View.VISIBLE) {
                    statusImage.setImageResource(R.drawable.chevron_up_black);
                    AppUiUtils.makeVisible(linearAdditional);
                } else {
                    statusImage.setImageResource(R.drawable.chevron_down_black);
                    AppUiUtils.makeGone(linearAdditional);
                }

                break;

        }
    }

    public void onSelectImageClick(final View view) {
        u.l0(AddMeasurementActivity.this);
    }

    @Override
    public final void onItemClick(final int position) {
        try {
            index = position;
            if (fl) {
                onSelectImageClick(rvImages);
            } else {
                requestImagePermission(rvImages);
            }
        } catch (final Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Configures the crop screen for the given image and starts it with this activity as the
     * target. The cropped image is read back in onActivityResult.
     */
    public final void startCropping(final Uri crop) {
        final org.greenrobot.eventbus.i cropBuilder = u.a(crop);
        cropBuilder.D();
        cropBuilder.A();
        cropBuilder.F();
        cropBuilder.G();
        cropBuilder.E(false);
        cropBuilder.C(false);
        cropBuilder.H(AddMeasurementActivity.this);
    }

    /**
     * Both permission sets include the camera. Android 13 (TIRAMISU) and later ask for
     * READ_MEDIA_IMAGES, earlier versions ask for READ_EXTERNAL_STORAGE. The messages shown are
     * the same in both branches.
     */
    public final void requestImagePermission(final View view) {
        final com.zaldeto.arccustomerapp.view.dashboard.bleedFit.PermissionCallback callback =
                new com.zaldeto.arccustomerapp.view.dashboard.bleedFit.PermissionCallback(this, view, 2);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            final com.gun0912.tedpermission.b builder = com.gun0912.tedpermission.c.h1(this);
            builder.a = callback;
            builder.c = "Permission denied";
            builder.d = "If you reject this permission, you will be unable to use this service\n\nPlease turn on permissions in Settings";
            builder.e = "Go To Settings";
            builder.b = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA};
            builder.check();
        } else {
            final com.gun0912.tedpermission.b builder = com.gun0912.tedpermission.c.h1(this);
            builder.a = callback;
            builder.c = "Permission denied";
            builder.d = "If you reject this permission, you will be unable to use this service\n\nPlease turn on permissions in Settings";
            builder.e = "Go To Settings";
            builder.b = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            builder.check();
        }
    }

    /**
     * Fills the screen from the intent, either for a new record or for editing an existing one.
     */
    @SuppressLint("SetTextI18n")
    public final void loadMeasurement() {
        try {

            intent = getIntent();
            mode = intent.getStringExtra("mode");

            if (mode.equalsIgnoreCase("addMeasurement")) {

                txtScreenHeading.setText(getResources().getString(R.string.lbl_add_measurement));
                btnClientAddMeasurement.setText(getResources().getString(R.string.lbl_add_measurement));

                // A new record starts on today's date in dd/MM/yyyy, the same form the edit branch
                // converts to.
                SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                String currentDate = sdf.format(new Date());

                txtMeasureDate.setText(currentDate);

                // measurements is still null here; loadImageSlots does not read it in add mode.
                loadImageSlots(measurements);

            } else if (mode.equalsIgnoreCase("editMeasurement")) {

                txtScreenHeading.setText(getResources().getString(R.string.lbl_edit_measurement));
                btnClientAddMeasurement.setText(getResources().getString(R.string.lbl_edit_measurement));

                txtMeasurementId.setText(intent.getStringExtra("measurementId"));
                // The record arrives as the serializable extra "measurementData". Each field read
                // below must be non-null. If a field is null, the exception goes to the outer
                // catch, and the remaining boxes, slots and unit are left unset.
                measurements = (ClientsShowMeasurementDO.ClientMeasurements) intent.getSerializableExtra("measurementData");

                // The incoming date text in "dd MMM yyyy" form is rewritten as "dd/MM/yyyy", the
                // same form used for a new record. If it fails to parse, newDate stays null and
                // the record's own date is shown as it was stored, so the fields below still get
                // filled.
                DateFormat inputFormat = new SimpleDateFormat("dd MMM yyyy");
                DateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy");

                Date newDate = null;

                try {
                    newDate = inputFormat.parse(intent.getStringExtra("measureDate"));
                } catch (final ParseException e) {
                    e.printStackTrace();
                }
                String date = newDate != null ? outputFormat.format(newDate) : measurements.getRecordDate();

                txtMeasureDate.setText(date);

                final String CLIENT_WEIGHT = intent.getStringExtra("clientWeight");
                final String CLIENT_HEIGHT_FEET = intent.getStringExtra("clientHeightFeet");
                final String CLIENT_HEIGHT_IN = intent.getStringExtra("clientHeightInch");

                // "--" marks a missing value. Such boxes are left empty instead of showing the
                // dashes.
                if (!measurements.getHeightFeet().equalsIgnoreCase("--")) {
                    etHeightFeet.setText(measurements.getHeightFeet());
                }
                if (!measurements.getHeightInch().equalsIgnoreCase("--")) {
                    etHeightInches.setText(measurements.getHeightInch());
                }
                if (!measurements.getWeightKG().equalsIgnoreCase("--")) {
                    etWeight.setText(measurements.getWeightKG().trim());
                }
                if (!measurements.getHeartRate().trim().equalsIgnoreCase("--")) {
                    etHeartRate.setText(measurements.getHeartRate().trim());
                }
                if (!measurements.getWaist().trim().equalsIgnoreCase("--")) {
                    etWaist.setText(measurements.getWaist().trim());
                }
                if (!measurements.getForearm().trim().equalsIgnoreCase("--")) {
                    etForeArm.setText(measurements.getForearm().trim());
                }
                if (!measurements.getUpperArm().trim().equalsIgnoreCase("--")) {
                    etUpperArm.setText(measurements.getUpperArm().trim());
                }
                if (!measurements.getMidway().trim().equalsIgnoreCase("--")) {
                    etMidway.setText(measurements.getMidway().trim());
                }
                if (!measurements.getBust().trim().equalsIgnoreCase("--")) {
                    etBust.setText(measurements.getBust().trim());
                }
                if (!measurements.getBodyFat().trim().equalsIgnoreCase("--")) {
                    etBodyFact.setText(measurements.getBodyFat().trim());
                }
                if (!measurements.getBloodPressure().trim().equalsIgnoreCase("--")) {
                    etBloodPressure.setText(measurements.getBloodPressure().trim());
                }
                if (!measurements.getCalves().trim().equalsIgnoreCase("--")) {
                    etCalve.setText(measurements.getCalves().trim());
                }
                if (!measurements.getChest().trim().equalsIgnoreCase("--")) {
                    etChest.setText(measurements.getChest().trim());
                }
                if (!measurements.getThighs().trim().equalsIgnoreCase("--")) {
                    etThigh.setText(measurements.getThighs().trim());
                }
                if (!measurements.getHips().trim().equalsIgnoreCase("--")) {
                    etHips.setText(measurements.getHips().trim());
                }
                if (!measurements.getNeck().trim().equalsIgnoreCase("--")) {
                    etNeck.setText(measurements.getNeck().trim());
                }
                if (!measurements.getShoulder().trim().equalsIgnoreCase("--")) {
                    etShoulder.setText(measurements.getShoulder().trim());
                }
                if (!measurements.getWrist().trim().equalsIgnoreCase("--")) {
                    etWrist.setText(measurements.getWrist().trim());
                }
                if (!measurements.getUpperAbdomen().trim().equalsIgnoreCase("--")) {
                    etUpperAbdomen.setText(measurements.getUpperAbdomen().trim());
                }
                if (!measurements.getLowerAbdomen().trim().equalsIgnoreCase("--")) {
                    etLowerAbdomen.setText(measurements.getLowerAbdomen().trim());
                }

                if (!measurements.getbMI().trim().equalsIgnoreCase("--")) {
                    etBma.setText(measurements.getbMI().trim());
                }
                if (!measurements.getbMR().trim().equalsIgnoreCase("--")) {
                    etBmr.setText(measurements.getbMR().trim());
                }
                if (!measurements.getVisceralFat().trim().equalsIgnoreCase("--")) {
                    etVisceral.setText(measurements.getVisceralFat().trim());
                }
                if (!measurements.getSubCutaneousFat().trim().equalsIgnoreCase("--")) {
                    etSubCutaneous.setText(measurements.getSubCutaneousFat().trim());
                }
                if (!measurements.getBodyMetabolicAge().trim().equalsIgnoreCase("--")) {
                    etBodyMetabolicAge.setText(measurements.getBodyMetabolicAge().trim());
                }
                if (!measurements.getMuscleMass().trim().equalsIgnoreCase("--")) {
                    etMuscleMass.setText(measurements.getMuscleMass().trim());
                }
                if (!measurements.getKnees().trim().equalsIgnoreCase("--")) {
                    etKnee.setText(measurements.getKnees().trim());
                }

                // The note is also skipped when it is null or empty, so the hint stays visible.
                if (measurements.getDeviationNote() != null && !measurements.getDeviationNote().equalsIgnoreCase("") && !measurements.getDeviationNote().equalsIgnoreCase("--")) {
                    etAddNote.setText(measurements.getDeviationNote().trim());
                }

                // Runs before the unit handling below, and starts the downloads of any stored
                // images.
                loadImageSlots(measurements);

                // A missing or empty unit counts as centimetres. The comparison ignores case, so
                // "cm" and "CM" behave the same.
                if (measurements.getMeasureUnit() != null && !measurements.getMeasureUnit().equalsIgnoreCase("")) {
                    measureUnit = measurements.getMeasureUnit();
                } else {
                    measureUnit = "cm";
                }

                if (measureUnit.equalsIgnoreCase("cm")) {

                    rbCM.setChecked(true);

                    showCmHints();

                    measureUnit = "CM";

                } else {

                    // Stored values are in centimetres, so after the inch button is checked, each
                    // box is converted in place. This must come after the boxes are filled.
                    // Example: a stored waist of 80 becomes 80 * 0.393701 = 31.496, shown as
                    // "31.5".
                    rbInches.setChecked(true);

                    showInchHints();

                    convertValuesToInches();

                    measureUnit = "IN";

                }

            }

            // In the personal-best layout, this heading and button text replace the ones set for
            // either mode.
            if (getResources().getString(R.string.IS_RUNNING).equalsIgnoreCase("1")) {
                txtScreenHeading.setText("Add personal best");
                btnClientAddMeasurement.setText("SUBMIT");
            }

        } catch (final Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * This Method is used to load the image for the Slots 1, 2 & 3.
     */
    public final void loadImageSlots(final ClientsShowMeasurementDO.ClientMeasurements measurements) {

        try {
            // Shown in each slot with a stored image until that slot is replaced by a picked
            // image.
            Bitmap placeHolderImg = BitmapFactory.decodeResource(this.getResources(), R.drawable.add_new_image);

            // A new record gets three default icons, in the fixed order front, back, side, for
            // positions 0, 1 and 2.
            if (mode.equalsIgnoreCase("addMeasurement")) {
                measurementImages.add(new MeasurementImageDO("", BitmapFactory.decodeResource(this.getResources(), R.drawable.new_front_measure_icon)));
                measurementImages.add(new MeasurementImageDO("", BitmapFactory.decodeResource(this.getResources(), R.drawable.new_back_measure_icon)));
                measurementImages.add(new MeasurementImageDO("", BitmapFactory.decodeResource(this.getResources(), R.drawable.new_side_measure_icon)));

            } else {

                // A stored image counts only when its address is non-null, non-empty, not "--",
                // and not just the fixed base address by itself. Otherwise the slot gets its
                // default icon.
                if (measurements.getWeeklyImage() != null && !measurements.getWeeklyImage().equalsIgnoreCase("") && !measurements.getWeeklyImage().equalsIgnoreCase("https://www.media-host.example/static/") && !measurements.getWeeklyImage().equalsIgnoreCase("--")) {
                    measurementImages.add(new MeasurementImageDO(measurements.getWeeklyImage(), placeHolderImg));
                    // The download runs on its own thread, off the screen's, and fills
                    // image1Base64 and image1Extension. An untouched existing image is therefore
                    // resent on submit as if it had been picked again.
                    new Thread(() -> downloadImage(measurements.getWeeklyImage().trim(), "1")).start();
                } else {
                    measurementImages.add(new MeasurementImageDO("", BitmapFactory.decodeResource(this.getResources(), R.drawable.new_front_measure_icon)));
                }

                if (measurements.getImageTwo() != null && !measurements.getImageTwo().equalsIgnoreCase("") && !measurements.getImageTwo().equalsIgnoreCase("https://www.media-host.example/static/") && !measurements.getImageTwo().equalsIgnoreCase("--")) {
                    measurementImages.add(new MeasurementImageDO(measurements.getImageTwo(), placeHolderImg));
                    new Thread(() -> downloadImage(measurements.getImageTwo().trim(), "2")).start();
                } else {
                    measurementImages.add(new MeasurementImageDO("", BitmapFactory.decodeResource(this.getResources(), R.drawable.new_back_measure_icon)));
                }

                if (measurements.getImageThree() != null && !measurements.getImageThree().equalsIgnoreCase("") && !measurements.getImageThree().equalsIgnoreCase("https://www.media-host.example/static/") && !measurements.getImageThree().equalsIgnoreCase("--")) {
                    measurementImages.add(new MeasurementImageDO(measurements.getImageThree(), placeHolderImg));
                    new Thread(() -> downloadImage(measurements.getImageThree().trim(), "3")).start();
                } else {
                    measurementImages.add(new MeasurementImageDO("", BitmapFactory.decodeResource(this.getResources(), R.drawable.new_side_measure_icon)));
                }
            }

            // The list view is built once, after all three entries exist. A download finishing
            // later does not change the list entries.
            showImageSlots();
        } catch (final Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    /**
     * This Method is used to change the measurement units when the user has selected the measurement unit as a cm.
     */
    public final void showCmHints() {
        try {
            // Only the hint labels change; box contents stay as they are. loadMeasurement pairs
            // the inch hints with convertValuesToInches so that values and labels agree.
            tiBust.setHint("Bust in cm");
            tiChest.setHint("Chest in cm");
            tiWaist.setHint("Waist in cm");
            tiHips.setHint("Hips in cm");
            tiMidway.setHint("Midway in cm");
            tiThighs.setHint("Thighs in cm");
            tiKnees.setHint("Knees in cm");
            tiCalves.setHint("Calves in cm");
            tiUpperArms.setHint("Upper Arms in cm");
            tiForeArms.setHint("Fore Arms in cm");
            tiNeck.setHint("Neck in cm");
            tiShoulder.setHint("Shoulder in cm");
            tiWrist.setHint("Wrist in cm");
            tiUpperAbdomen.setHint("Upper Abdomen in cm");
            tiLowerAbdomen.setHint("Lower Abdomen in cm");
        } catch (final Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * This Method is used to change the measurement units when the user has selected the measurement unit as a inches.
     */
    public final void showInchHints() {
        try {
            tiBust.setHint("Bust in inches");
            tiChest.setHint("Chest in inches");
            tiWaist.setHint("Waist in inches");
            tiHips.setHint("Hips in inches");
            tiMidway.setHint("Midway in inches");
            tiThighs.setHint("Thighs in inches");
            tiKnees.setHint("Knees in inches");
            tiCalves.setHint("Calves in inches");
            tiUpperArms.setHint("Upper Arms in inches");
            tiForeArms.setHint("Fore Arms in inches");
            tiNeck.setHint("Neck in inches");
            tiShoulder.setHint("Shoulder in inches");
            tiWrist.setHint("Wrist in inches");
            tiUpperAbdomen.setHint("Upper Abdomen in inches");
            tiLowerAbdomen.setHint("Lower Abdomen in inches");
        } catch (final Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * This Method is used to convert the entered measurement values from cm to inches.
     */
    public final void convertValuesToInches() {
        try {
            // Each box is converted from centimetres to inches in place, and empty boxes stay
            // empty. For example, "100" becomes "39.37". Text that does not parse becomes empty,
            // because convertCmToInches returns "" for it.
            etBust.setText(!etBust.getText().toString().equalsIgnoreCase("") ? convertCmToInches(etBust.getText().toString()) : "");
            etChest.setText(!etChest.getText().toString().equalsIgnoreCase("") ? convertCmToInches(etChest.getText().toString()) : "");
            etWaist.setText(!etWaist.getText().toString().equalsIgnoreCase("") ? convertCmToInches(etWaist.getText().toString()) : "");
            etHips.setText(!etHips.getText().toString().equalsIgnoreCase("") ? convertCmToInches(etHips.getText().toString()) : "");

            etMidway.setText(!etMidway.getText().toString().equalsIgnoreCase("") ? convertCmToInches(etMidway.getText().toString()) : "");
            etThigh.setText(!etThigh.getText().toString().equalsIgnoreCase("") ? convertCmToInches(etThigh.getText().toString()) : "");
            etKnee.setText(!etKnee.getText().toString().equalsIgnoreCase("") ? convertCmToInches(etKnee.getText().toString()) : "");
            etCalve.setText(!etCalve.getText().toString().equalsIgnoreCase("") ? convertCmToInches(etCalve.getText().toString()) : "");

            etUpperArm.setText(!etUpperArm.getText().toString().equalsIgnoreCase("") ? convertCmToInches(etUpperArm.getText().toString()) : "");
            etForeArm.setText(!etForeArm.getText().toString().equalsIgnoreCase("") ? convertCmToInches(etForeArm.getText().toString()) : "");
            etNeck.setText(!etNeck.getText().toString().equalsIgnoreCase("") ? convertCmToInches(etNeck.getText().toString()) : "");
            etShoulder.setText(!etShoulder.getText().toString().equalsIgnoreCase("") ? convertCmToInches(etShoulder.getText().toString()) : "");

            etWrist.setText(!etWrist.getText().toString().equalsIgnoreCase("") ? convertCmToInches(etWrist.getText().toString()) : "");
            etUpperAbdomen.setText(!etUpperAbdomen.getText().toString().equalsIgnoreCase("") ? convertCmToInches(etUpperAbdomen.getText().toString()) : "");
            etLowerAbdomen.setText(!etLowerAbdomen.getText().toString().equalsIgnoreCase("") ? convertCmToInches(etLowerAbdomen.getText().toString()) : "");

        } catch (final Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * This Method is used to convert inches to cm.
     *
     * @param mi mi parameter is the inches value
     * @return return the converted inches to cm value
     */
    public final String convertInchesToCm(final String mi) {
        try {
            // The inches value is multiplied by 2.54 and rounded to the nearest whole number, so
            // "10" becomes 25.4 and is sent as "25", and "9.84" shown for a stored 25 is sent as
            // "25" again. Text that does not parse, including an empty box, is returned unchanged,
            // so empty fields stay empty and non-numeric text is sent as typed.
            return String.valueOf(Math.round(Double.parseDouble(mi) * 2.54));
        } catch (final Exception e) {
            return mi;
        }
    }

    /**
     * This Method is used to convert cm to inches.
     *
     * @param mi mi parameter is the cm value
     * @return return the converted cm to inches value
     */
    public final String convertCmToInches(final String mi) {
        try {
            // "25" gives 9.842525 and is formatted as "9.84"; decimals such as "25.5" are
            // accepted too. The decimal separator is a point whatever the locale, so the value
            // parses again on save.
            Double convertCmToInches = Double.parseDouble(mi) * 0.393701;

            // "##.##" keeps at most two decimals and drops trailing zeros: 10 cm gives 3.93701,
            // shown as "3.94", and 80 cm gives "31.5".
            DecimalFormat formatter = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.ENGLISH));

            // format the number
            return String.valueOf(formatter.format(convertCmToInches));


        } catch (final Exception e) {
            // Unlike convertInchesToCm, text that does not parse becomes "", so such a box is
            // blanked when it is switched to inches.
            return "";
        }
    }


    /**
     * This Method is used to submit the back-end.
     *
     * @param userId           userId parameter is the id of the user
     * @param measurementId    measurementId parameter is the id of the edited record
     * @param height           height parameter is the Height (Feet) of the user
     * @param heightI          heightI parameter is the Height (Inches) of the user
     * @param weight           weight parameter is the Weight (KG) of the user
     * @param heartRates       heartRates parameter is the Heart Rates
     * @param bodyFat          bodyFat parameter is the Body Fat
     * @param bloodP           bloodP parameter is the Blood Pressure
     * @param bust             bust parameter is the Bust Value
     * @param chest            chest parameter is the Chest Value
     * @param waist            waist parameter is the Waist Value
     * @param hips             hips parameter is the Hips Value
     * @param midway           midway parameter is the Midway Value
     * @param thighs           thighs parameter is the Thighs Value
     * @param knees            knees parameter is the Knees Value
     * @param calves           calves parameter is the Calves Value
     * @param upperArms        upperArms parameter is the Upper Arms Value
     * @param foreArms         foreArms parameter is the Fore Arms Value
     * @param measureDate      measureDate parameter is the Measurement Date
     * @param neck             neck parameter is the Neck Value
     * @param shoulder         shoulder parameter is the Shoulder Value
     * @param wrist            wrist parameter is the Wrist Value
     * @param upperAbdomen     upperAbdomen parameter is the Upper Abdomen Value
     * @param lowerAbdomen     lowerAbdomen parameter is the Lower Abdomen Value
     * @param bma              bma parameter is the BMI Value
     * @param bmr              bmr parameter is the BMR Value
     * @param visceral         visceral parameter is the Visceral Fat Value
     * @param subCutaneous     subCutaneous parameter is the Sub Cutaneous Fat Value
     * @param bodyMetabolicAge bodyMetabolicAge parameter is the Body Metabolic Age Value
     * @param muscleMass       muscleMass parameter is the Muscle Mass Value
     * @param measureUnit      measureUnit parameter is the Measurement Unit
     * @param image1           image1 parameter is the Image of Slot 1
     * @param image1Ext        image1Ext parameter is the Image Extension of Slot 1
     * @param note             note parameter is the Note
     * @param image2           image2 parameter is the Image of Slot 2
     * @param image2Ext        image2Ext parameter is the Image Extension of Slot 2
     * @param image3           image3 parameter is the Image of the Slot 3
     * @param image3Ext        image3Ext parameter is the Image Extension of the Slot 3
     */
    public final void submitMeasurement(final String userId, final String measurementId, final String height, final String heightI,
                                        final String weight, final String heartRates, final String bodyFat, final String bloodP,
                                        final String bust, final String chest, final String waist, final String hips,
                                        final String midway, final String thighs, final String knees, final String calves,
                                        final String upperArms, final String foreArms, final String measureDate, final String neck,
                                        final String shoulder, final String wrist, final String upperAbdomen, final String lowerAbdomen,
                                        final String bma, final String bmr, final String visceral, final String subCutaneous,
                                        final String bodyMetabolicAge, final String muscleMass, final String measureUnit,
                                        final String image1, final String image1Ext, final String note,
                                        final String image2, final String image2Ext, final String image3, final String image3Ext) {

        // Shows the progress dialog, which is dismissed by the success or error event or by
        // onDestroy. The repository call also receives the current time in milliseconds as text,
        // the four personal-best fields (not parameters), and an empty string ahead of taskId and
        // challengeId.
        try {
            AppUiUtils.showProgressDialog(AddMeasurementActivity.this, Boolean.TRUE);
            final com.zaldeto.arccustomerapp.viewModel.profile.api.ProfileRepository addMeasurementsAC = new com.zaldeto.arccustomerapp.viewModel.profile.api.ProfileRepository((Context) this);
            addMeasurementsAC.addClientMeasurement(userId, measurementId, height, heightI, weight, heartRates, bodyFat, bloodP, bust,
                    chest, waist, hips, midway, thighs, knees, calves, upperArms, foreArms, measureDate, AppUiUtils.getCurrentTimeMillisString(),
                    neck, shoulder, wrist, upperAbdomen, lowerAbdomen, bma, bmr, visceral, subCutaneous, bodyMetabolicAge, muscleMass,
                    measureUnit, image1, image1Ext, note, pr1min, pr3min, pr5min, pr10min, image2, image2Ext, image3, image3Ext,
                    "", taskId, challengeId);
        } catch (final Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            // Request code 200 handles the picker result.
            if (requestCode == 200 && resultCode == RESULT_OK) {

                final Uri imageUri = u.I(this, data);

                if (u.S(this, imageUri)) {
                    mCropImageUri = imageUri;
                    // Read permission is requested with request code 0. The image is held in
                    // mCropImageUri, and onRequestPermissionsResult starts cropping once the
                    // permission is granted.
                    requestPermissions(new String[]{Manifest.
                            permission.READ_EXTERNAL_STORAGE}, 0);
                } else {

                    startCropping(imageUri);

                }
            }

            // Every request code other than 203 ends here; only 203 is read as a crop result.
            if (requestCode != 203) {
                return;
            }

            Bitmap bitmap = null;

            // The crop result is read before the result code is checked, and its image is used
            // only for RESULT_OK.
            final CropImage.ActivityResult result = u.y(data);
            if (resultCode == RESULT_OK) {
                final Uri resultUri = result.getUriContent();
                try {
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);

                    final ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    // The cropped bitmap is stored as JPEG at quality 60. Base64.DEFAULT output
                    // contains line breaks.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 60, bos);
                    final byte[] bb = bos.toByteArray();


                    // Position 1 fills slot 2 and position 2 fills slot 3; any other position, in
                    // practice 0, fills slot 1. The list entry at that position loses its address
                    // and takes the new bitmap.
                    if (index == 1) {
                        image2Base64 = Base64.encodeToString(bb, Base64.DEFAULT);
                        image2Extension = ".jpg";

                        ((MeasurementImageDO) measurementImages.get(index)).setImageUrl("");
                        ((MeasurementImageDO) measurementImages.get(index)).setBitmap(bitmap);


                    } else if (index == 2) {

                        image3Base64 = Base64.encodeToString(bb, Base64.DEFAULT);
                        image3Extension = ".jpg";

                        ((MeasurementImageDO) measurementImages.get(index)).setImageUrl("");
                        ((MeasurementImageDO) measurementImages.get(index)).setBitmap(bitmap);


                    } else {

                        image1Base64 = Base64.encodeToString(bb, Base64.DEFAULT);
                        image1Extension = ".jpg";

                        ((MeasurementImageDO) measurementImages.get(index)).setImageUrl("");
                        ((MeasurementImageDO) measurementImages.get(index)).setBitmap(bitmap);


                    }

                    // Rebuilds the list view so the slot shows the new bitmap.
                    showImageSlots();

                } catch (final IOException e) {
                    e.printStackTrace();
                }

            } else if (resultCode == 204) {
                // Result code 204 shows a failure message. Any other non-OK code, such as a
                // cancel, does nothing.
                Toast.makeText(this, "Something went wrong...", Toast.LENGTH_LONG).show();
            }
        } catch (final Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    /**
     * This Method is used to show the slots 1,2 & 3.
     */
    public final void showImageSlots() {
        // Builds the horizontal slot list from measurementImages, passing the screen width in
        // pixels and this activity, which implements the item-click interface, to the adapter.
        // Taps on a slot reach onItemClick.
        try {
            int screenWidth = 0;

            DisplayMetrics dm = new DisplayMetrics();
            WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(dm);
            screenWidth = dm.widthPixels;

            // The list field is final and set at construction, so in practice only the size check
            // decides; an empty list hides the view.
            if (measurementImages != null && measurementImages.size() > 0) {

                AppUiUtils.makeVisible(rvImages);

                // A new adapter is made on every call instead of updating the old one, so the view
                // always shows the current entries.
                final CourseContentAdapter itemClick = new CourseContentAdapter(this, measurementImages, this, screenWidth);
                rvImages.setLayoutManager(new LinearLayoutManager(AddMeasurementActivity.this, RecyclerView.HORIZONTAL, false));
                rvImages.setNestedScrollingEnabled(false);
                rvImages.setHasFixedSize(true);
                rvImages.setAdapter(itemClick);

            } else {
                AppUiUtils.makeGone(rvImages);
            }
        } catch (final Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Downloads an existing slot image and keeps it as Base64 with its file extension.
     */
    public final void downloadImage(final String url, final String flag) {
        try {

            final URL url1 = new URL(url);
            final URLConnection urlConnection = url1.openConnection();
            final InputStream is = urlConnection.getInputStream();

            // If the stream cannot be decoded, decodeStream returns null. The next line then
            // throws, the outer catch logs it, and this slot's Base64 and extension fields keep
            // their previous values.
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            // insertImage returns the content address of the new media entry as text. The query
            // below looks up its DATA column to get the file path on disk.
            final String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "Title", null);

            final String[] imgPath = new String[]{MediaStore.Images.Media.DATA};
            @SuppressLint("Recycle") final Cursor cursor = managedQuery(Uri.parse(path), imgPath, null, null, null);
            final int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();

            final String s = cursor.getString(column_index);

            final File imgFile = new File(s);
            bitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());

            bos = new ByteArrayOutputStream();

            // The file's image is encoded as PNG, and the extension is taken from the file path
            // after its last dot. For example, ".../abc.jpg" gives ".jpg".
            bitmap.compress(Bitmap.CompressFormat.PNG, 80, bos);
            final byte[] bb = bos.toByteArray();

            imagePath = imgFile.toString();

            // Flag "2" fills slot 2 and "3" fills slot 3; any other flag, in practice "1", fills
            // slot 1.
            if (flag.equalsIgnoreCase("2")) {

                image2Base64 = Base64.encodeToString(bb, Base64.DEFAULT);
                image2Extension = imagePath.substring(imagePath.lastIndexOf("."));

            } else if (flag.equalsIgnoreCase("3")) {

                image3Base64 = Base64.encodeToString(bb, Base64.DEFAULT);
                image3Extension = imagePath.substring(imagePath.lastIndexOf("."));

            } else {

                image1Base64 = Base64.encodeToString(bb, Base64.DEFAULT);
                image1Extension = imagePath.substring(imagePath.lastIndexOf("."));

            }

            String photo = URLEncoder.encode(image1Base64, "UTF-8");

            // The media store entry is removed, then deletion is tried three ways in turn: the plain
            // path, the canonical path, then the app's private files by name. Each attempt is made
            // only if the file still exists.
            try {
                getContentResolver().delete(Uri.parse(path), null, null);
                imgFile.delete();

                if (imgFile.exists()) {
                    imgFile.getCanonicalFile().delete();
                    if (imgFile.exists()) {
                        getApplicationContext().deleteFile(imgFile.getName());
                    }
                }
            } catch (final Exception e) {
                AppLogger.debug(e.getLocalizedMessage());
            }
        } catch (final Exception e) {
            AppLogger.debug("Error " + e.getLocalizedMessage());
        }
    }


    @Subscribe
    public void onSuccessEvent(final ClientAddMeasurementDO clientAddMeasurementDO) {
        AppUiUtils.dismissProgressDialog(this);
        try {

            AppUiUtils.showAlertDialog(AddMeasurementActivity.this, mode.equalsIgnoreCase("addMeasurement") ? "Record added successfully" : "Record updated successfully", "Success", "Ok", "", new com.zaldeto.arccustomerapp.view.dashboard.ecommerce.DialogActionListener(this, 13));
        } catch (final Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }


    @Subscribe
    public void onErrorEvent(final ErrorResponse errorResponse) {
        if (errorResponse.getClassName().equals(getClass().getName())) {
            AppUiUtils.dismissProgressDialog(this);
            AppUiUtils.showSnackbarWithAction(rltvMain, "Unable to load data", "RETRY", new com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener(this, 16));
        }
    }


    @Override
    public final void onStart() {
        super.onStart();
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mCropImageUri != null && grantResults.length > 0 && grantResults[0] ==
                PackageManager.PERMISSION_GRANTED) {
            startCropping(mCropImageUri);
        } else {
            Toast.makeText(this, "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closes the progress dialog if no reply event arrived before the screen was destroyed.
        AppUiUtils.dismissProgressDialog(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Applies the heading, label and body fonts from AppUiUtils to the screen's text views and
     * button.
     */
    public final void applyUiTheme() {
        AppUiUtils.applyHeadingFont(this, txtScreenHeading, txtMeasureDate, txtChange, lblAdditional, btnClientAddMeasurement);
        AppUiUtils.applyLabelFont(this, lblDate);
        AppUiUtils.applyBodyFont(this, txtCalculateBMI, txtCalculateBMR, lblUnitSelect);
    }

    /**
     * Looks up every view used by this screen. If any lookup throws, the exception is logged, and
     * the fields after that point stay null.
     */
    public final void bindViews() {
        try {
            rltvMain = findViewById(R.id.mainContainer);
            backBtn = findViewById(R.id.backBtn);
            txtScreenHeading = findViewById(R.id.txtScreenHeading);

            txtMeasurementId = findViewById(R.id.txtMeasurementId);
            txtMeasureDate = findViewById(R.id.txtMeasureDate);
            txtChange = findViewById(R.id.txtChange);
            txtCalculateBMI = findViewById(R.id.txtCalculateBMI);
            txtCalculateBMR = findViewById(R.id.txtCalculateBMR);

            lblDate = findViewById(R.id.lblDate);

            lblAdditional = findViewById(R.id.lblAdditional);

            etHeightFeet = findViewById(R.id.etHeightFeet);
            etHeightInches = findViewById(R.id.etHeightInches);
            etWeight = findViewById(R.id.etWeight);
            etHeartRate = findViewById(R.id.etHeartRate);
            etBodyFact = findViewById(R.id.etBodyFact);
            etBloodPressure = findViewById(R.id.etBloodPressure);
            // The bust box uses the layout id ettBust, unlike the "et" prefix of the other boxes.
            etBust = findViewById(R.id.ettBust);
            etChest = findViewById(R.id.etChest);
            etWaist = findViewById(R.id.etWaist);
            etHips = findViewById(R.id.etHips);
            etMidway = findViewById(R.id.etMidway);
            etThigh = findViewById(R.id.etThighs);
            etKnee = findViewById(R.id.etKnees);
            etCalve = findViewById(R.id.etCalves);
            etUpperArm = findViewById(R.id.etUpperArms);
            etForeArm = findViewById(R.id.etForeArm);
            etNeck = findViewById(R.id.etNeck);
            etShoulder = findViewById(R.id.etShoulder);
            etWrist = findViewById(R.id.etWrist);
            etUpperAbdomen = findViewById(R.id.etUpperAbdomen);
            etLowerAbdomen = findViewById(R.id.etLowerAbdomen);
            etBma = findViewById(R.id.etBMI);
            etBmr = findViewById(R.id.etBMR);
            etVisceral = findViewById(R.id.etVisceral);
            etSubCutaneous = findViewById(R.id.etSubCutaneous);
            etBodyMetabolicAge = findViewById(R.id.etBMA);
            etMuscleMass = findViewById(R.id.etMuscleMass);

            btnClientAddMeasurement = findViewById(R.id.btnClientAddMeasurement);

            linearExpand = findViewById(R.id.linearExpand);
            statusImage = findViewById(R.id.imgStatus);
            linearAdditional = findViewById(R.id.linearAdditional);

            rgUnit = findViewById(R.id.rgUnit);
            rbCM = findViewById(R.id.rbCm);
            rbInches = findViewById(R.id.rbInches);

            lblUnitSelect = findViewById(R.id.lblUnitSelect);

            tiBust = findViewById(R.id.bustInputLayout);
            tiChest = findViewById(R.id.chestInputLayout);
            tiWaist = findViewById(R.id.waistInputLayout);
            tiHips = findViewById(R.id.hipsInputLayout);
            tiMidway = findViewById(R.id.midwayInputLayout);
            tiThighs = findViewById(R.id.thighsInputLayout);
            tiKnees = findViewById(R.id.kneesInputLayout);
            tiCalves = findViewById(R.id.calvesInputLayout);
            tiUpperArms = findViewById(R.id.upperArmsInputLayout);
            tiForeArms = findViewById(R.id.foreArmsInputLayout);
            tiNeck = findViewById(R.id.neckInputLayout);
            tiShoulder = findViewById(R.id.shoulderInputLayout);
            tiWrist = findViewById(R.id.wristInputLayout);
            tiUpperAbdomen = findViewById(R.id.upperAbdomenInputLayout);
            tiLowerAbdomen = findViewById(R.id.lowerAbdomenInputLayout);
            tiHeartRate = findViewById(R.id.heartRateInputLayout);
            tiBodyFact = findViewById(R.id.bodyFatInputLayout);
            tiBloodPressure = findViewById(R.id.pressureInputLayout);
            bmiInputLayout = findViewById(R.id.bmiLayout);
            bmrInputLayout = findViewById(R.id.bmrLayout);
            visceralInputLayout = findViewById(R.id.visceralInputLayout);

            tiCutaneous = findViewById(R.id.cutaneousInputLayout);
            bodyMetabolicAgeInputLayout = findViewById(R.id.bmaInputLayout);
            tiMuscleMass = findViewById(R.id.muscleMassInputLayout);
            lytExpandTitle = findViewById(R.id.lytExpandTitle);
            lytUnit = findViewById(R.id.lytUnit);

            etAddNote = findViewById(R.id.etAddNote);
            measurementImg = findViewById(R.id.measurementImg);
            // mainLay is the main form that the personal-best layout replaces when IS_RUNNING is
            // "1".
            lnrMain = findViewById(R.id.mainLay);
            lnrrunningpr = findViewById(R.id.runningPRLay);

            prOneMinuteMinutes = findViewById(R.id.txt1PRM);
            prOneMinuteSeconds = findViewById(R.id.txt1PRS);

            pr3MinMinutes = findViewById(R.id.txt3PRM);
            pr3MinSeconds = findViewById(R.id.txt3PRS);
            pr5MinMinutes = findViewById(R.id.txt5PRM);
            pr5MinSeconds = findViewById(R.id.txt5PRS);
            pr10MinMinutes = findViewById(R.id.txt10PRM);
            pr10MinSeconds = findViewById(R.id.txt10PRS);

            // Bound to the same view as linearExpand, so hiding expandLayout hides the clickable
            // expand header.
            expandLayout = findViewById(R.id.linearExpand);
            imgInfo = findViewById(R.id.infoImg);

            rvImages = findViewById(R.id.rvMeasurement);
        } catch (final Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }
}
