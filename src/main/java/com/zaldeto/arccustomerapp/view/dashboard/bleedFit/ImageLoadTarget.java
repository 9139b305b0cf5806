/*
 * Glide target that, once a bitmap has loaded, puts it in the wrapped ImageView and then finishes
 * an image pick or a video post for one screen, chosen by mode: 0 CustomerInformationFormActivity,
 * 1 CommunityFragment, 2 AddDiaryActivity, 3 AddEditFoodSheet, and any other value
 * CompleteProfileActivity. target holds that screen and is cast to the type the mode implies.
 * payload is cast to Bitmap in every mode except 1, where it is an Intent. Modes other than 1
 * JPEG-encode the payload, store it as Base64 on the screen and show an image, and the two profile
 * modes also check its size and upload it.
 */
package com.zaldeto.arccustomerapp.view.dashboard.bleedFit;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Parcelable;
import android.util.Base64;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;

import com.zaldeto.arccustomerapp.libraries.ProgressRequestBody;
import com.zaldeto.arccustomerapp.payment.cyber.AlertConfirmListener;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.community.CommunityFragment;
import com.zaldeto.arccustomerapp.view.dashboard.diary.AddDiaryActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.AddEditFoodSheet;
import com.zaldeto.arccustomerapp.view.dashboard.workout.WorkoutDialogListener;
import com.zaldeto.arccustomerapp.view.newMember.CompleteProfileActivity;
import com.zaldeto.arccustomerapp.viewModel.community.presenter.CommunityService;
import com.zaldeto.arccustomerapp.viewModel.profile.api.ProfileRepository;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URLEncoder;

import okhttp3.MultipartBody;

