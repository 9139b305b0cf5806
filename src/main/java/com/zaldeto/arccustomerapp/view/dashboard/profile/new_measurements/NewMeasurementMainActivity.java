/*
 * Runs the screen for adding or editing one client measurement: a date title, height and weight
 * inputs with unit choices, and a horizontal row of three photo slots. onCreate builds the views,
 * reads the measurement and prefilled values from the intent, asks the server for the measurement
 * form and fills the photo row. Existing photos are downloaded on background threads and turned
 * into base64 text held in static fields. Tapping a slot records its index, asks for media
 * permissions and, through activity results 200 and 203, stores the cropped image's base64 for
 * that slot. EventBus delivers success and error events only between onStart and onStop.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile.new_measurements;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.InputType;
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
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.physiotherapy.PhysiotheraphyFormDetailsDO;
import com.zaldeto.arccustomerapp.model.profile.ChildFormDO;
import com.zaldeto.arccustomerapp.model.profile.ClientAddMeasurementDO;
import com.zaldeto.arccustomerapp.model.profile.ClientsShowMeasurementDO;
import com.zaldeto.arccustomerapp.model.profile.CustomerFormDetailsDO;
import com.zaldeto.arccustomerapp.model.profile.MeasurementImageDO;
import com.zaldeto.arccustomerapp.model.profile.WorkoutVolumeGraphDO;
import com.zaldeto.arccustomerapp.network.api.RetrofitProvider;
import com.zaldeto.arccustomerapp.network.response.ErrorResponse;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.view.dashboard.appointments.bottomsheet.DateSetListener;
import com.zaldeto.arccustomerapp.view.dashboard.bleedFit.PermissionCallback;
import com.zaldeto.arccustomerapp.view.dashboard.course.adapter.CourseContentAdapter;
import com.zaldeto.arccustomerapp.view.dashboard.general.ArcWebViewActivity;
import com.zaldeto.arccustomerapp.view.dashboard.home.adapters.ActionClickListener;
import com.zaldeto.arccustomerapp.view.dashboard.profile.adapters.ItemClickListener;
import com.zaldeto.arccustomerapp.viewModel.profile.api.ProfileView;
import com.zaldeto.arccustomerapp.viewModel.profile.interfaces.ProfileInterface;
import com.canhub.cropper.CropImage;
import com.google.android.material.textfield.TextInputEditText;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.i;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements ProfileView for the profile API callbacks and ItemClickListener so that the photo
 * adapter built in setupImageList can report taps back through onItemClick.
 */
public class NewMeasurementMainActivity extends AppCompatActivity implements View.OnClickListener, ProfileView, ItemClickListener {

    public ImageButton backButton;
    public TextView measurementIdText, screenHeadingText, navBarTitle;
    public Button submitButton;
    public ClientsShowMeasurementDO.ClientMeasurements measurementData;
    public EditText weightInput, noteInput, heightFeetInput, heightInchesInput, oneKmMinutesInput, oneKmSecondsInput, threeKmMinutesInput, threeKmSecondsInput, fiveKmMinutesInput, fiveKmSecondsInput, tenKmMinutesInput, tenKmSecondsInput;
    /**
     * Prefilled form values taken from the MEASUREMENT_KEYS intent extra; onCreate reads only the
     * HeightInch, WeightKG, HeightFeet and DeviationNote keys, each falling back to an empty
     * string.
     */
    public HashMap<String, String> measurementKeys;
    public HashMap customerInfo;
    public HashMap physioInfo;
    public LinearLayout measurementLayout, upperLayout, defaultUnitsLayout;
    public RadioGroup modeRadioGroup, heightUnitGroup, weightUnitGroup;
    /**
     * Static, so the last date written here is shared by every instance of this activity and
     * outlives the screen; it holds today's date in dd/MM/yyyy, formatted with the device locale.
     */
    public static String formattedDate;
    /**
     * The base64 image text and file extension for the three photo slots live in static fields, so
     * they survive this activity instance; they are written from the download threads and from the
     * crop result, and whichever write comes last wins.
     */
    public static String imageOneExtension = "";
    public static String imageOneBase64 = "";
    public static String imageTwoBase64 = "";
    public static String imageTwoExtension = "";
    public static String imageThreeBase64 = "";
    public static String imageThreeExtension = "";
    public static String heightUnit = "cm";
    /**
     * Static, and changed only when the intent carries a non-empty taskId, so otherwise it keeps
     * whatever value the class already held; challengeId below follows the same rule.
     */
    public static String taskId = "";
    public static String challengeId = "";
    public Intent intent;
    public RecyclerView measurementRecycler;
    /**
     * The backing list for the photo row, in slot order: index 0 is the front image, 1 the back
     * and 2 the side; loadMeasurementImages appends to it and onActivityResult replaces entries in
     * place by index.
     */
    public final ArrayList<MeasurementImageDO> measurementImages = new ArrayList<>();
    public ImageView infoImage, measurementImage;
    public RelativeLayout mainContainer;
    public TextView unitSelectLabel;
    public TextInputLayout heightFeetLayout, heightInchesLayout, weightLayout;

