/*
 * Builds one screen that composes either a diary entry or a challenge post from a name, an
 * optional note and one optional piece of media (image, video or document). Intent extras set the
 * mode: a non-empty "screenType" means a challenge post, while "mode" plus "diaryData" means
 * editing an existing diary entry. The pickers report back through onActivityResult, which stores
 * the choice in the shared fields mediaUri, mediaPath, videoPath and pdfLink and clears the ones
 * that do not apply. On Add, chosen media is first sent to Firebase Storage through
 * uploadToFirebase; with no media, the text goes straight to submitDiary or submitChallengePost.
 * Server replies arrive through the listener callbacks, which dismiss the progress dialog and
 * either close the screen or show a message.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diary;

import android.Manifest;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.challenges.AddChallengePostCommentDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeBoardListDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeInfoDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeListDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengePostCommentDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeTaskListDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengeTaskParticipantsListDO;
import com.zaldeto.arccustomerapp.model.challenges.ChallengesLeaderBoardDO;
import com.zaldeto.arccustomerapp.model.diary.Diary;
import com.zaldeto.arccustomerapp.model.diary.DiaryListDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.PermissionListener;
import com.zaldeto.arccustomerapp.view.dashboard.TaskCompleteListener;
import com.zaldeto.arccustomerapp.view.dashboard.bleedFit.ImageLoadTarget;
import com.zaldeto.arccustomerapp.view.dashboard.community.VideoTrimmerActivity;
import com.zaldeto.arccustomerapp.view.dashboard.course.ClickActionDispatcher;
import com.zaldeto.arccustomerapp.viewModel.challenges.callbacks.ChallengeBO;
import com.zaldeto.arccustomerapp.viewModel.challenges.callbacks.ChallengePostListener;
import com.zaldeto.arccustomerapp.viewModel.challenges.callbacks.ChallengeResponseCallback;
import com.zaldeto.arccustomerapp.viewModel.challenges.callbacks.ChallengeView;
import com.zaldeto.arccustomerapp.viewModel.challenges.interfaces.ChallengeInterface;
import com.zaldeto.arccustomerapp.viewModel.diary.bo.DiaryAddListener;
import com.zaldeto.arccustomerapp.viewModel.diary.bo.DiaryPresenter;
import com.zaldeto.arccustomerapp.viewModel.diary.bo.DiaryView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.google.firestore.v1.u;
import com.ydl.world88.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;
import java.util.Random;

import org.apache.commons.io.IOUtils;

/**
 * Acts as its own click handler and as the listener for diary and challenge requests, so
 * ChallengeBO and DiaryPresenter call back into this instance. Many interface methods below stay
 * empty because this screen only reacts to add, post and challenge-list results.
 */
