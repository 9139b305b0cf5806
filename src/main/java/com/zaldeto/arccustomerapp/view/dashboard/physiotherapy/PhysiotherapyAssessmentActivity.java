/*
 * Shows a physiotherapy assessment form, fills it from the saved copy on the server, and posts it
 * back with up to four photos. onCreate binds the views, wires the click and radio listeners, then
 * calls loadPhysioForm. When the saved form arrives, showPhysioForm fills the fields and starts
 * one background thread per stored photo, which re-encodes it into that slot's Base64 field. A
 * photo tap stores the slot number in selectedPhoto before any picker or permission step, so that
 * onActivityResult can route the cropped image to the matching view. Submit validates the inputs,
 * maps the radio choices to codes and enqueues the post; onPhysioFormAdded or showRequestError
 * then closes the wait dialog.
 */
package com.zaldeto.arccustomerapp.view.dashboard.physiotherapy;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.physiotherapy.PhysiotheraphyFormDetailsDO;
import com.zaldeto.arccustomerapp.model.profile.ChildFormDO;
import com.zaldeto.arccustomerapp.model.profile.CustomerFormDetailsDO;
import com.zaldeto.arccustomerapp.model.profile.WorkoutVolumeGraphDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.PermissionListener;
import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.DialogActionListener;
import com.zaldeto.arccustomerapp.viewModel.profile.api.ProfileRepository;
import com.zaldeto.arccustomerapp.viewModel.profile.api.ProfileResponseCallback;
import com.zaldeto.arccustomerapp.viewModel.profile.api.ProfileView;
import com.bumptech.glide.RequestBuilder;
import com.canhub.cropper.CropImage;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firestore.v1.u;
import com.gun0912.tedpermission.c;
import com.ydl.world88.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLEncoder;

import org.greenrobot.eventbus.i;

/**
 * Of the ProfileView callbacks, only showPhysioForm, onPhysioFormAdded and showRequestError do any
 * work here; the rest are empty because this screen never triggers them.
 */