    /**
     * Selects how a photo tap starts picking: true goes to onSelectImageClick, false to the
     * permission request in requestMediaPermissionsAndPick.
     */
    public boolean isGalleryMode = false;
    /**
     * Holds the picked image while READ_EXTERNAL_STORAGE is being requested, so
     * onRequestPermissionsResult can start cropping it once access is granted.
     */
    public Uri pendingImageUri;
    /**
     * Adapter position of the slot that was last tapped; it defaults to 1, which onActivityResult
     * maps to the second slot's static fields.
     */
    public int selectedImageIndex = 1;
    /**
     * Number of times the info tooltip has been shown; showInfoTooltip loads it from preferences
     * and writes back the incremented value.
     */
    public int tooltipShowCount = 0;
    /**
     * Formats to at most two decimal places, always with a dot separator whatever the device
     * locale, so 72.456 becomes "72.46" and 70.0 becomes "70".
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * One Retrofit service per activity instance, used in onCreate to request the measurement
     * form.
     */
    public final ProfileInterface profileApi = RetrofitProvider.getRetrofit().create(ProfileInterface.class);


    /**
     * These ProfileView callbacks do nothing on this screen; of the overrides, only
     * showRequestError acts, by closing the progress dialog.
     */
    @Override
    public final void showPhysioForm(PhysiotheraphyFormDetailsDO physiotheraphyFormDetailsDO) {

    }

    @Override
    public final void showCustomerForm(CustomerFormDetailsDO customerFormDetailsDO) {

    }

    @Override
    public final void onPhysioFormAdded() {

    }

    /**
     * A failed request only closes the progress dialog; no message is shown here.
     */
    @Override
    public final void showRequestError(String msg) {

        AppUiUtils.dismissProgressDialog(NewMeasurementMainActivity.this);

    }

    @Override
    public final void onChildFormAdded() {

    }

    @Override
    public final void showWorkoutGraph(WorkoutVolumeGraphDO profileResponses) {

    }

    @Override
    public final void showChildForm(ChildFormDO response) {

    }

    @Override
    public final void onCustomerInfoAdded() {

    }


    /**
     * Accepts an optional leading minus and at most one decimal point, so "-3.5" becomes "35" and
     * passes, while "1.2.3" keeps a dot after the first removal and fails; "", "-" and "." fail
     * because nothing remains to check.
     */
    public static boolean isNumeric(String str) {
        if (str.length() == 0) {
            return false;
        }

        // Only a minus in the first position is stripped, so "--5" becomes "-5" and then fails the
        // digit check.
        if (str.charAt(0) == '-') {
            str = str.replaceFirst("-", "");
        }

        // Only the first dot is removed; a second dot stays in the string and makes the digit
        // check below fail.
        String valueToCheck = str.replaceFirst("\\.", "");
        if (valueToCheck.length() == 0) {
            return false;
        }
        // Removing every digit must leave nothing, so any other character, such as a space or a
        // letter, makes the result false.
        return valueToCheck.replaceAll("[0-9]", "").length() == 0;
    }

    /**
     * Looks up the layout's views and stores most of them in fields that onCreate and later
     * methods use. The whole body shares one try block, so an exception stops the lookups at that
     * point and leaves the remaining fields null.
     */
    public final void initViews() {

        try {

            mainContainer = (RelativeLayout) findViewById(R.id.mainContainer);
            backButton = (ImageButton) findViewById(R.id.backBtn);
            screenHeadingText = findViewById(R.id.txtScreenHeading);
            measurementIdText = findViewById(R.id.txtMeasurementId);
            navBarTitle = findViewById(R.id.navBarTitle);
            heightFeetInput = findViewById(R.id.etHeightFeet);
            heightInchesInput = findViewById(R.id.etHeightInches);
            weightInput = findViewById(R.id.etWeight);
            submitButton = findViewById(R.id.btnClientAddMeasurement);
            defaultUnitsLayout = findViewById(R.id.defaultUnits);

            measurementLayout = (LinearLayout) findViewById(R.id.myLinearLayout);

            modeRadioGroup = (RadioGroup) findViewById(R.id.groupRadio);
            final RadioButton radioOne = (RadioButton) findViewById(R.id.radioOne);
            final RadioButton radioTwo = (RadioButton) findViewById(R.id.radioTwo);
            RadioGroup unitGroup = (RadioGroup) findViewById(R.id.rgUnit);
            final RadioButton heightInCm = (RadioButton) findViewById(R.id.rbCm);
            final RadioButton heightInInch = (RadioButton) findViewById(R.id.rbInches);
            unitSelectLabel = (TextView) findViewById(R.id.lblUnitSelect);
            RelativeLayout lytUnit = (RelativeLayout) findViewById(R.id.lytUnit);
            noteInput = (EditText) findViewById(R.id.etAddNote);
            measurementImage = (ImageView) findViewById(R.id.measurementImg);
            LinearLayout mainLay = (LinearLayout) findViewById(R.id.mainLay);

            final LinearLayout runningPrLayout = (LinearLayout) findViewById(R.id.runningPRLay);
            LinearLayout layOneKPR = (LinearLayout) findViewById(R.id.layOneKPR);
            LinearLayout layThreeKPR = (LinearLayout) findViewById(R.id.layThreeKPR);
            LinearLayout layFiveKPR = (LinearLayout) findViewById(R.id.layFiveKPR);
            LinearLayout layTenKPR = (LinearLayout) findViewById(R.id.layTenKPR);
            oneKmMinutesInput = (EditText) findViewById(R.id.txt1PRM);
            oneKmSecondsInput = (EditText) findViewById(R.id.txt1PRS);
            threeKmMinutesInput = (EditText) findViewById(R.id.txt3PRM);
            threeKmSecondsInput = (EditText) findViewById(R.id.txt3PRS);
            fiveKmMinutesInput = (EditText) findViewById(R.id.txt5PRM);
            fiveKmSecondsInput = (EditText) findViewById(R.id.txt5PRS);
            tenKmMinutesInput = (EditText) findViewById(R.id.txt10PRM);
            tenKmSecondsInput = (EditText) findViewById(R.id.txt10PRS);
            infoImage = (ImageView) findViewById(R.id.infoImg);
            measurementRecycler = findViewById(R.id.rvMeasurement);


            NestedScrollView scroller = (NestedScrollView) findViewById(R.id.scroller);

            RelativeLayout heightLayout = (RelativeLayout) findViewById(R.id.layoutHeight);
            RelativeLayout weightLayout1 = (RelativeLayout) findViewById(R.id.layoutWeight);

            heightUnitGroup = (RadioGroup) findViewById(R.id.rgHeightUnit);
            weightUnitGroup = (RadioGroup) findViewById(R.id.rgWeightUnits);
            RadioButton feetInchesUnitRadioButton = (RadioButton) findViewById(R.id.rbFeetInchesUnit);
            RadioButton heightInCmRadioButton = (RadioButton) findViewById(R.id.rbHeightCmUnit);
            heightFeetLayout = (TextInputLayout) findViewById(R.id.etHeightInputFeetLayout);
            heightInchesLayout = (TextInputLayout) findViewById(R.id.etHeightInchesInputLayout);
            weightLayout = findViewById(R.id.textInputLayoutWeightKg);
            RadioButton weightKgUnitRadioButton = (RadioButton) findViewById(R.id.rbWeightKgUnit);
            RadioButton weightLbsUnitRadioButton = (RadioButton) findViewById(R.id.rbLbsUnit);


            // set text colour
            navBarTitle.setTextColor(getResources().getColor(R.color.blue));
            // create underline
            navBarTitle.setPaintFlags(navBarTitle.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);


        } catch (Exception e) {

            // The error is only logged; onCreate carries on with whatever fields were set.
            AppLogger.debug(e.getLocalizedMessage());

        }
    }