public class AddDiaryActivity extends AppCompatActivity implements View.OnClickListener,
        DiaryView, DiaryAddListener, ChallengeView, ChallengePostListener {

    public LinearLayout mainContainer,fileLayout;
    public ImageButton backButton;
    public TextView titleView,fileLabel;
    public RelativeLayout selectImgLayout;
    public ImageView diaryImage, playImage,fileImage,editPdfImage;
    public TextInputLayout nameLayout, noteLayout;
    public EditText nameInput, noteInput;
    public Button addButton;
    /**
     * Every String field starts as "" rather than null, so the many equalsIgnoreCase("") checks on
     * them cannot throw. The last six diary fields are sent unchanged by submitDiary; they only
     * change when populateFromDiary copies non-empty values from an edited entry.
     */
    public String diaryId = "", mediaPath = "", videoPath="", diaryStatus = "", diaryDate = "", checkInId = "", diaryType = "",
            dietRecall = "", signSymptoms = "", foodAllowed = "", medicalReport = "", miscNotes = "", duration = "";
    public Diary diary;

    /**
     * challengeName starts as "_" so the storage path in uploadToFirebase always has a folder
     * segment, even when showChallengeList has not yet found the challenge.
     */
    public String postType = "", challengeId = "",taskId = "", linkAction = "",pdfLink="",challengeName = "_";
    /**
     * mediaUri is the one selection that the Add button uploads; selectedUri holds the last
     * document returned by the REQUEST_GALLERY_DATA picker.
     */
    public Uri mediaUri,selectedUri;
    /**
     * Read only in onClick: while false, a tap on the media area starts the permission request
     * instead of opening the camera or the option dialog.
     */
    public boolean showOptions = false;
    /**
     * Request codes that onActivityResult uses to tell apart the results of the camera, gallery,
     * file, edit and trimmer screens; they must stay distinct from each other and from 200 and
     * 203, which are also handled there.
     */
    public final int REQUEST_GALLERY_DATA = 5555;
    private static final String KEY_ID = AppApplication.packageName;
    public final int REQUEST_CAMERA = 2;
    public final int REQUEST_GALLERY = 1;
    public final int REQUEST_FILE=3;
    public final int  REQUEST_EDIT_PDF=4;
    /**
     * Fixed when the class loads; copyUriToFile writes its copies straight into this directory.
     */
    public static final File externalStorageDir = Environment.getExternalStorageDirectory();
    /**
     * filePath holds the absolute path of the last copied document and is shown in fileLabel
     * together with its size.
     */
    public  String filePath,extraText="";

    /**
     * Root Storage reference, set in onCreate; uploadToFirebase builds every upload path under it.
     */
    public StorageReference firebaseStorage;
    public final int REQUEST_VIDEO=5;

    /**
     * Copies a content URI into a file named after the last segment of the URI path. For example,
     * path "/document/report.pdf" gives "report.pdf" under externalStorageDir. It returns null
     * when the URI is null or the path has no '/' or ends in one. Otherwise it returns the target
     * path even if the copy threw, because the IOException is only printed.
     */
    public static String copyUriToFile(Context context, Uri uri) {
        String newFileName = null;
        if (uri != null) {
            String path = uri.getPath();
            int cut = path.lastIndexOf('/');
            newFileName = cut != -1 ? path.substring(cut + 1) : null;
        }
        // The first block makes sure the directory exists and opens and closes a stream on the
        // target, which creates the file or truncates an old one before the copy.
        if (!TextUtils.isEmpty(newFileName)) {
            // Target file in the external storage root
            File filePath = new File(externalStorageDir + File.separator + newFileName);
            try {
                FileOutputStream fos = null;
                File file = null;
                try {
                    file = new File(String.valueOf(externalStorageDir));

                    if (!file.exists()) file.mkdirs();

                    file = new File(file, newFileName);
                    fos = new FileOutputStream(file);
                } finally {
                    if (fos != null) {
                        fos.close();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The length logged here is read before the copy below, so it reflects the file as the
            // first block left it.
            AppLogger.debug("Path " + uri.getPath() + "--" + filePath.getAbsolutePath() + "--" + filePath.length());
            try {
                InputStream inputStream = context.getContentResolver().openInputStream(uri);
                if (inputStream != null) {
                    OutputStream output = new FileOutputStream(filePath);
                    IOUtils.copy(inputStream, output);
                    inputStream.close();
                    output.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return filePath.getAbsolutePath();
        }
        return null;
    }

    /**
     * Returns a byte total, walking into directories recursively. For example, a folder holding
     * files of 300 and 700 bytes gives 1000. requireNonNull throws when listFiles returns null,
     * such as for a directory that cannot be listed.
     */
    public static long getFileSize(final File file) {
        long size;
        if (file.isDirectory()) {
            final File[] listFiles = file.listFiles();
            Objects.requireNonNull(listFiles);
            size = 0L;
            for (final File child : listFiles) {
                size += getFileSize(child);
            }
        } else {
            size = file.length();
        }
        return size;
    }


    /**
     * Runs a fixed sequence of calls on the object built from the URI and ends by handing it this
     * activity. It is reached from the request-200 result and after a granted permission. Any
     * exception is only logged, so the user gets no feedback when it fails.
     */
    public void startCrop(Uri uri) {

        try {
            org.greenrobot.eventbus.i destination = u.a(uri);
            destination.D();
            destination.A();
            destination.F();
            destination.G();

            boolean dimension = true;
            destination.E(dimension);
            destination.C(dimension);

            destination.B(1, 1);
            destination.H(this);

        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }

    }

    /**
     * Starts an asynchronous upload and returns straight away. The progress dialog shown here
     * stays up until a later callback dismisses it. A null URI only shows a "File not found"
     * alert.
     */
    public void uploadToFirebase(Context context, Uri fileUri) {
        try {
            if (fileUri != null) {

                AppUiUtils.showProgressDialog(context, "Uploading...", false);

                // Object path pattern: challenge mode uses
                // challenge_media/<challengeName>/<dd-MM-yyyy>/<USER_MOBILE>_<millis>.<ext>, and
                // diary mode uses diary/<dd-MM-yyyy>/<USER_MOBILE>_<millis>.<ext>. USER_MOBILE
                // falls back to "0", and the millisecond suffix keeps repeated uploads from the
                // same user on the same day apart.
                String date = AppUiUtils.formatDate("dd-MM-yyyy", new Date());
                final StorageReference imageRef;
                if (getIntent().getStringExtra("screenType") != null && !getIntent().getStringExtra("screenType").equalsIgnoreCase("")) {
                    imageRef = firebaseStorage.child("challenge_media" + "/" + challengeName + "/" + date + "/" + AppPreferences.getInstance().getString("USER_MOBILE", "0") + "_" + System.currentTimeMillis() + "." + getFileExtension(fileUri));
                } else {
                    imageRef = firebaseStorage.child("diary" + "/" + date + "/" + AppPreferences.getInstance().getString("USER_MOBILE", "0") + "_" + System.currentTimeMillis() + "." + getFileExtension(fileUri));
                }
                UploadTask uploadTask = imageRef.putFile(fileUri);

                // Five listener objects are attached to the task. The completion listener is the
                // one given imageRef, so it can reach the stored object once the upload ends. All
                // but the failure listener also receive this activity.
                uploadTask.d.a(null, null, new TaskCompleteListener(AddDiaryActivity.this,imageRef,1));

                uploadTask.f_2.a(null, null, new UploadProgressListener(AddDiaryActivity.this,context,0));

                uploadTask.g_2.a(null, null, new UploadPausedListener(AddDiaryActivity.this,context,0));

                uploadTask.c.a(null, null, new UploadFailureListener(context,0));

                uploadTask.b.a(null, null, new UploadSuccessListener(AddDiaryActivity.this,context,0));

            } else {
                AppUiUtils.showAlertDialog(context, "File not found", "Error");
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());

        }
    }

    /**
     * Server rejection of a post or diary: closes the wait dialog and shows the server's message;
     * the screen stays open so the user can retry.
     */
    @Override
    public void showPostError(BaseResponseDO baseResponseDO) {
        AppUiUtils.dismissProgressDialog(AddDiaryActivity.this);
        AppUiUtils.showErrorToast(this, baseResponseDO.getMessage());
    }

    @Override
    public void onAddCompleted() {
        AppUiUtils.dismissProgressDialog(AddDiaryActivity.this);
        try {
            finish();
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Finds the challenge whose id matches challengeId and keeps its name with all spaces removed,
     * for example "Walk 10K" becomes "Walk10K", for use as a storage folder. An empty list or no
     * match leaves the "_" default. A null list throws, and the exception is logged.
     */
    @Override
    public void showChallengeList(ChallengeListDO challengeListDO) {

        try {
            if (challengeListDO.getChallenges().size() != 0) {

                for (int i = 0; i < challengeListDO.getChallenges().size(); i++) {
                    if (challengeId.equals(challengeListDO.getChallenges().get(i).getId())) {
                        challengeName = challengeListDO.getChallenges().get(i).getChallengeName().replace(" ", "");
                        break;
                    }
                }

            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Any failed request ends the wait dialog and offers a RETRY snackbar; the retry action is
     * dispatched through ClickActionDispatcher with code 6.
     */
    @Override
    public void onRequestFailed(String msg) {
        AppUiUtils.dismissProgressDialog(this);
        try {
            AppUiUtils.showSnackbarWithAction(mainContainer, "Unable to load data", "RETRY", new ClickActionDispatcher(this, 6));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onPostSubmitted() {
        AppUiUtils.dismissProgressDialog(this);
        try {
            finish();
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Turns a camera bitmap into a file URI so it can be uploaded like any other selection. It
     * always writes a 500x500 JPEG at quality 100, ignoring the original aspect ratio. It returns
     * null after a toast when anything fails.
     */
    public Uri saveBitmapToUri(Bitmap bitmap) {
        Uri uri = null;

        try {

            BitmapFactory.Options options = new BitmapFactory.Options();
            int imageHeight = options.outHeight;
            int imageWidth = options.outWidth;
            int inSampleSize = 1;

            if (imageHeight > 100 || imageWidth > 100) {
                int halfHeight = imageHeight / 2;
                int halfWidth = imageWidth / 2;

                while ((halfHeight / inSampleSize) >= 100 && (halfWidth / inSampleSize) >= 100) {
                    inSampleSize *= 2;
                }
            }

            options.inSampleSize = inSampleSize;

            options.inJustDecodeBounds = false;
            Bitmap newBitmap = Bitmap.createScaledBitmap(bitmap, 500, 500, true);

            // The random int, which may be negative, only varies the name. openFileOutput writes
            // into the same getFilesDir() folder as the File object, so the absolute path built
            // from it points at the written file.
            File file = new File(this.getFilesDir(), "Image" + new Random().nextInt() + ".jpeg");
            FileOutputStream out = this.openFileOutput(file.getName(), Context.MODE_PRIVATE);
            newBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();


            //get absolute path
            String realPath = file.getAbsolutePath();
            File f = new File(realPath);
            uri = Uri.fromFile(f);

        } catch (Exception e) {
            Log.e("Your Error Message", e.getMessage());
            AppUiUtils.showErrorToast(this, e.getLocalizedMessage());
        }
        return uri;
    }

    /**
     * All branches are separate if blocks keyed on requestCode, so each result runs exactly one of
     * them. A cancelled result skips them all and only restores the plain image preview.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_CANCELED) {
            AppUiUtils.hideViews(playImage,fileLayout);
            AppUiUtils.setViewsVisible(diaryImage);
        } else {

            try {
                // For request 200, when u.S is true the URI is kept in mediaUri and storage
                // permission is requested. onRequestPermissionsResult then crops mediaUri once
                // access is granted; otherwise the crop starts at once.
                if (requestCode == 200) {
                    AppUiUtils.hideViews(playImage,fileLayout);
                    Uri imageUri = u.I(this, data);
                    if (u.S(this, imageUri)) {
                        mediaUri = imageUri;
                        mediaPath = String.valueOf(imageUri);
                        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
                    } else {
                        startCrop(imageUri);
                    }
                    videoPath="";
                    pdfLink="";
                }

                // For request 203 with RESULT_OK, the URI comes from u.y(data). It is stored as
                // mediaPath and previewed, and loadSelectedImage also makes it mediaUri.
                if (requestCode == 203 && resultCode == RESULT_OK) {
                    AppUiUtils.hideViews(playImage,fileLayout);
                    mediaPath = String.valueOf(u.y(data).getUriContent());
                    videoPath="";
                    pdfLink="";
                    loadSelectedImage(Uri.parse(mediaPath));
                }

                // A gallery image becomes mediaPath and, through loadSelectedImage, mediaUri.
                // videoPath and pdfLink are cleared so submitDiary sends only the image.
                if (requestCode == REQUEST_GALLERY) {
                    if (resultCode == RESULT_OK) {
                        AppUiUtils.hideViews(playImage,fileLayout);
                        videoPath="";
                        pdfLink="";
                        if (data != null) {
                            try {
                                // Showing the selected Image on ImageView
                                Uri uri = data.getData();
                                mediaPath = String.valueOf(uri);
                                loadSelectedImage(uri);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Toast.makeText(this, "Failed!", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            AppUiUtils.showSnackbarWithColor(mainContainer, "Image not found!", 0);
                        }
                    }
                }
                // Unlike the gallery branch, this one has no RESULT_OK check: any result other
                // than cancel reaches handlePickedMedia. A null intent throws there, and the outer
                // catch prints the exception.
                if (requestCode == REQUEST_FILE) {
                    pdfLink="";
                    mediaPath="";
                    AppUiUtils.hideViews(playImage,fileLayout);
                    handlePickedMedia(data);
                }

                // Result from VideoTrimmerActivity, which handlePickedMedia started. The trimmed
                // file path becomes both videoPath and mediaUri, and Glide draws a preview from
                // that path into diaryImage.
                if (requestCode == REQUEST_VIDEO && resultCode == RESULT_OK) {
                    pdfLink="";
                    mediaPath="";
                    if (data != null) {
                        String path = data.getExtras().getString("INTENT_VIDEO_FILE");
                        File file = new File(path);
                        videoPath = path;
                        mediaUri = Uri.fromFile(file);
                        Log.d("bhyhgyh", "onActivityResult: "+ file.length());

                        com.bumptech.glide.Glide.with(this).load(path).into(diaryImage);
                    }

                }
                // Same flow as REQUEST_FILE, except the play icon is shown before the pick is
                // checked.
                if (requestCode == REQUEST_EDIT_PDF) {
                    pdfLink="";
                    mediaPath="";
                    AppUiUtils.setViewsVisible(playImage);
                    AppUiUtils.hideViews(fileLayout);
                    handlePickedMedia(data);
                }

                // The thumbnail bitmap arrives in the "data" extra because openCamera gives no
                // output location. It is shown at once and then saved with saveBitmapToUri to get
                // an uploadable URI.
                if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
                    AppUiUtils.hideViews(playImage,fileLayout);
                    videoPath="";
                    pdfLink="";
                    try {
                        Bitmap photo = (Bitmap) data.getExtras().get("data");


                        diaryImage.setImageBitmap(photo);
                        Uri uri = saveBitmapToUri(photo);
                        mediaPath = String.valueOf(uri);
                        mediaUri = uri;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Document pick: hides the image preview and shows the file row. The URI string is
                // kept as pdfLink and as mediaUri, so Add uploads the document. A null URI throws
                // at toString and breaks out before any copy.
                switch (requestCode) {
                    case REQUEST_GALLERY_DATA:
                        AppUiUtils.hideViews(playImage,diaryImage);
                        AppUiUtils.setViewsVisible(fileLayout);
                        videoPath="";
                        mediaPath="";
                        try {
                            Uri selectedFileUri = data.getData();
                            selectedUri = selectedFileUri;
                            mediaUri = selectedUri;
                            pdfLink = selectedUri.toString();
                        } catch (Exception e) {
                            e.printStackTrace();
                            break;
                        }
                        try {
                            filePath=copyUriToFile(this, selectedUri);
                            File file = new File(filePath);
                            String uriPath = selectedUri.getPath();
                            String fileName;
                            int cut = uriPath.lastIndexOf('/');
                            if (cut != -1) {
                                fileName = uriPath.substring(cut + 1);
                            } else {
                                fileName = null;
                            }
                            // The size is bytes/1000, then divided by 1024 from 1024 upward. For
                            // example, 1,536,000 bytes gives 1536.0, which shows as "1.5 MB";
                            // 512,000 bytes shows as "512.0 KB".
                            double bytes = (double) getFileSize(file)/1000;
                            double kilobytes = (bytes);
                            String mSize;
                            if (kilobytes >= 1024) {
                                double mb = kilobytes / 1024;
                                mSize=mb+" MB";
                            } else {
                                mSize=kilobytes+" KB";

                            }

                            // The icon depends on the extension that getFileExtension derives from
                            // the MIME type, so a URI with no known type falls back to "png" or
                            // "mp4" and gets the generic file icon.
                            if (getFileExtension(selectedUri).equalsIgnoreCase("pdf")) {
                                fileImage.setImageResource(R.drawable.pdf_icon);
                            }else {
                                fileImage.setImageResource(R.drawable.file_icon);

                            }
                            fileLabel.setText(filePath+"  "+mSize);
                        } catch (Exception e) {
                            AppUiUtils.showErrorToast(this, e.getLocalizedMessage());
                        }
                        break;

                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onClick(View v) {
        // One handler serves every view that onCreate wires up, plus the name field when it is
        // made clickable; views are told apart by their ids.
        switch (v.getId()) {
            case R.id.backBtn:
                finish();
                break;
            case R.id.layoutSelectImg:
            case R.id.imgDiary:
            case R.id.imgPlay:
            case R.id.imgEditPdf:
                // Once options are allowed, a link action of ADD_CHALLENGE_POST_VIA_CAMERA goes
                // straight to the camera; every other case lets the user choose image, video or
                // file in a dialog.
                if (showOptions) {
                    if (linkAction.equalsIgnoreCase("ADD_CHALLENGE_POST_VIA_CAMERA")) {
                        openCamera();
                    } else {
                        try {
                            showSelectionDialog(this);
                        } catch (Exception e) {
                            AppLogger.debug(e.getLocalizedMessage());
                        }
                    }
                } else {
                    try {
                        PermissionListener permissionListener = new PermissionListener(this, 4);
                        // API 33 and later ask for READ_MEDIA_IMAGES and READ_MEDIA_VIDEO, because
                        // READ_EXTERNAL_STORAGE no longer grants media access there; older
                        // releases ask for READ_EXTERNAL_STORAGE. Both ask for CAMERA, and the
                        // outcome goes to a PermissionListener built with this activity and code
                        // 4.
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                int permissionFlag = com.gun0912.tedpermission.c.i;
                                com.gun0912.tedpermission.b permissionBuilder = new com.gun0912.tedpermission.b(this);
                                permissionBuilder.a = permissionListener;
                                permissionBuilder.c = "Permission denied";
                                permissionBuilder.d = "If you reject this permission, you will be unable to use this service\n\nPlease turn on permissions in Settings";
                                permissionBuilder.e = "Go To Settings";
                                permissionBuilder.b = new String[]{Manifest.permission.READ_MEDIA_IMAGES,Manifest.permission.READ_MEDIA_VIDEO,Manifest.permission.CAMERA};
                                permissionBuilder.check();
                        }else {
                            int permissionFlag = com.gun0912.tedpermission.c.i;
                            com.gun0912.tedpermission.b permissionBuilder = new com.gun0912.tedpermission.b(this);
                            permissionBuilder.a = permissionListener;
                            permissionBuilder.c = "Permission denied";
                            permissionBuilder.d = "If you reject this permission, you will be unable to use this service\n\nPlease turn on permissions in Settings";
                            permissionBuilder.e = "Go To Settings";
                            permissionBuilder.b = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA};
                            permissionBuilder.check();
                        }
                    } catch (Exception e) {
                        AppLogger.debug(e.getLocalizedMessage());
                    }
                }
                break;
            case R.id.btnAdd:
                // Challenge mode: for one specific application package, a text-only post is
                // allowed when ViewInflater.isDefaultText does not flag the name field. Every
                // other package requires an image or video. Posts with media only upload here.
                if (getIntent().getStringExtra("screenType") != null && !getIntent().getStringExtra("screenType").equalsIgnoreCase("")) {
                    if (AppApplication.packageName.equalsIgnoreCase("com.ydl.kdvskg")) {
                        if ((mediaUri == null || mediaUri.toString().equalsIgnoreCase("")) && ViewInflater.isDefaultText(nameInput, "")) {
                            AppUiUtils.showErrorToast(this, "Please enter some data");
                        } else {
                            if (mediaUri != null && !mediaUri.toString().equalsIgnoreCase("")) {
                                uploadToFirebase(this, mediaUri);
                            } else {
                                submitChallengePost(challengeId, postType, "", "", nameInput.getText().toString(), "", taskId);
                            }
                        }
                    } else {
                        if (mediaUri != null && !mediaUri.toString().equalsIgnoreCase("")) {
                            uploadToFirebase(this, mediaUri);
                        } else {
                            AppUiUtils.showErrorToast(this, "Select image or video");
                        }
                    }
                } else {
                    // Edit mode always sends status "0" and reformats the entry's own dd-MM-yyyy
                    // date as yyyy-MM-dd. If the date is missing or fails to parse, today's date
                    // is used instead. The check-in id is taken from the entry being edited.
                    if (getIntent().getSerializableExtra("mode") != null && !getIntent().getSerializableExtra("mode").equals("")) {
                        diaryStatus = "0";
                        if (diary.getDate() != null && !diary.getDate().equalsIgnoreCase("")) {
                            try {
                                diaryDate = AppUiUtils.formatDate("yyyy-MM-dd", AppUiUtils.parseDate(diary.getDate(), "dd-MM-yyyy"));
                            } catch (Exception e) {
                                diaryDate = AppUiUtils.formatDate("yyyy-MM-dd", new Date());
                            }
                        } else {
                            diaryDate = AppUiUtils.formatDate("yyyy-MM-dd", new Date());
                        }
                        checkInId = diary.getCheckInId() != null ? diary.getCheckInId() : "";
                    } else {
                        // A new entry gets status "1" only when the note field has text, and it is
                        // always dated today.
                        if (ViewInflater.isEmptyText(noteInput)) {
                            diaryStatus = "0";
                        } else {
                            diaryStatus = "1";
                        }
                        diaryDate = AppUiUtils.formatDate("yyyy-MM-dd", new Date());

                    }
                    // The entry is refused only when there is no media of any kind and both text
                    // fields are flagged by ViewInflater.isDefaultText. Otherwise any media is
                    // uploaded first, and plain text goes to submitDiary.
                    if ((mediaUri == null || mediaUri.toString().equalsIgnoreCase("")) && ViewInflater.isDefaultText(nameInput, "") && ViewInflater.isDefaultText(noteInput, "") && mediaPath.equalsIgnoreCase("") && videoPath.equalsIgnoreCase("") && pdfLink.equalsIgnoreCase("")) {
                        AppUiUtils.showErrorToast(this, "Please enter some data");
                    } else {
                        if (mediaUri != null && !mediaUri.toString().equalsIgnoreCase("")) {
                            uploadToFirebase(this, mediaUri);
                        } else {
                            submitDiary();
                        }
                    }
                }
                break;
            case R.id.etName:
                // For one specific application package, tapping the name field opens a 12-hour
                // time picker starting at the current hour and minute; DiaryTimeSetListener
                // receives the chosen time.
                if (getApplication().getPackageName().equalsIgnoreCase("com.ydl.easydietdemo")) {
                    final Calendar c = Calendar.getInstance();
                    final int hour = c.get(Calendar.HOUR_OF_DAY);
                    final int minute = c.get(Calendar.MINUTE);

                    final TimePickerDialog timepickerdialog = new TimePickerDialog(AddDiaryActivity.this, new DiaryTimeSetListener(0, this), hour, minute, false);

                    timepickerdialog.show();
                }
                break;
        }
    }

    /**
     * Binds views and listeners, then reads the intent extras that set the mode. The order
     * matters: the "mode" check turns off media clicks before populateFromDiary, which turns them
     * back on for an entry with no media.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_diary);

        try {
            mainContainer = findViewById(R.id.mainContainer);
            LinearLayout layoutNavBar = findViewById(R.id.navBarLayout);
            backButton = findViewById(R.id.backBtn);
            NestedScrollView scrollView = findViewById(R.id.scrollView);
            titleView = findViewById(R.id.navBarTitle);
            selectImgLayout = findViewById(R.id.layoutSelectImg);
            diaryImage = findViewById(R.id.imgDiary);
            playImage = findViewById(R.id.imgPlay);
            nameLayout = findViewById(R.id.txtLytName);
            nameInput = findViewById(R.id.etName);
            noteLayout = findViewById(R.id.txtLytNote);
            noteInput = findViewById(R.id.etNote);
            addButton = findViewById(R.id.btnAdd);
            fileLayout=findViewById(R.id.fileLayout);
            fileImage=findViewById(R.id.fileImg);
            fileLabel=findViewById(R.id.lblFile);
            editPdfImage=findViewById(R.id.imgEditPdf);

            backButton.setOnClickListener(this);
            selectImgLayout.setOnClickListener(this);
            diaryImage.setOnClickListener(this);
            playImage.setOnClickListener(this);
            addButton.setOnClickListener(this);
            editPdfImage.setOnClickListener(this);


            // The Storage root has to be set here, before any Add click can reach
            // uploadToFirebase.
            FirebaseAnalytics.getInstance(AddDiaryActivity.this);
            FirebaseStorage storage = FirebaseStorage.getInstance();
            firebaseStorage = storage.getReference();

            AppUiUtils.hideViews(playImage,fileLayout);

            if (getIntent().getStringExtra("diaryType") != null && !getIntent().getStringExtra("diaryType").equalsIgnoreCase("")) {
                diaryType = getIntent().getStringExtra("diaryType");
            }

            if (getIntent().getStringExtra("challengeId") != null && !getIntent().getStringExtra("challengeId").equalsIgnoreCase("")) {
                challengeId = getIntent().getStringExtra("challengeId");
            }

            // A task id means a challenge post. Challenges are loaded at once so showChallengeList
            // can resolve challengeName before the user uploads media.
            if (getIntent().getStringExtra("taskId") != null && !getIntent().getStringExtra("taskId").equalsIgnoreCase("")) {
                taskId = getIntent().getStringExtra("taskId");
                try {

                    ChallengeBO challengeBO = new ChallengeBO(this);
                    challengeBO.listener = this;
                    challengeBO.loadChallenges(AppUiUtils.formatDate("yyyy-MM-dd", new Date()), AppUiUtils.getCurrentTimeMillisString());

                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
            }

            if (getIntent().getStringExtra("link") != null && !getIntent().getStringExtra("link").equalsIgnoreCase("")) {
                linkAction = getIntent().getStringExtra("link");
            }
            // Making the field non-focusable stops the keyboard from opening, so the click reaches
            // onClick and opens the time picker.
            if (getApplication().getPackageName().equalsIgnoreCase("com.ydl.easydietdemo")) {
                nameInput.setClickable(true);
                nameInput.setFocusable(false);
                nameInput.setOnClickListener(this);
            }

            // Challenge mode uses only the name field, relabelled as the post description; diary
            // mode shows both fields with diary labels.
            if (getIntent().getStringExtra("screenType") != null && !getIntent().getStringExtra("screenType").equalsIgnoreCase("")) {
                AppUiUtils.hideViews(noteLayout);
                AppUiUtils.setViewsVisible(nameLayout);
                titleView.setText(getResources().getString(R.string.lbl_add_post));
                nameLayout.setHint(getResources().getString(R.string.lbl_challenges_description));
            } else {
                AppUiUtils.setViewsVisible(noteLayout, nameLayout);
                nameLayout.setHint(getResources().getString(R.string.lbl_diary_name));
                noteLayout.setHint(getResources().getString(R.string.lbl_diary_comment));

                if (getIntent().getStringExtra("checkInId") != null && !getIntent().getStringExtra("checkInId").equalsIgnoreCase("")) {
                    checkInId = getIntent().getStringExtra("checkInId");
                }
                // Editing locks the media area and hides the note field; the media can be changed
                // only when populateFromDiary finds no media on the entry.
                if (getIntent().getSerializableExtra("mode") != null && !getIntent().getSerializableExtra("mode").equals("")) {
                    titleView.setText(getResources().getString(R.string.lbl_edit_diary_title));
                    AppUiUtils.hideViews(noteLayout);
                    selectImgLayout.setClickable(false);
                    diaryImage.setClickable(false);
                    playImage.setClickable(false);
                }
                if (getIntent().getSerializableExtra("diaryData") != null) {
                    diary = (Diary) getIntent().getSerializableExtra("diaryData");
                    populateFromDiary();
                }
            }

        } catch (
                Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * The first check runs for every request code: with a stored mediaUri and a granted first
     * result it starts the crop, otherwise it shows the cancel toast. Request 101 then opens the
     * camera, or explains that camera permission is needed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mediaUri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            startCrop(mediaUri);

        } else {
            Toast.makeText(this, "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show();
        }
        if (requestCode == 101) {

            //Checking the request code of our request
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                //   If permission is granted
                openCamera();
            } else {

                //Displaying another toast if permission is not granted
                Toast.makeText(this, "Camera Permission is Required to Use camera.", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Sends the post as a form-encoded request. Both today's yyyy-MM-dd date and a millisecond
     * timestamp string go with it, and USER_ID falls back to "0". The reply is handled by
     * ChallengeResponseCallback with code 10; since extraListener is this activity, post results
     * can reach the ChallengePostListener methods here.
     */
    public void submitChallengePost(String challengeId, String postType, String imageUrl, String videoUrl, String postText, String intentUrl, String taskId) {
        try {
            String time = AppUiUtils.formatDate("yyyy-MM-dd", new Date());

            AppUiUtils.showPleaseWait(AddDiaryActivity.this);
            ChallengeBO challengeBO = new ChallengeBO(this);
            challengeBO.extraListener = this;
            String currentTime = AppUiUtils.getCurrentTimeMillisString();
            ChallengeInterface challengeInterface = ChallengeBO.api;
            challengeInterface.addChallengePost(AppConstants.selectedValue, "application/x-www-form-urlencoded", AppPreferences.getInstance().getString("USER_ID", "0"), challengeId, postType, imageUrl, videoUrl, postText, intentUrl, currentTime, time, taskId).enqueue(new ChallengeResponseCallback(challengeBO, 10));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
            AppUiUtils.showErrorToast(this, "Something went wrong while submitting the post in board. Please try again in sometime");

        }
    }

    /**
     * Sends the current field values in the positional order that addNote expects, so changing the
     * order here or in addNote mixes up fields. An empty diaryId is what onDiaryAdded treats as a
     * new entry rather than an update.
     */
    public void submitDiary() {
        try {
            AppUiUtils.showPleaseWait(AddDiaryActivity.this);
            DiaryPresenter presenter = new DiaryPresenter();
            presenter.listener = this;
            presenter.addNote(diaryId, mediaPath,videoPath,pdfLink, nameInput.getText().toString(), noteInput.getText().toString(), diaryDate, AppUiUtils.getCurrentTimeMillisString(), diaryStatus, checkInId, diaryType, dietRecall, signSymptoms, foodAllowed, medicalReport, miscNotes);
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void showDiary(Diary diary) {

    }

    /**
     * The confirmation text depends on diaryId: non-empty means an edited entry, so the update
     * message is shown. The dialog's OK goes to DiaryPickerListener with code 2.
     */
    @Override
    public void onDiaryAdded() {
        AppUiUtils.dismissProgressDialog(AddDiaryActivity.this);
        try {
            AppUiUtils.showConfirmDialog(this, diaryId != null && !diaryId.equalsIgnoreCase("") ? getResources().getString(R.string.lbl_update_diary) : getResources().getString(R.string.lbl_added_diary), "Successful", "Ok", "", new DiaryPickerListener(this, 2));
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onChallengeDeleted() {

    }

    @Override
    public void onNoteDeleted() {

    }

    @Override
    public void onCommentDeleted() {

    }

    @Override
    public void showDiaryList(DiaryListDO diaryListDO) {

    }

    @Override
    public void onPeerPointsAdded() {
    }

    @Override
    public void showChallengeBoard(ChallengeBoardListDO challengeBoardListDO) {

    }

    @Override
    public void showChallengeLeaderboard(ChallengesLeaderBoardDO challengesLeaderBoardDO) {

    }

    @Override
    public void showTaskList(ChallengeTaskListDO challengeTaskListDO) {

    }

    @Override
    public void showParticipants(ChallengeTaskParticipantsListDO challengeTaskParticipantsListDO) {

    }

    @Override
    public void showComments(ChallengePostCommentDO challengePostCommentDO) {

    }

    @Override
    public void onCommentAdded(AddChallengePostCommentDO addChallengePostCommentDO) {

    }

    @Override
    public void onPostReported() {

    }

    @Override
    public void showChallengeDetails(ChallengeInfoDO challengeInfoDO) {

    }

    @Override
    public void onTaskTracked() {

    }

    @Override
    public void onClapAdded(BaseResponseDO baseResponseDO) {

    }

    /**
     * No output URI is passed, so the camera app returns only a thumbnail in the "data" extra,
     * which the REQUEST_CAMERA branch reads.
     */
    public void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * The file option is hidden in challenge mode. An UPLOAD_VIDEO link leaves only the video
     * option. Each option gets an AddDiaryOptionListener with the dialog and codes 0 (image), 1
     * (video) and 2 (file).
     */
    public void showSelectionDialog(Context context) {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_DeviceDefault_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.custom_option_selection);
        RelativeLayout imageLay = dialog.findViewById(R.id.imageLay);
        RelativeLayout videoLay = dialog.findViewById(R.id.videoLay);
        RelativeLayout fileLay = dialog.findViewById(R.id.fileLay);
        if (getIntent().getStringExtra("screenType") != null && !getIntent().getStringExtra("screenType").equalsIgnoreCase("")) {
            AppUiUtils.hideViews(fileLay);
        } else {
            AppUiUtils.setViewsVisible(fileLay);
        }
        if (linkAction.equalsIgnoreCase("UPLOAD_VIDEO")) {
            AppUiUtils.hideViews(imageLay, fileLay);
        }
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.white)));


        imageLay.setOnClickListener(new AddDiaryOptionListener(this, dialog, 0));

        videoLay.setOnClickListener(new AddDiaryOptionListener(this, dialog, 1));

        fileLay.setOnClickListener(new AddDiaryOptionListener(this, dialog, 2));
        dialog.show();
    }

    /**
     * Prefers the extension MimeTypeMap gives for the resolver's MIME type, for example
     * "image/jpeg" gives "jpg". When that gives nothing, it returns "mp4" if a video is selected
     * and "png" otherwise, so uploads always have some extension.
     */
    public String getFileExtension(Uri uri) {
        ContentResolver cR = getContentResolver();
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        String typeExt = mime.getExtensionFromMimeType(cR.getType(uri));
        if (typeExt != null) {
            return typeExt;
        }

        if (videoPath != null && !videoPath.equalsIgnoreCase("")) {
            return "mp4";
        } else {
            return "png";
        }
    }

    /**
     * Looks up the DATA column for the URI. It returns null when the query gives no cursor, the
     * column is absent or there is no row, and handlePickedMedia then ignores the pick.
     */
    public String getRealPathFromUri(Uri Uri) {
        String filePath = null;

        String[] filePathColumn = {MediaStore.Video.Media.DATA};
        Cursor cursor = getContentResolver().query(Uri, filePathColumn, null, null, null);
        if (cursor != null) {
            int columIndex = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
            if (columIndex >= 0 && cursor.moveToFirst()) filePath = cursor.getString(columIndex);

        }
        return filePath;
    }
    /**
     * mediaUri is set before decoding, so Add still uploads the selection when decoding or display
     * fails. Up to API 28 the bitmap is read through MediaStore and scaled to 500x500; newer
     * releases decode it with ImageDecoder. The decoded bitmap is handed to ImageLoadTarget with
     * code 2 together with the Glide load.
     */
    public void loadSelectedImage(Uri uri) {
        try {
            mediaUri = uri;

            try {
                Bitmap bitmap;
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                    bitmap = Bitmap.createScaledBitmap(bitmap, 500, 500, true);
                } else {
                    ImageDecoder.Source source = ImageDecoder.createSource(getContentResolver(), uri);
                    bitmap = ImageDecoder.decodeBitmap(source);
                }


                com.bumptech.glide.Glide.with(this).asBitmap().load(uri)
                        .into(new ImageLoadTarget(this,diaryImage,bitmap,2));
            } catch (IOException e) {
                e.printStackTrace();
                AppUiUtils.showErrorToast(this, e.getLocalizedMessage());

            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }
    /**
     * Only files whose extension is MP4 in any letter case continue: the real path goes to
     * VideoTrimmerActivity, and the trimmed result comes back as REQUEST_VIDEO. Any other
     * extension clears mediaUri and shows the unsupported-format message. A URI with no resolvable
     * path does nothing at all.
     */
    public void handlePickedMedia(Intent data) {

        Uri uri = data.getData();
        if (getRealPathFromUri(uri) != null) {

                    AppUiUtils.setViewsVisible(playImage);
            String path = getRealPathFromUri(uri);
            Uri s = Uri.fromFile(new File(path));
             mediaUri = s;
                    // getFileExtensionFromUrl reads the extension from the file URI string, for
                    // example a path ending in "clip.mp4" gives "mp4".
                    String extension=MimeTypeMap.getFileExtensionFromUrl(s.toString());
                    Log.d("Resultnhh", "onActivityResult: "+extension);
                    if (extension.equalsIgnoreCase("MP4")) {
                        // The existence check stops the trimmer from opening on a path that the
                        // media store still lists but that is gone from disk.
                        if (new File(path).exists()) {
                            startActivityForResult(new Intent(this, VideoTrimmerActivity.class).putExtra("EXTRA_PATH", path), REQUEST_VIDEO);
                            overridePendingTransition(0,0);
                        } else {
                            Toast.makeText(this, "Please select proper video", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        mediaUri = null;
                        String msg = getString(R.string.file_format) +" ,"+extension;
                        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            }

        }

    }
    /**
     * Copies an existing entry into the fields and views. Media has a fixed precedence: a video
     * link wins over an image link, which wins over a PDF link. Only when none is set does the
     * media area become clickable again.
     */
    public void populateFromDiary() {
        try {
            diaryId = diary.getDiaryId() == null ? "" : diary.getDiaryId();
            diaryType = diary.getType() != null ? diary.getType() : "";
            if (diary.getCheckInId() != null && !diary.getCheckInId().equalsIgnoreCase("")) {
                checkInId = diary.getCheckInId();
            }
            if (diary.getDuration() != null && !diary.getDuration().equalsIgnoreCase("")) {
                duration = diary.getDuration();
            }
            if (diary.getVideoLink() != null && !diary.getVideoLink().equalsIgnoreCase("")) {
                AppUiUtils.setViewsVisible(selectImgLayout, playImage,diaryImage);
                AppUiUtils.hideViews(fileLayout);
                AppUiUtils.loadImageWithSpinner(this, diaryImage, diary.getVideoLink());
                videoPath = diary.getVideoLink();
                mediaPath="";
            } else if (diary.getImageLink() != null && !diary.getImageLink().equalsIgnoreCase("")) {
                AppUiUtils.hideViews(playImage);
                AppUiUtils.setViewsVisible(selectImgLayout, diaryImage);
                AppUiUtils.hideViews(fileLayout);
                AppUiUtils.loadImageWithSpinner(this, diaryImage, diary.getImageLink());
                videoPath = "";
                mediaPath = diary.getImageLink();
            }else if (diary.getPdfLink() != null && !diary.getPdfLink().equalsIgnoreCase("")) {
                AppUiUtils.hideViews(selectImgLayout, playImage,diaryImage);
                AppUiUtils.setViewsVisible(fileLayout);
                AppUiUtils.loadImageWithSpinner(this, diaryImage, diary.getImageLink());
                videoPath = "";
                mediaPath = "";
                pdfLink=diary.getPdfLink();
            } else {
                AppUiUtils.hideViews(playImage);
                diaryImage.setImageResource(R.drawable.add_photo_video);
                videoPath = "";
                mediaPath = "";
                selectImgLayout.setClickable(true);
                diaryImage.setClickable(true);
                playImage.setClickable(true);
            }

            // The stored name is parsed as HTML, so markup saved with it shows as formatted text
            // in the field.
            if (diary.getName() != null && !diary.getName().equalsIgnoreCase("")) {
                nameInput.setText(Html.fromHtml(diary.getName(), Html.FROM_HTML_MODE_COMPACT));
            }
            // The remaining fields are copied only when non-empty; otherwise they keep their ""
            // defaults, which submitDiary then sends.
            if (diary.getDietActivityRecall() != null && !diary.getDietActivityRecall().equalsIgnoreCase("")) {
                dietRecall = diary.getDietActivityRecall();
            }
            if (diary.getSignSymtoms() != null && !diary.getSignSymtoms().equalsIgnoreCase("")) {
                signSymptoms = diary.getSignSymtoms();
            }
            if (diary.getFoodAllowedOrNot() != null && !diary.getFoodAllowedOrNot().equalsIgnoreCase("")) {
                foodAllowed = diary.getFoodAllowedOrNot();
            }
            if (diary.getMedicalReport() != null && !diary.getMedicalReport().equalsIgnoreCase("")) {
                medicalReport = diary.getMedicalReport();
            }
            if (diary.getMiscellaneousNotes() != null && !diary.getMiscellaneousNotes().equalsIgnoreCase("")) {
                miscNotes = diary.getMiscellaneousNotes();
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }
}