public class PhysiotherapyAssessmentActivity extends AppCompatActivity implements
        View.OnClickListener, ProfileView {

    public ImageButton backButton;
    public EditText complainEdit,startReasonEdit,painGradeEdit,additionalNoteEdit;
    public TextView headingText,problemLabel,startLabel,painFormLabel,uploadPhotoLabel;
    public RadioButton fewDaysRadio,oneMonthRadio,moreOneMonthRadio,directTraumaRadio,overActivityRadio,
            suddenlyRadio,unknownRadio;
    public RadioGroup problemGroup,startGroup;
    public ImageView photo1Img,photo2Img,photo3Img,photo4Img;
    public TextInputLayout startInputLayout;
    public Button submitButton;
    public PhysiotheraphyFormDetailsDO physioForm;

    /**
     * Starts false and is public. A photo tap calls u.l0 directly only while it is true; otherwise
     * the tap goes through requestPhotoPermission first.
     */
    public boolean permissionsGranted = false;
    /**
     * selectedPhoto holds "1" to "4" for the slot that was tapped last. imageExtension is shared
     * by all four slots and goes with every submit.
     */
    public String selectedPhoto = "",imageExtension = "";

    /**
     * Holds a URI that is waiting for runtime read permission, so that onRequestPermissionsResult
     * can still send it to the cropper after the user answers.
     */
    public Uri pendingImageUri;
    /**
     * Both are empty and appear only in the debug line written by loadImageFromUrl.
     */
    public final String logPrefix =  "";
    public final String  logSuffix =  "";

    /**
     * Each photo string stays empty until its slot is filled, and submit sends empty slots as
     * empty strings. loadImageFromUrl writes them from background threads, while submit reads them
     * on the main thread. problemDuration and howStart are set only during submit validation and
     * keep their last values between taps.
     */
    public String photo1Base64  = "",
            photo2Base64 = "",photo3Base64 = "",photo4Base64 = "",problemDuration = "",howStart = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE stops screenshots and screen recording of this window whenever the app-wide
        // switch is on.
        if (AppApplication.restrictScreenshot)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_physiotherapy__assessment);
        // The thread policy permits everything; the network reads in loadImageFromUrl run on
        // threads of their own, which showPhysioForm starts.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // If binding fails, the exception is only logged, and the activity stays open with
        // whatever views were bound before the failure.
        try {
            LinearLayout mainContainer = findViewById(R.id.mainContainer);
            backButton = findViewById(R.id.backBtn);
            NestedScrollView scrollView = findViewById(com.razorpay.R.id.scrollView);
            headingText = findViewById(R.id.txtScreenHeading);
            complainEdit = findViewById(R.id.etComplain);
            problemLabel = findViewById(R.id.lblProblem);
            problemGroup = findViewById(R.id.rgProblem);
            fewDaysRadio = findViewById(R.id.rbFewDays);
            oneMonthRadio = findViewById(R.id.rbOneMonth);
            moreOneMonthRadio = findViewById(R.id.rbMoreOneMonth);
            startLabel = findViewById(R.id.lblStart);
            startGroup = findViewById(R.id.rgStart);
            directTraumaRadio = findViewById(R.id.rbDirectTrauma);
            overActivityRadio = findViewById(R.id.rbOverActivity);
            suddenlyRadio = findViewById(R.id.rbSuddenly);
            unknownRadio = findViewById(R.id.rbUnknown);
            startInputLayout =  findViewById(R.id.inputLayoutStart);
            startReasonEdit = findViewById(R.id.etStart);
            painFormLabel = findViewById(R.id.lblPainForm);
            painGradeEdit = findViewById(R.id.etPainForm);
            LinearLayout uploadPhotoLayout = findViewById(R.id.uploadPhotoLayout);
            uploadPhotoLabel = findViewById(R.id.lblUploadPhoto);
            photo1Img = findViewById(R.id.photo1Img);
            photo2Img = findViewById(R.id.photo2Img);
            photo3Img = findViewById(R.id.photo3Img);
            photo4Img = findViewById(R.id.photo4Img);
            additionalNoteEdit = findViewById(R.id.etAdditionalNote);
            submitButton = findViewById(R.id.btnSubmit);


            backButton.setOnClickListener(this);
            submitButton.setOnClickListener(this);
            photo1Img.setOnClickListener(this);
            photo2Img.setOnClickListener(this);
            photo3Img.setOnClickListener(this);
            photo4Img.setOnClickListener(this);

            // The reason field starts hidden. It appears only when Unknown is picked, either
            // through RadioGroupListener or when showPhysioForm loads a form whose start value is
            // "UK".
            AppUiUtils.hideViews(startInputLayout);
            applyFonts();
            // Mode 0 marks the duration group, and any other mode marks the start group; see
            // RadioGroupListener.
            problemGroup.setOnCheckedChangeListener(new RadioGroupListener(this,  0));
            startGroup.setOnCheckedChangeListener(new RadioGroupListener(this, 1));
            // This call comes last, so every view is already bound before the server response
            // tries to fill it.
            loadPhysioForm();
        } catch (Exception mainException) {
            AppLogger.debug(mainException.getLocalizedMessage());
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.backBtn:
                finish();
                break;
            case R.id.btnSubmit: {
                // Errors are collected rather than returned one at a time, so a single tap marks
                // every invalid field at once.
                boolean hasError = false;
                if (ViewInflater.isEmpty(complainEdit)) {
                    hasError = true;
                    complainEdit.setError("Enter your complain");
                } else complainEdit.setError(null);

                // getCheckedRadioButtonId returns -1 when no button in the group is checked, so
                // any negative id means nothing was chosen.
                if (problemGroup.getCheckedRadioButtonId() < 0) {
                    hasError = true;
                    moreOneMonthRadio.setError("Please select valid problem");
                } else {
                    fewDaysRadio.setError(null);
                    moreOneMonthRadio.setError(null);
                    moreOneMonthRadio.setError(null);
                    // These codes match the ones showPhysioForm compares against, so a saved value
                    // comes back as the same radio choice.
                    if (problemGroup.getCheckedRadioButtonId() == R.id.rbFewDays)
                        problemDuration = "FEW_DAYS";
                    else if (problemGroup.getCheckedRadioButtonId() == R.id.rbOneMonth)
                        problemDuration = "ONE_MONTH";
                    else if (problemGroup.getCheckedRadioButtonId() == R.id.rbMoreOneMonth)
                        problemDuration = "MORE_THEN_MONTH";
                }

                if (startGroup.getCheckedRadioButtonId() < 0) {
                    hasError = true;
                    unknownRadio.setError("Please select start");
                } else {
                    directTraumaRadio.setError(null);
                    overActivityRadio.setError(null);
                    suddenlyRadio.setError(null);
                    unknownRadio.setError(null);
                    if (startGroup.getCheckedRadioButtonId() == R.id.rbDirectTrauma)
                        howStart = "D_T";
                    else if (startGroup.getCheckedRadioButtonId() == R.id.rbOverActivity)
                        howStart = "O_A";
                    else if (startGroup.getCheckedRadioButtonId() == R.id.rbSuddenly)
                        howStart = "SDN";
                    else if (startGroup.getCheckedRadioButtonId() == R.id.rbUnknown)
                        howStart = "UK";
                }

                // An unknown start needs a written reason
                if (howStart.equalsIgnoreCase("UK")) {
                    if (ViewInflater.isEmpty(startReasonEdit)) {
                        hasError = true;
                        startReasonEdit.setError("Enter a valid reason");
                    } else startReasonEdit.setError(null);
                }

                // Worked values: "0" and "10" pass. "11" parses to 11, which is greater than 10,
                // so it is rejected. "-3" parses but is below 0, so it is rejected too.
                if (ViewInflater.isEmpty(painGradeEdit)) {
                    hasError = true;
                    painGradeEdit.setError("Enter a valid grade");
                } else {
                    // Text that is not a whole number, such as "5a" or "4.5", counts as out of range.
                    int grade;
                    try {
                        grade = Integer.parseInt(painGradeEdit.getText().toString());
                    } catch (NumberFormatException e) {
                        grade = -1;
                    }
                    if (grade < 0 || grade > 10) {
                        hasError = true;
                        painGradeEdit.setError("Enter grade from 0 to 10");
                    } else {
                        painGradeEdit.setError(null);
                    }
                }

                // The method returns before any repository is built, so an invalid form sends
                // nothing and shows no wait dialog.
                if (hasError) return;

                // Setting callback to this routes the response back to this activity's ProfileView
                // methods.
                ProfileRepository repository = new ProfileRepository((Context) this);
                repository.callback = this;
                // physioForm is only set by showPhysioForm; a form submitted before it loaded (or
                // after the load failed) goes without an id, as one the server gave none.
                String physioId = physioForm == null || physioForm.getPhysioId() == null ? "" : physioForm.getPhysioId();

                String oauthToken = AppConstants.selectedValue;
                String contentType = "application/x-www-form-urlencoded";

                // When no user id is stored, the literal "0" is sent.
                String userId = com.zaldeto.arccustomerapp.utils.AppPreferences.getString("USER_ID", "0");
                String complainNote = complainEdit.getText().toString();
                String durationValue = problemDuration;
                String startReasonValue = howStart;
                // The reason text is sent whatever start was chosen. RadioGroupListener empties it
                // when a non-Unknown start is picked, so it is usually blank for those choices.
                String startReasons = startReasonEdit.getText().toString();
                String painFormGrade = painGradeEdit.getText().toString();
                String image1 = photo1Base64;
                String image2 = photo2Base64;
                String image3 = photo3Base64;
                String image4 = photo4Base64;
                String extension = imageExtension;
                String additionalNote = additionalNoteEdit.getText().toString();
                // The part id is always sent empty from this screen.
                String physioPartId = "";

                // The post is asynchronous and uses callback code 15. The wait dialog shown below
                // stays up until onPhysioFormAdded or showRequestError closes it.
                ProfileRepository.api.addPhysioFormInfo(oauthToken,
                        contentType,
                        userId,
                        physioId,
                        complainNote,
                        durationValue,
                        startReasonValue,
                        startReasons,
                        painFormGrade,
                        image1,
                        image2,
                        image3,
                        image4,
                        extension,
                        additionalNote,
                        physioPartId).enqueue(new ProfileResponseCallback(repository, 15));
                AppUiUtils.showPleaseWait(this);
                break;
            }
            // The slot number is stored before u.l0 or the permission request, because the later
            // result carries no slot of its own.
            case R.id.photo1Img: {
                selectedPhoto = "1";
                if (permissionsGranted) u.l0(this);
                else requestPhotoPermission();
                break;
            }
            case R.id.photo2Img: {
                selectedPhoto = "2";
                if (permissionsGranted) u.l0(this);
                else requestPhotoPermission();
                break;
            }
            case R.id.photo3Img: {
                selectedPhoto = "3";
                if (permissionsGranted) u.l0(this);
                else requestPhotoPermission();
                break;
            }
            case R.id.photo4Img: {
                selectedPhoto = "4";
                if (permissionsGranted) u.l0(this);
                else requestPhotoPermission();
                break;
            }
        }
    }

    /**
     * Fetches the saved form for the stored user with callback code 14, and shows a wait dialog
     * that showPhysioForm closes once the fields are filled.
     */
    public final void loadPhysioForm() {
        ProfileRepository profileRepository = new ProfileRepository((Context) this);
        profileRepository.callback = this;

        String userId = com.zaldeto.arccustomerapp.utils.AppPreferences.getString("USER_ID", "0");
        String oauthToken = AppConstants.selectedValue;
        String contentType = "application/x-www-form-urlencoded";
        ProfileRepository.api.getPhysioFormInfo(oauthToken, contentType, userId).
                enqueue(new ProfileResponseCallback(profileRepository, 14));
        AppUiUtils.showPleaseWait(PhysiotherapyAssessmentActivity.this);
    }

    @Override
    public final void showPhysioForm(PhysiotheraphyFormDetailsDO physioDO) {
        try {
            // The form is kept so that a later submit can reuse its physio id.
            physioForm = physioDO;
            // Each field is written only when the server value is non-null and non-empty, so blank
            // server values leave the view's current content alone.
            if(physioForm.getCheifComplain()!=null &&
                    !physioForm.getCheifComplain().equalsIgnoreCase("")){
                complainEdit.setText(physioForm.getCheifComplain());
            }

            if(physioForm.getProblemDurationValue()!=null &&
                    !physioForm.getProblemDurationValue().equalsIgnoreCase("")){
                if(physioForm.getProblemDurationValue().equalsIgnoreCase("FEW_DAYS")){
                    fewDaysRadio.setChecked(true);
                }else if(physioForm.getProblemDurationValue().equalsIgnoreCase("ONE_MONTH")){
                    oneMonthRadio.setChecked(true);
                }else if(physioForm.getProblemDurationValue().equalsIgnoreCase("MORE_THEN_MONTH")){
                    moreOneMonthRadio.setChecked(true);
                }
            }

            // A "UK" value also reveals the reason input, because the listener does not fire for
            // that purpose before the layout is shown.
            if(physioForm.getHowStartValue()!=null &&
                    !physioForm.getHowStartValue().equalsIgnoreCase("")){
                if(physioForm.getHowStartValue().equalsIgnoreCase("D_T")){
                    directTraumaRadio.setChecked(true);
                }else if(physioForm.getHowStartValue().equalsIgnoreCase("O_A")){
                    overActivityRadio.setChecked(true);
                }else if(physioForm.getHowStartValue().equalsIgnoreCase("SDN")){
                    suddenlyRadio.setChecked(true);
                }else if(physioForm.getHowStartValue().equalsIgnoreCase("UK")){
                    unknownRadio.setChecked(true);
                    AppUiUtils.setViewsVisible(startInputLayout);
                }
            }

            if(physioForm.getUnknownReason()!=null &&
                    !physioForm.getUnknownReason().equalsIgnoreCase("")){
                startReasonEdit.setText(physioForm.getUnknownReason());
            }

            if(physioForm.getPainGrade()!=null &&
                    !physioForm.getPainGrade().equalsIgnoreCase("")){
                painGradeEdit.setText(physioForm.getPainGrade());
            }

            // A bare static base path means no image is stored
            if(physioForm.getImageOne()!=null &&
                    !physioForm.getImageOne().equalsIgnoreCase("") &&
                    !physioForm.getImageOne().equalsIgnoreCase("https://www.dev.gym-portal.example/static/")){
                // The spinner loader shows the stored image right away. The thread below downloads
                // it separately to rebuild the Base64 data, and also sets the view again when it
                // finishes.
                AppUiUtils.loadImageWithSpinner(this,photo1Img,physioForm.getImageOne());
                // Downloads the stored image again, off the main thread, so it is re-encoded into
                // Base64; without this, resubmitting would send an empty string for that slot.
                new Thread(() -> loadImageFromUrl(physioForm.getImageOne(),"1")).start();
            }

            if(physioForm.getImageTwo()!=null &&
                    !physioForm.getImageTwo().equalsIgnoreCase("") &&
                    !physioForm.getImageTwo().equalsIgnoreCase("https://www.dev.gym-portal.example/static/")){
                AppUiUtils.loadImageWithSpinner(this,photo2Img,physioForm.getImageTwo());
                new Thread(() -> loadImageFromUrl(physioForm.getImageTwo(),"2")).start();
            }

            if(physioForm.getImageThree()!=null &&
                    !physioForm.getImageThree().equalsIgnoreCase("") &&
                    !physioForm.getImageThree().equalsIgnoreCase("https://www.dev.gym-portal.example/static/")){
                AppUiUtils.loadImageWithSpinner(this,photo3Img,physioForm.getImageThree());
                new Thread(() -> loadImageFromUrl(physioForm.getImageThree(),"3")).start();
            }

            if(physioForm.getImageFour()!=null &&
                    !physioForm.getImageFour().equalsIgnoreCase("") &&
                    !physioForm.getImageFour().equalsIgnoreCase("https://www.dev.gym-portal.example/static/")){
                AppUiUtils.loadImageWithSpinner(this,photo4Img,physioForm.getImageFour());
                new Thread(() -> loadImageFromUrl(physioForm.getImageFour(),"4")).start();
            }

            if(physioForm.getNote()!=null &&
                    !physioForm.getNote().equalsIgnoreCase("")){
                additionalNoteEdit.setText(physioForm.getNote());
            }

            AppUiUtils.dismissProgressDialog(this);
        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    /**
     * Uses PermissionListener with code 9. On Android 13 (TIRAMISU) and later it asks for
     * READ_MEDIA_IMAGES plus CAMERA; on older releases it asks for READ_EXTERNAL_STORAGE plus
     * CAMERA, since the media permission only exists from 13 on.
     */
    public final void requestPhotoPermission() {
        PermissionListener permissionlistener = new PermissionListener(this,9);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            com.gun0912.tedpermission.b builder = c.h1(this);
            builder.a = permissionlistener;
            builder.c = "Permission denied";
            builder.d = "If you reject this permission, you will be unable to use this service" + "\n\n" +
                    "Please turn on permissions in Settings";
            builder.e = "Go To Settings";
            builder.b = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA};
            builder.check();
        } else {
            com.gun0912.tedpermission.b builder = c.h1(this);
            builder.a = permissionlistener;
            builder.c = "Permission denied";
            builder.d = "If you reject this permission, you will be unable to use this service" + "\n\n" +
                    "Please turn on permissions in Settings";
            builder.e = "Go To Settings";
            builder.b = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            builder.check();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pendingImageUri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            startCropper(pendingImageUri);
        else
            Toast.makeText(this,
                    "Cancelling, required permissions are not granted",
                    Toast.LENGTH_LONG).show();
    }

    /**
     * Called with the chosen image URI, either directly from onActivityResult or after permission
     * is granted in onRequestPermissionsResult.
     */
    public final void startCropper(Uri imageUri) {
        i startCropper = u.a(imageUri);
        startCropper.D();
        startCropper.A();
        startCropper.F();
        startCropper.G();
        startCropper.E(true);
        startCropper.C(false);
        startCropper.B(1, 1);
        startCropper.H(this);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == 200 && resultCode == RESULT_OK) {
                Uri imageUri = u.I(this, data);
                boolean needsPermission = u.S(this, imageUri);
                if (needsPermission) {
                    pendingImageUri = imageUri;
                    requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
                } else {
                    startCropper(imageUri);
                }
            }

            if (requestCode == 203) {
                Bitmap selectedImg = null;
                CropImage.ActivityResult result = u.y(data);
                if (resultCode == RESULT_OK) {
                    Uri resultUri = result.getUriContent();
                    try {
                        selectedImg = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                        // createScaledBitmap forces exactly 750 by 500 pixels and does not keep
                        // the aspect ratio; for example, a 1000 by 1000 crop becomes 750 by 500.
                        selectedImg = Bitmap.createScaledBitmap(selectedImg, 750, 500, true);
                        if(selectedPhoto.equalsIgnoreCase("1")){
                            Bitmap finalSelectedImg = selectedImg;
                            // Glide decodes the cropped URI again, and PhysiotherapyImageTarget
                            // receives both that load and the scaled bitmap for the same slot.
                            RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(this).asBitmap().load(resultUri);
                            // The last argument to PhysiotherapyImageTarget is the zero-based slot
                            // index, one less than selectedPhoto.
                            requestBuilder.into(new PhysiotherapyImageTarget(this, photo1Img, finalSelectedImg, 0));
                        }else if(selectedPhoto.equalsIgnoreCase("2")){
                            Bitmap finalSelectedImg = selectedImg;
                            RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(this).asBitmap().load(resultUri);
                            requestBuilder.into(new PhysiotherapyImageTarget(this, photo2Img, finalSelectedImg, 1));
                        }else if(selectedPhoto.equalsIgnoreCase("3")){
                            Bitmap finalSelectedImg = selectedImg;
                            RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(this).asBitmap().load(resultUri);
                            requestBuilder.into(new PhysiotherapyImageTarget(this, photo3Img, finalSelectedImg, 2));
                        }else if(selectedPhoto.equalsIgnoreCase("4")){
                            Bitmap finalSelectedImg = selectedImg;
                            RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(this).asBitmap().load(resultUri);
                            requestBuilder.into(new PhysiotherapyImageTarget(this, photo4Img, finalSelectedImg, 3));
                        }
                    } catch (IOException e) {
                        // If the cropped file cannot be read, only the stack trace is printed, and
                        // the slot keeps its previous image and data.
                        e.printStackTrace();
                    }
                } else if (resultCode == 204) {
                    Toast.makeText(this, "Somethiing went wrong...", Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    /**
     * Blocking network read, run on a thread of its own by showPhysioForm; the slot's image view is
     * set back on the main thread.
     */
    public final void loadImageFromUrl(String url,String imagePart) {
        // decodeStream returns null when the bytes are not an image, and calling compress on null
        // then throws. The catch below swallows it, so a failed download leaves the slot's Base64
        // string unchanged.
        try {
            URL imgURL = new URL(url);
            Bitmap bm = BitmapFactory.decodeStream(imgURL.openConnection().getInputStream());
            if (imagePart.equalsIgnoreCase("1")) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // The image is recompressed as JPEG at quality 100 whatever its source format,
                // which is why imageExtension becomes ".jpg". Base64.DEFAULT inserts a line break
                // every 76 output characters.
                bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                photo1Base64 = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
                imageExtension = ".jpg";
                String encodedHash = URLEncoder.encode(photo1Base64, "UTF-8");
                // View changes must run on the main thread, so the decoded bitmap is posted back
                // through runOnUiThread.
                runOnUiThread(() -> photo1Img.setImageBitmap(bm));
            }else if (imagePart.equalsIgnoreCase("2")) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                photo2Base64 = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
                imageExtension = ".jpg";
                String encodedHash = URLEncoder.encode(photo2Base64, "UTF-8");
                runOnUiThread(() -> photo2Img.setImageBitmap(bm));
            }else if (imagePart.equalsIgnoreCase("3")) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                photo3Base64 = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
                imageExtension = ".jpg";
                String encodedHash = URLEncoder.encode(photo3Base64, "UTF-8");
                runOnUiThread(() -> photo3Img.setImageBitmap(bm));
            }else if (imagePart.equalsIgnoreCase("4")) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                photo4Base64 = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
                imageExtension = ".jpg";
                String encodedHash = URLEncoder.encode(photo4Base64, "UTF-8");
                runOnUiThread(() -> photo4Img.setImageBitmap(bm));
            }
            AppLogger.debug("Encode Image " + logPrefix + " " + logSuffix
                    + " " + imageExtension + " ");
        }catch (Exception e){
            try {
                e.printStackTrace();
            }catch (Exception exception){
                AppLogger.debug(exception.getLocalizedMessage());
            }
        }
    }

    /**
     * Gives the heading and the submit button the bold face, and the four section labels the
     * regular face.
     */
    public final void applyFonts() {
        AppUiUtils.applyBoldTypeface(this,headingText,submitButton);
        AppUiUtils.applyRegularTypeface(this,
                problemLabel,
                startLabel,
                painFormLabel,
                uploadPhotoLabel);
    }

    /**
     * Empty because this screen never loads or submits a child form.
     */
    @Override
    public final void onChildFormAdded() {

    }

    @Override
    public final void onCustomerInfoAdded() {

    }

    @Override
    public final void onPhysioFormAdded() {
        // The wait dialog from submit is closed first, and then the success dialog is shown with
        // DialogActionListener code 12.
        AppUiUtils.dismissProgressDialog(PhysiotherapyAssessmentActivity.this);
        try {
            AppUiUtils.showConfirmDialog(this,
                    "Form updated successfully",
                    "Success",
                    "Ok",
                    "",
                    new DialogActionListener(this,12));
        } catch (Exception ex) {
            AppLogger.debug(ex.getLocalizedMessage());
        }
    }

    @Override
    public final void showChildForm(ChildFormDO childDO) {

    }

    @Override
    public final void showCustomerForm(CustomerFormDetailsDO customerDO) {

    }

    @Override
    public final void showRequestError(String msg) {
        // Only closes the wait dialog. The message is not shown, so a failed load or submit leaves
        // the form as it was.
        AppUiUtils.dismissProgressDialog(this);
    }

    @Override
    public final void showWorkoutGraph(WorkoutVolumeGraphDO workoutDO) {

    }
}