    /**
     * Fills measurementImages with exactly three slot entries and then builds the photo row. A
     * slot with a usable stored URL shows the add-image bitmap while its photo is downloaded in
     * the background; a slot without one shows its placeholder icon and an empty URL.
     */
    public final void loadMeasurementImages(ClientsShowMeasurementDO.ClientMeasurements clientMeasurements) {
        Bitmap bitmap = null;

        try {
            // If even the shared add-image bitmap cannot be decoded, the method returns before any
            // entry is added, which leaves the photo row empty.
            bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.add_new_image);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {
            // A new measurement has no stored photos, so all three slots get their front, back and
            // side placeholder icons.
            if (clientMeasurements == null) {
                measurementImages.add(new MeasurementImageDO("", BitmapFactory.decodeResource(this.getResources(), R.drawable.new_front_measure_icon)));
                measurementImages.add(new MeasurementImageDO("", BitmapFactory.decodeResource(this.getResources(), R.drawable.new_back_measure_icon)));
                measurementImages.add(new MeasurementImageDO("", BitmapFactory.decodeResource(this.getResources(), R.drawable.new_side_measure_icon)));
            } else {
                // A stored value counts as a photo only when it is non-null, non-empty, not "--"
                // and not the bare static base URL; these comparisons ignore case.
                if (clientMeasurements.getWeeklyImage() != null && !clientMeasurements.getWeeklyImage().equalsIgnoreCase("") && !clientMeasurements.getWeeklyImage().equalsIgnoreCase("https://www.measurements.example/static/") && !clientMeasurements.getWeeklyImage().equalsIgnoreCase("--")) {
                    measurementImages.add(new MeasurementImageDO(clientMeasurements.getWeeklyImage(), bitmap));
                    // The download runs on a plain thread because it uses a network connection;
                    // the second argument picks which static base64 field the result fills, with
                    // "1" for the front image.
                    new Thread(() -> downloadAndCacheImage(clientMeasurements.getWeeklyImage().trim(), "1")).start();
                } else {
                    measurementImages.add(new MeasurementImageDO("", BitmapFactory.decodeResource(this.getResources(), R.drawable.new_front_measure_icon)));
                }

                if (clientMeasurements.getImageTwo() != null && !clientMeasurements.getImageTwo().equalsIgnoreCase("") && !clientMeasurements.getImageTwo().equalsIgnoreCase("https://www.measurements.example/static/") && !clientMeasurements.getImageTwo().equalsIgnoreCase("--")) {
                    measurementImages.add(new MeasurementImageDO(clientMeasurements.getImageTwo(), bitmap));
                    new Thread(() -> downloadAndCacheImage(clientMeasurements.getImageTwo().trim(), "2")).start();
                } else {
                    measurementImages.add(new MeasurementImageDO("", BitmapFactory.decodeResource(this.getResources(), R.drawable.new_back_measure_icon)));
                }

                if (clientMeasurements.getImageThree() != null && !clientMeasurements.getImageThree().equalsIgnoreCase("") && !clientMeasurements.getImageThree().equalsIgnoreCase("https://www.measurements.example/static/") && !clientMeasurements.getImageThree().equalsIgnoreCase("--")) {
                    measurementImages.add(new MeasurementImageDO(clientMeasurements.getImageThree(), bitmap));
                    new Thread(() -> downloadAndCacheImage(clientMeasurements.getImageThree().trim(), "3")).start();
                } else {
                    measurementImages.add(new MeasurementImageDO("", BitmapFactory.decodeResource(this.getResources(), R.drawable.new_side_measure_icon)));
                }


            }

            // Runs on both branches, so the row is built at once with placeholders, without
            // waiting for the downloads.
            setupImageList();

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }


    }