public final class ImageLoadTarget extends com.bumptech.glide.request.target.BitmapImageViewTarget {
    /**
     * Selects both the screen type and the branch taken, so it must agree with the runtime types
     * of target and payload or a cast fails.
     */
    public final int mode;
    public final Object target;
    public final Parcelable payload;
    @Override
    public final void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.transition.Transition transition) {
        // Every branch forwards to applyBitmap unchanged, so all per-mode behaviour lives there.
        switch (this.mode) {
            case 0:
                applyBitmap(bitmap, transition);
                return;
            case 1:
                applyBitmap(bitmap, transition);
                return;
            case 2:
                applyBitmap(bitmap, transition);
                return;
            case 3:
                applyBitmap(bitmap, transition);
                return;
            default:
                applyBitmap(bitmap, transition);
                return;
        }
    }

    public void applyBitmap(Bitmap bitmap, com.bumptech.glide.request.transition.Transition transition) {
        switch (this.mode) {
            case 0:
                // The superclass call puts the loaded bitmap into the ImageView given to the
                // constructor before any of the work below, so that image shows even if encoding
                // or upload later fails.
                super.onResourceReady(bitmap, transition);
                try {
                    // The encoded bytes come from payload, not from the loaded bitmap, at JPEG
                    // quality 100. The same byte array feeds both the Base64 string and the size
                    // check.
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    ((Bitmap) this.payload).compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                    byte[] imageBytes = byteArrayOutputStream.toByteArray();
                    ((CustomerInformationFormActivity) this.target).mediaPath = Base64.encodeToString(imageBytes, Base64.DEFAULT);
                    Resources resources = ((CustomerInformationFormActivity) this.target).getResources();
                    RoundedBitmapDrawable roundedDrawable = RoundedBitmapDrawableFactory.create(resources, bitmap);
                    // This circular drawable, built from the loaded bitmap, replaces the plain
                    // bitmap the superclass just set on the same view.
                    roundedDrawable.setCircular(true);
                    ((CustomerInformationFormActivity) this.target).userImage.setImageDrawable(roundedDrawable);
                    // When the size check rejects the bytes, the avatar falls back to the stored
                    // USER_DP_URL image if that preference is not blank, an alert is shown, and no
                    // upload starts.
                    if (!CustomerInformationFormActivity.isFileSizeAllowed((CustomerInformationFormActivity) this.target, imageBytes)) {
                        AppPreferences.getInstance();
                        if (!AppPreferences.getString("USER_DP_URL", "").trim().equalsIgnoreCase("")) {
                            CustomerInformationFormActivity bleedFitActivity = (CustomerInformationFormActivity) this.target;
                            ImageView imageView = ((CustomerInformationFormActivity) this.target).userImage;
                            AppPreferences.getInstance();
                            AppUiUtils.loadCrossFadeImage(bleedFitActivity, imageView, AppPreferences.getString("USER_DP_URL", ""));
                        }
                        AppUiUtils.showConfirmDialogCancelable((CustomerInformationFormActivity) this.target, "Image size should not exceed more than 5 MB.", "Alert", "Ok", "", new AlertConfirmListener(this, 11), false, false);
                        return;
                    }
                    // Only images that pass the check reach this point: a wait indicator is shown
                    // and the Base64 string in mediaPath is handed to ProfileRepository for
                    // upload.
                    AppUiUtils.showPleaseWait((CustomerInformationFormActivity) this.target);
                    new ProfileRepository((CustomerInformationFormActivity) this.target).uploadProfilePic(((CustomerInformationFormActivity) this.target).mediaPath);
                    return;
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                    return;
                }
            case 1:
                super.onResourceReady(bitmap, transition);
                CommunityFragment communityFragment = (CommunityFragment) this.target;
                // In this mode the loaded bitmap itself, not payload, becomes the post thumbnail
                // and is Base64-encoded. payload carries the post details as Intent extras.
                communityFragment.uploadPostImg.setImageBitmap(bitmap);
                ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream2);
                String encodedThumbnail = Base64.encodeToString(byteArrayOutputStream2.toByteArray(), Base64.DEFAULT);
                Intent intent = (Intent) this.payload;
                try {
                    String trimmedVideoPath = intent.getStringExtra("trimmedVideoPath");
                    String extension = intent.getStringExtra("extension");
                    String caption = intent.getStringExtra("caption");
                    intent.getStringExtra("postId");
                    String categoryId = intent.getStringExtra("categoryId");
                    // A missing trimmedVideoPath extra makes the File constructor throw
                    // NullPointerException, which the catch logs, so no post is sent.
                    File videoFile = new File(trimmedVideoPath);
                    ProgressRequestBody videoBody = new ProgressRequestBody(videoFile, communityFragment);
                    // The video is sent as the multipart part PostVideo under its own file name,
                    // wrapped in a ProgressRequestBody that is given the fragment.
                    MultipartBody.Part videoPart = MultipartBody.Part.createFormData("PostVideo", videoFile.getName(), videoBody);
                    CommunityService communityService = new CommunityService(communityFragment.getActivity());
                    // The listener is set before addPostWithVideo, so the service already holds
                    // the fragment when the request starts.
                    communityService.postListener = communityFragment;
                    communityService.addPostWithVideo(encodedThumbnail, extension, caption, videoPart, categoryId, AppUiUtils.getCurrentTimeMillisString());
                    // The upload progress UI appears only after the request has been handed to the
                    // service, and an exception earlier in the block skips it.
                    communityFragment.showUploadProgress();
                    return;
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                    return;
                }
            case 2:
                super.onResourceReady(bitmap, transition);
                try {
                    ByteArrayOutputStream byteArrayOutputStream3 = new ByteArrayOutputStream();
                    ((Bitmap) this.payload).compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream3);
                    // Base64.DEFAULT breaks its output into lines, so extraText becomes a
                    // multi-line string. The diary preview then shows payload in place of the
                    // bitmap the superclass set.
                    byte[] imageBytes2 = byteArrayOutputStream3.toByteArray();
                    ((AddDiaryActivity) this.target).extraText = Base64.encodeToString(imageBytes2, Base64.DEFAULT);
                    ((AddDiaryActivity) this.target).getClass();
                    AddDiaryActivity addDiaryActivity = (AddDiaryActivity) this.target;
                    URLEncoder.encode(((AddDiaryActivity) this.target).extraText, "UTF-8");
                    addDiaryActivity.getClass();
                    ((AddDiaryActivity) this.target).diaryImage.setImageBitmap((Bitmap) this.payload);
                    return;
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                    // Unlike the other branches, a failure here also shows its message to the user
                    // in an error toast.
                    AppUiUtils.showErrorToast((AddDiaryActivity) this.target, e.getLocalizedMessage());
                    return;
                }
            case 3:
                super.onResourceReady(bitmap, transition);
                try {
                    ByteArrayOutputStream byteArrayOutputStream4 = new ByteArrayOutputStream();
                    ((Bitmap) this.payload).compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream4);
                    // The Base64 string is stored with the extension .jpg, which matches the JPEG
                    // compression, and the food preview shows payload.
                    byte[] imageBytes3 = byteArrayOutputStream4.toByteArray();
                    ((AddEditFoodSheet) this.target).imageBase64 = Base64.encodeToString(imageBytes3, Base64.DEFAULT);
                    ((AddEditFoodSheet) this.target).imageExtension = ".jpg";
                    AddEditFoodSheet addEditFoodSheet = (AddEditFoodSheet) this.target;
                    URLEncoder.encode(((AddEditFoodSheet) this.target).imageBase64, "UTF-8");
                    addEditFoodSheet.getClass();
                    ((AddEditFoodSheet) this.target).selectedImage.setImageBitmap((Bitmap) this.payload);
                    return;
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                    return;
                }
            default:
                super.onResourceReady(bitmap, transition);
                try {
                    // Follows the same flow as mode 0 for CompleteProfileActivity: the encoding
                    // goes into pendingImageName, the avatar is made circular, isImageSizeAllowed
                    // decides whether the upload runs, and a rejection restores the USER_DP_URL
                    // image and shows the size alert.
                    ByteArrayOutputStream byteArrayOutputStream5 = new ByteArrayOutputStream();
                    ((Bitmap) this.payload).compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream5);
                    byte[] imageBytes4 = byteArrayOutputStream5.toByteArray();
                    ((CompleteProfileActivity) this.target).pendingImageName = Base64.encodeToString(imageBytes4, Base64.DEFAULT);
                    Resources resources2 = ((CompleteProfileActivity) this.target).getResources();
                    RoundedBitmapDrawable roundedDrawable2 = RoundedBitmapDrawableFactory.create(resources2, bitmap);
                    roundedDrawable2.setCircular(true);
                    ((CompleteProfileActivity) this.target).userImage.setImageDrawable(roundedDrawable2);
                    if (!CompleteProfileActivity.isImageSizeAllowed((CompleteProfileActivity) this.target, imageBytes4)) {
                        AppPreferences.getInstance();
                        if (!AppPreferences.getString("USER_DP_URL", "").trim().equalsIgnoreCase("")) {
                            CompleteProfileActivity completeProfileActivity = (CompleteProfileActivity) this.target;
                            ImageView imageView2 = ((CompleteProfileActivity) this.target).userImage;
                            AppPreferences.getInstance();
                            AppUiUtils.loadCrossFadeImage(completeProfileActivity, imageView2, AppPreferences.getString("USER_DP_URL", ""));
                        }
                        AppUiUtils.showConfirmDialogCancelable((CompleteProfileActivity) this.target, "Image size should not exceed more than 5 MB.", "Alert", "Ok", "", new WorkoutDialogListener(this, 10), false, false);
                        return;
                    }
                    AppUiUtils.showPleaseWait((CompleteProfileActivity) this.target);
                    new ProfileRepository((CompleteProfileActivity) this.target).uploadProfilePic(((CompleteProfileActivity) this.target).pendingImageName);
                    return;
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                    return;
                }
        }
    }

    public ImageLoadTarget(Object activityOrFragment, ImageView imageView, Parcelable intent, int mode) {
        // The ImageView goes to the Glide superclass, which draws into it, and the other arguments
        // are kept for applyBitmap.
        super(imageView);
        this.mode = mode;
        this.target = activityOrFragment;
        this.payload = intent;
    }
}