    /**
     * Turns a stored photo URL into base64 text for the slot named by imageNumber, where "2" is
     * the back, "3" the side and any other value the front. The bitmap is saved into the media
     * store so that its file path can be read from the DATA column, and that file is decoded again
     * before encoding. Any failure before the assignment below is only logged and leaves that
     * slot's static fields unchanged.
     */
    public final void downloadAndCacheImage(String url, String imageNumber) {

        Bitmap bitmap = null;
        try {

            URL newurl = new URL(url);
            // Blocking network read; this is why loadMeasurementImages calls the method only from
            // a background thread.
            bitmap = BitmapFactory.decodeStream(newurl.openConnection().getInputStream());

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);

            // Inserts the bitmap into the shared image collection and returns a content URI
            // string, which is then queried for the underlying file path.
            String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "Title", null);

            Uri tempUri = Uri.parse(path);

            String[] proj = {MediaStore.Images.Media.DATA};

            // Reads the DATA column of the inserted row to get a filesystem path, which supplies
            // both the file to decode and the extension kept below.
            Cursor cursor = this.managedQuery(tempUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            String filePathS = cursor.getString(column_index);

            File finalFile = new File(filePathS);

            Bitmap bitmap1 = BitmapFactory.decodeFile(finalFile.getAbsolutePath());

            ByteArrayOutputStream stream1 = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value of 80 has no effect and the encoded bytes keep
            // the full decoded image.
            bitmap1.compress(Bitmap.CompressFormat.PNG, 80, stream1);
            byte[] profileImage = stream1.toByteArray();

            String imagePath = finalFile.toString();

            // The slot number decides which pair of static fields receives the text; the slot's
            // bitmap in measurementImages is not changed here.
            if (imageNumber.equalsIgnoreCase("2")) {
                imageTwoBase64 = Base64.encodeToString(profileImage, Base64.DEFAULT);
                // The extension is everything from the last dot of the file path, so a path ending
                // in "photo.jpg" gives ".jpg".
                imageTwoExtension = imagePath.substring(imagePath.lastIndexOf("."));
            } else if (imageNumber.equalsIgnoreCase("3")) {
                imageThreeBase64 = Base64.encodeToString(profileImage, Base64.DEFAULT);
                imageThreeExtension = imagePath.substring(imagePath.lastIndexOf("."));
            } else {
                imageOneBase64 = Base64.encodeToString(profileImage, Base64.DEFAULT);
                imageOneExtension = imagePath.substring(imagePath.lastIndexOf("."));
            }

            URLEncoder.encode(imageOneBase64, "UTF-8");

            // The media store entry is removed, then the temporary copy is removed by three
            // attempts in turn: the plain path, the
            // canonical path, then app-private storage. A failure here is logged and does not undo
            // the base64 already stored.
            try {

                getContentResolver().delete(tempUri, null, null);
                finalFile.delete();
                if (finalFile.exists()) {
                    finalFile.getCanonicalFile().delete();
                    if (finalFile.exists()) {
                        getApplicationContext().deleteFile(finalFile.getName());
                    }
                }

            } catch (Exception e) {
                AppLogger.debug(e.getLocalizedMessage());
            }

        } catch (Exception e) {
            AppLogger.debug("Error " + e.getLocalizedMessage());
        }
    }

    /**
     * Rebuilds the horizontal photo row from measurementImages and passes the screen width in
     * pixels to the adapter. It is called again after every crop, and each call sets a new
     * adapter, so replaced bitmaps appear without any separate notify call.
     */
    public final void setupImageList() {
        int deviceWidth;
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            // If the screen width cannot be read, the method returns before touching the row.
            deviceWidth = displayMetrics.widthPixels;

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }

        try {
            // With an empty list the row is hidden rather than shown with no items.
            if (measurementImages != null && measurementImages.size() > 0) {
                AppUiUtils.setViewsVisible(measurementRecycler);
                // The activity is passed as the adapter's click listener, so a tap on a tile comes
                // back to onItemClick with that tile's position.
                CourseContentAdapter contentAdapter = new CourseContentAdapter(NewMeasurementMainActivity.this, measurementImages, this, deviceWidth);
                // A horizontal layout without nested scrolling, so the row scrolls sideways inside
                // the page's NestedScrollView.
                measurementRecycler.setLayoutManager(new LinearLayoutManager(NewMeasurementMainActivity.this, LinearLayoutManager.HORIZONTAL, false));
                measurementRecycler.setNestedScrollingEnabled(false);
                measurementRecycler.setHasFixedSize(true);
                measurementRecycler.setAdapter(contentAdapter);

            } else {
                AppUiUtils.hideViews(measurementRecycler);

            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }


    }

    /**
     * Sets the heading, button text and date title for the current mode. The mode is chosen only
     * by whether measurementData was read from the intent, so onCreate must set that field before
     * calling this method.
     */
    public final void setupDateAndTitle() {
        try {

            Date date = null;

            // Add mode: the heading and button use the add label, and the title defaults to
            // today's date.
            if (measurementData == null) {
                screenHeadingText.setText(getResources().getString(R.string.lbl_add_measurement));
                submitButton.setText(getResources().getString(R.string.lbl_add_measurement));
                // The default date is formatted with the device locale and stored in the static
                // formattedDate, which the catch below falls back to.
                formattedDate = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
                navBarTitle.setText(formattedDate);


                try {

                    // A measureDate extra in the pattern day, three-letter month, year replaces
                    // today's date in the title and is rewritten as dd/MM/yyyy.
                    if (getIntent().getStringExtra("measureDate") != null) {

                        DateFormat fmt = new SimpleDateFormat("dd MMM yyyy");
                        SimpleDateFormat fin_outputFormat = new SimpleDateFormat("dd/MM/yyyy");

                        try {
                            date = fmt.parse(getIntent().getStringExtra("measureDate"));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        String strmon = fin_outputFormat.format(date);
                        navBarTitle.setText(strmon);

                    }

                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                    navBarTitle.setText(formattedDate);

                }
            } else {
                // Edit mode: the heading and button use the edit label, the measurement id is
                // shown, and the record date is parsed with the pattern dd MM yyyy.
                screenHeadingText.setText(getResources().getString(R.string.lbl_edit_measurement));
                submitButton.setText(getResources().getString(R.string.lbl_edit_measurement));
                measurementIdText.setText(measurementData.getMeasurementId());

                DateFormat fmt = new SimpleDateFormat("dd MM yyyy");
                SimpleDateFormat fin_outputFormat = new SimpleDateFormat("dd/MM/yyyy");

                try {
                    System.out.println("TRY RECORDED DATE  : " + measurementData.getRecordDate());
                    date = fmt.parse(measurementData.getRecordDate());
                } catch (ParseException e) {
                    e.printStackTrace();

                    try {
                        System.out.println("CATCH RECORDED DATE  : " + measurementData.getRecordDate());
                        date = fmt.parse(measurementData.getRecordDate());

                    } catch (Exception ex) {
                        AppLogger.debug(e.getLocalizedMessage());
                    }
                }

                String strmon = fin_outputFormat.format(date);
                navBarTitle.setText(strmon);
            }

            // When the IS_RUNNING resource is "1", the screen is always shown as a personal-best
            // entry, whichever branch ran above.
            if (getResources().getString(R.string.IS_RUNNING).equalsIgnoreCase("1")) {
                AppUiUtils.setViewsVisible(screenHeadingText);
                screenHeadingText.setText("Add personal best");
                submitButton.setText("SUBMIT");

            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Handles the back button, the info icon, the single measurement image and the date title;
     * other views are ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                finish();
                break;


            case R.id.infoImg: {
                // Opens the in-app web view on the measurement guide URL held by AppApplication.
                intent = new Intent(this, ArcWebViewActivity.class);
                intent.putExtra("url", AppApplication.measurementUrl);
                startActivity(intent);
                break;

            }


            // Follows the same gallery-mode switch as a tap on a tile in the photo row, but passes
            // the tapped view instead of the recycler.
            case R.id.measurementImg:

                if (isGalleryMode) {
                    onSelectImageClick(view);
                } else {
                    requestMediaPermissionsAndPick(view);
                }
                break;

            // The picker opens on today's date, read from the same Calendar that is passed to
            // DateSetListener.
            case R.id.navBarTitle:
                final Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.CustomDatePickerDialogTheme, new DateSetListener(this, calendar, 22), year, month, day);
                // The latest selectable date is the current moment plus 86400000 ms, one day, so
                // the user can choose up to tomorrow.
                datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis() + 86400000L);
                datePickerDialog.show();

                break;

            default:
                break;
        }
    }


    /**
     * The order matters here. initViews must run before setupDateAndTitle and before the listeners
     * are attached, because both use its fields. setupDateAndTitle runs only after measurementData
     * is read from the intent, and an edited measurement's date title is set again at the end of this
     * method.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_measurement_main);
        try {
            initViews();

            backButton.setOnClickListener(this);
            navBarTitle.setOnClickListener(this);
            infoImage.setOnClickListener(this);
            measurementImage.setOnClickListener(this);

            // For these two application packages the height unit choice is hidden and height is
            // entered only in centimetres; this runs before the MEASUREMENT_KEYS values are
            // written into the height fields further down.
            if (AppApplication.packageName.equalsIgnoreCase("com.ydl.bms") || AppApplication.packageName.equalsIgnoreCase("com.ydl.superwellnessnlifestyle")) {
                AppUiUtils.hideViews(heightUnitGroup);
                setupHeightInCentimeters();
                combineHeightFields();
            }


            // intent is read only after the package-specific setup, and it has to be read before
            // setupDateAndTitle because that method decides the mode from measurementData.
            intent = getIntent();


            customerInfo = new HashMap();
            physioInfo = new HashMap();

            if (intent != null) {
                String packageName = AppConstants.privacyPolicyUrl;

                // The MEASUREMENT_LIST extra decides the mode: when it is absent, measurementData
                // stays null and the screen adds a new measurement; when it is present, the screen
                // edits that measurement.
                measurementData = (ClientsShowMeasurementDO.ClientMeasurements) intent.getSerializableExtra("MEASUREMENT_LIST");
                measurementKeys = (HashMap) intent.getSerializableExtra("MEASUREMENT_KEYS");
            }
            setupDateAndTitle();

            if (intent.getStringExtra("taskId") != null && !intent.getStringExtra("taskId").equalsIgnoreCase("")) {
                taskId = getIntent().getStringExtra("taskId");
            }

            if (intent.getStringExtra("challengeId") != null && !intent.getStringExtra("challengeId").equalsIgnoreCase("")) {
                challengeId = getIntent().getStringExtra("challengeId");
            }


            measurementLayout = (LinearLayout) findViewById(R.id.myLinearLayout);
            upperLayout = (LinearLayout) findViewById(R.id.myUpperLinearLayout);
            modeRadioGroup = (RadioGroup) findViewById(R.id.groupRadio);
            final RadioButton radioOne = (RadioButton) findViewById(R.id.radioOne);
            final RadioButton radioTwo = (RadioButton) findViewById(R.id.radioTwo);

            submitButton = (Button) findViewById(R.id.btnClientAddMeasurement);
            // This runs after setupDateAndTitle, so its text replaces the button text set there,
            // including the running-mode text.
            submitButton.setText(measurementData == null ? getResources().getString(R.string.submit) : getResources().getString(R.string.lbl_edit_measurement));

            modeRadioGroup.setOnCheckedChangeListener(new UnitToggleListener(this));

            String accessToken = AppConstants.selectedValue;

            // load the measurement form
            profileApi.getMeasurementForm(accessToken, "application/x-www-form-urlencoded").enqueue(new MeasurementFormCallback(this));

            // The height and weight groups share one listener class and differ only in the second
            // argument, 0 for height and 1 for weight.
            heightUnitGroup.setOnCheckedChangeListener(new MeasurementUnitListener(this, 0));

            weightUnitGroup.setOnCheckedChangeListener(new MeasurementUnitListener(this, 1));

            AppUiUtils.applyBoldTypeface(this, screenHeadingText, navBarTitle, submitButton);
            AppUiUtils.applySemiBoldTypeface(this, unitSelectLabel);

            // The single measurement image is hidden, leaving the photo row as the way to pick
            // photos.
            AppUiUtils.hideViews(measurementImage);

            // Called once per onCreate, so each time the screen opens it counts toward the tooltip
            // limit.
            showInfoTooltip();


            // Prefilled values are written only when the intent supplied the map; missing keys
            // clear the field to an empty string.
            if (null != measurementKeys) {
                heightInchesInput.setText((CharSequence) measurementKeys.getOrDefault("HeightInch", ""));
                weightInput.setText((CharSequence) measurementKeys.getOrDefault("WeightKG", ""));
                heightFeetInput.setText((CharSequence) measurementKeys.getOrDefault("HeightFeet", ""));
                noteInput.setText((CharSequence) measurementKeys.getOrDefault("DeviationNote", ""));

            }


            // Called with null in add mode, which gives three placeholder slots.
            loadMeasurementImages(measurementData);

            // In edit mode the date title is set again by parsing the record date as dd/MM/yyyy;
            // as the last step here, a parse failure caught below skips no other setup.
            if (measurementData != null) {
                DateFormat fmt = new SimpleDateFormat("dd/MM/yyyy");
                SimpleDateFormat fin_outputFormat = new SimpleDateFormat("dd/MM/yyyy");
                String strdate = fin_outputFormat.format(fmt.parse(measurementData.getRecordDate()));
                navBarTitle.setText(strdate);

            }


        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Reuses the feet input as a centimetre input: the inches field is hidden, the hint is changed
     * and the entry is limited to whole numbers of at most 6 characters.
     */
    public final void setupHeightInCentimeters() {
        try {

            AppUiUtils.hideViews(heightInchesLayout);
            heightFeetLayout.setHint("Height in cm");
            heightFeetInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Replaces any filters set earlier on this field with a single length limit.
            heightFeetInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());

        }
    }

    /**
     * Joins the feet and inches text as "feet.inches" and writes AppUiUtils.convertFeetInchToCm of
     * that string back into the feet field. For example, 5 and 7 give "5.7", feet alone "5" gives
     * "5.0", inches alone "7" gives "0.7", and two empty fields give "0.0".
     */
    public final void combineHeightFields() {
        try {
            if (!heightFeetInput.getText().toString().equalsIgnoreCase("") && !heightInchesInput.getText().toString().equalsIgnoreCase("")) {
                heightFeetInput.setText(AppUiUtils.convertFeetInchToCm(heightFeetInput.getText().toString() + "." + heightInchesInput.getText().toString()));
            } else if (!heightFeetInput.getText().toString().equalsIgnoreCase("")) {
                heightFeetInput.setText(AppUiUtils.convertFeetInchToCm(heightFeetInput.getText().toString() + ".0"));
            } else if (!heightInchesInput.getText().toString().equalsIgnoreCase("")) {
                heightFeetInput.setText(AppUiUtils.convertFeetInchToCm("0" + "." + heightInchesInput.getText().toString()));
            } else {
                heightFeetInput.setText(AppUiUtils.convertFeetInchToCm("0.0"));
            }

            heightFeetInput.getText().toString();
            heightInchesInput.getText().toString();
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }


    /**
     * Asks for photo permissions through the permission library, using a callback that carries the
     * tapped view. From Android 13 (TIRAMISU) the request is READ_MEDIA_IMAGES plus CAMERA; below
     * that it is READ_EXTERNAL_STORAGE plus CAMERA.
     */
    public final void requestMediaPermissionsAndPick(View v) {
        PermissionCallback callback = new PermissionCallback(this, v, 3);
        // READ_MEDIA_IMAGES exists only from API 33, so the SDK check chooses which permission
        // array the builder receives.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            com.gun0912.tedpermission.b builder1 = com.gun0912.tedpermission.c.h1(NewMeasurementMainActivity.this);
            builder1.a = callback;
            builder1.c = "Permission denied";
            builder1.d = "If you reject this permission, you will be unable to use this service" +
                    "\n\nPlease turn on permissions in Settings";
            builder1.e = "Go To Settings";
            builder1.b = new String[]{
                    android.Manifest.permission.READ_MEDIA_IMAGES,
                    android.Manifest.permission.CAMERA
            };
            builder1.check();

        } else {
            // Older devices → READ_EXTERNAL_STORAGE + CAMERA
            com.gun0912.tedpermission.b builder2 = com.gun0912.tedpermission.c.h1(NewMeasurementMainActivity.this);
            builder2.a = callback;
            builder2.c = "Permission denied";
            builder2.d = "If you reject this permission, you will be unable to use this service" +
                    "\n\nPlease turn on permissions in Settings";
            builder2.e = "Go To Settings";
            builder2.b = new String[]{
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.CAMERA
            };
            builder2.check();

        }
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

    /**
     * Closes any progress dialog still open so that it is not left tied to an activity that has
     * been destroyed.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        AppUiUtils.dismissProgressDialog(this);
    }

    /**
     * Error events are posted for many screens; only one whose class name equals this activity's
     * acts here, closing the loader and offering a retry snackbar.
     */
    @Subscribe
    public void onErrorEvent(ErrorResponse error) {
        if (error.getClassName().equals(NewMeasurementMainActivity.this.getClass().getName())) {
            //if the event is current view then dismiss the loader
            AppUiUtils.dismissProgressDialog(NewMeasurementMainActivity.this);
            AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", new ActionClickListener(NewMeasurementMainActivity.this, 22));
        }
    }


    /**
     * Any ClientAddMeasurementDO event received while the screen is started is taken as a
     * successful save: the loader is closed and the screen finishes.
     */
    @Subscribe
    public void onSuccessEvent(ClientAddMeasurementDO response) {
        AppUiUtils.dismissProgressDialog(NewMeasurementMainActivity.this);
        // Removes any click listener from the submit button so that no second submit can start
        // before finish takes effect.
        submitButton.setOnClickListener(null);
        try {
            finish();
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            return;
        }
    }

    public final ArrayList<TextInputEditText> unusedListOne = new ArrayList<>();
    public final ArrayList<TextInputLayout> unusedListTwo = new ArrayList<>();
    public final ArrayList<TextInputEditText> unusedListThree = new ArrayList<>();
    public final ArrayList<TextInputLayout> unusedListFour = new ArrayList<>();
    public final HashMap<String, String> unusedMapOne = new HashMap<>();
    public final HashMap<String, String> unusedMapTwo = new HashMap<>();

    /**
     * Adds one labelled input to the given LinearLayout and then a 25 px spacer below it. The
     * caller supplies fresh views, since Android throws an IllegalStateException when a view that
     * already has a parent is added again.
     */
    public final void buildFormField(LinearLayout view, String hint, TextInputEditText inputEditText, Space space, TextInputLayout wrapper, String inputType) {

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        inputEditText.setLayoutParams(params);

        // "Number" gives whole numbers, "Text" multi-line text, "DOB" and "Time" the date and time
        // variations, and any other value, including an unknown one, gives a decimal number; the
        // comparisons ignore case.
        if (inputType.equalsIgnoreCase("Number")) {
            inputEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (inputType.equalsIgnoreCase("Text")) {
            inputEditText.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        } else if (inputType.equalsIgnoreCase("DOB")) {
            inputEditText.setInputType(InputType.TYPE_DATETIME_VARIATION_DATE);
        } else if (inputType.equalsIgnoreCase("Time")) {
            inputEditText.setInputType(InputType.TYPE_DATETIME_VARIATION_TIME);
        } else {
            inputEditText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        }

        wrapper.setLayoutParams(params);
        wrapper.setHint(hint);

        inputEditText.setPadding(50, 50, 50, 30);

        wrapper.setBoxStrokeWidth(0);
        wrapper.setBoxStrokeColor(getColor(R.color.white));

        // The input goes inside its TextInputLayout wrapper, and only the wrapper is attached to
        // the parent.
        wrapper.addView(inputEditText);
        view.addView(wrapper);

        // A full-width, 25 px tall gap that keeps consecutive fields apart.
        space.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 25));

        view.addView(space);
    }

    /**
     * Adds an input with the same steps and the same input-type mapping as buildFormField: the
     * wrapper goes into the given layout, followed by a 25 px spacer.
     */
    public final void buildInputField(LinearLayout view, String hint, TextInputEditText inputEditText, Space space, TextInputLayout wrapper, String inputType) {

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        inputEditText.setLayoutParams(params);

        if (inputType.equalsIgnoreCase("Number")) {
            inputEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (inputType.equalsIgnoreCase("Text")) {
            inputEditText.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        } else if (inputType.equalsIgnoreCase("DOB")) {
            inputEditText.setInputType(InputType.TYPE_DATETIME_VARIATION_DATE);
        } else if (inputType.equalsIgnoreCase("Time")) {
            inputEditText.setInputType(InputType.TYPE_DATETIME_VARIATION_TIME);
        } else {
            inputEditText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        }

        wrapper.setLayoutParams(params);
        wrapper.setHint(hint);

        inputEditText.setPadding(50, 50, 50, 30);

        wrapper.setBoxStrokeWidth(0);
        wrapper.setBoxStrokeColor(getColor(R.color.white));

        wrapper.addView(inputEditText);
        view.addView(wrapper);

        space.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 25));

        view.addView(space);
    }

    /**
     * Records the tapped tile's position before the pick starts, because onActivityResult later
     * uses selectedImageIndex to choose which slot and which static fields receive the cropped
     * image.
     */
    @Override
    public final void onItemClick(int position) {
        try {

            selectedImageIndex = position;

            if (isGalleryMode) {
                onSelectImageClick(measurementRecycler);
            } else {
                requestMediaPermissionsAndPick(measurementRecycler);
            }

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Called only with a URI that came back with request code 200, either straight from
     * onActivityResult or after the permission grant in onRequestPermissionsResult.
     */
    public final void startCropActivity(Uri imageUri) {
        i cropImageOptions = u.a(imageUri);
        cropImageOptions.D();
        cropImageOptions.A();
        cropImageOptions.F();
        cropImageOptions.G();
        cropImageOptions.E(false);
        cropImageOptions.C(false);
        cropImageOptions.H(this);
    }

    /**
     * Handles two request codes in turn. Code 200 carries a picked image, which goes to cropping,
     * either at once or after a permission request. Code 203 carries the crop result, which is
     * stored in the tapped slot.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // This block does not return, but a request code of 200 then fails the 203 check below
            // and leaves the method.
            if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
                Uri imageUri = u.I(this, data);
                // reading the picked image may need the storage permission first
                if (u.S(this, imageUri)) {
                    // request permissions and handle the result in onRequestPermissionsResult()
                    pendingImageUri = imageUri;
                    // Request code 0 is not checked in onRequestPermissionsResult, which relies on
                    // pendingImageUri instead.
                    requestPermissions(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
                } else {
                    // no permissions required or already granted, can start crop image activity
                    startCropActivity(imageUri);
                }
            }

            if (requestCode != 203) return;
            CropImage.ActivityResult result = u.y(data);
            if (resultCode == Activity.RESULT_OK) {
                // Get the cropped image URI
                Uri croppedImageUri = result.getUriContent();
                try {
                    // Get the bitmap from the cropped image URI
                    Bitmap profileBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), croppedImageUri);

                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // The cropped image is encoded as JPEG at quality 60, so every cropped slot
                    // gets the ".jpg" extension whatever the source format was.
                    profileBitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
                    byte[] profileImage = stream.toByteArray();

                    // Maps the tapped position to the slot's static fields: 1 fills image two, 2
                    // fills image three, and any other value, normally 0, fills image one.
                    if (selectedImageIndex == 1) {

                        imageTwoBase64 = android.util.Base64.encodeToString(profileImage, android.util.Base64.DEFAULT);
                        imageTwoExtension = ".jpg";
                        // Clearing the URL and setting the bitmap makes the tile show the cropped
                        // photo rather than its stored link.
                        measurementImages.get(selectedImageIndex).setImageUrl("");
                        measurementImages.get(selectedImageIndex).setBitmap(profileBitmap);

                    } else if (selectedImageIndex == 2) {
                        imageThreeBase64 = android.util.Base64.encodeToString(profileImage, android.util.Base64.DEFAULT);
                        imageThreeExtension = ".jpg";
                        measurementImages.get(selectedImageIndex).setImageUrl("");
                        measurementImages.get(selectedImageIndex).setBitmap(profileBitmap);

                    } else {

                        imageOneBase64 = android.util.Base64.encodeToString(profileImage, android.util.Base64.DEFAULT);
                        imageOneExtension = ".jpg";
                        measurementImages.get(selectedImageIndex).setImageUrl("");
                        measurementImages.get(selectedImageIndex).setBitmap(profileBitmap);

                    }
                    // Rebuilds the row with a new adapter so that the replaced bitmap is shown.
                    setupImageList();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (resultCode == 204) {
                Toast.makeText(this, "Something went wrong...", Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Only the first grant result is checked. If no picked image is waiting, the cancel toast is
     * shown even when access was granted.
     */
    @Override
    public final void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pendingImageUri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // required permissions granted, start crop image activity
            startCropActivity(pendingImageUri);
        } else {
            Toast.makeText(this, "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Used instead of requestMediaPermissionsAndPick when isGalleryMode is true; the picked image
     * returns to onActivityResult.
     */
    public void onSelectImageClick(View view) {
        u.l0(NewMeasurementMainActivity.this);
    }

    /**
     * Shows the "Click to view guide" tooltip under the info icon on at most three openings,
     * keeping the count as a string in AppPreferences.
     */
    public final void showInfoTooltip() {

        boolean shouldShow = false;
        // The flag defaults to true, so when nothing has been stored the counting below runs.
        shouldShow = ViewInflater.getBoolean("IS_MEASUREMENT_INFO_TOOLTIP_SHOWN", true);

        if (shouldShow) {
            // An empty stored string leaves tooltipShowCount at its starting value of 0; a
            // non-number here would throw from Integer.parseInt.
            String showCountStr = AppPreferences.getInstance().getString("IS_MEASUREMENT_INFO_COUNT_TOOLTIP_SHOWN", "");

            if (!showCountStr.equalsIgnoreCase("")) {
                tooltipShowCount = Integer.parseInt(AppPreferences.getInstance().getString("IS_MEASUREMENT_INFO_COUNT_TOOLTIP_SHOWN", ""));
            }

            // For example, a stored "2" becomes 3, the tooltip is shown and "3" is saved; on the
            // next opening 3 fails this check and the else branch runs.
            if (tooltipShowCount < 3) {
                tooltipShowCount += 1;

                io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip.Builder tooltipBuilder = new io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip.Builder(NewMeasurementMainActivity.this);
                tooltipBuilder.e = infoImage;
                tooltipBuilder.d = "Click to view guide";
                tooltipBuilder.g = Gravity.BOTTOM;
                tooltipBuilder.j = true;
                tooltipBuilder.l = true;
                tooltipBuilder.q = Color.parseColor("#00A4FF");
                tooltipBuilder.s = Color.parseColor("#00A4FF");
                tooltipBuilder.r = Color.WHITE;
                tooltipBuilder.h = false;
                tooltipBuilder.build().show();


                // The count is saved only after the tooltip is shown, so each display adds exactly
                // one.
                AppPreferences.getInstance().putString("IS_MEASUREMENT_INFO_COUNT_TOOLTIP_SHOWN", String.valueOf(tooltipShowCount));
            } else {
                // Once the limit is reached, the show flag is set to false and the count is
                // cleared back to an empty string.
                AppPreferences.getInstance().putBoolean("IS_MEASUREMENT_INFO_TOOLTIP_SHOWN", false);
                AppPreferences.getInstance().putString("IS_MEASUREMENT_INFO_COUNT_TOOLTIP_SHOWN", "");
            }
        }
    }

}
