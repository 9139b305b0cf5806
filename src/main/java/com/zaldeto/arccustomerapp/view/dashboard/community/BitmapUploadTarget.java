/*
 * Glide target for a picture picked on the community profile screen. Once the image has loaded, it
 * shows the image, stores a Base64 JPEG copy in the activity's pendingValue, and starts an upload
 * if the activity's size check passes. The mode field chooses the path. The profile path shows a
 * circular preview in userImage and uploads through ProfileRepository.uploadProfilePic. The cover
 * path shows a non-circular preview in coverImage and calls the repository's api directly. If the
 * check fails, the saved picture URL is reloaded and an alert is shown. The target and
 * CommunityProfileActivity share state through the activity's public fields pendingValue and
 * retryPending.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.graphics.Bitmap;
import android.util.Base64;
import android.widget.ImageView;

import com.zaldeto.arccustomerapp.payment.cyber.AlertConfirmListener;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.viewModel.profile.api.ProfileRepository;
import com.zaldeto.arccustomerapp.viewModel.profile.api.ProfileResponseCallback;

import java.io.ByteArrayOutputStream;

public final class BitmapUploadTarget extends com.bumptech.glide.request.target.BitmapImageViewTarget {
    // 0 updates the profile picture, any other value the cover picture.
    public final int mode;

    /**
     * bitmap is the picture that gets compressed and uploaded; the bitmap Glide delivers later is
     * used only for display.
     */
    public BitmapUploadTarget(CommunityProfileActivity communityProfileActivity, ImageView imageView, Bitmap bitmap, int mode) {
        super(imageView);
        this.mode = mode;
        this.activity = communityProfileActivity;
        this.image = bitmap;
    }

    public final CommunityProfileActivity activity;
    public final Bitmap image;


    @Override
    public final void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        // Both cases make the same call, because onImageReady does its own switch on mode.
        switch (this.mode) {
            case 0:
                onImageReady(bitmap, transition);
                return;
            default:
                onImageReady(bitmap, transition);
                return;
        }
    }

    public final void onImageReady(final Bitmap bitmap, com.bumptech.glide.request.transition.Transition transition) {
        switch (this.mode) {
            case 0:
                // Lets the base target put the loaded bitmap on the ImageView passed to the
                // constructor, before the preview drawable is set below.
                super.onResourceReady(bitmap, transition);
                try {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Encodes image, the constructor's bitmap, not the loaded one. Quality 100
                    // gives the largest JPEG, and the size check below judges these bytes.
                    this.image.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    // Base64.DEFAULT breaks the encoded text into lines. pendingValue is written
                    // before the size check, so it holds the encoding even when the upload is
                    // refused.
                    this.activity.pendingValue = Base64.encodeToString(byteArray, Base64.DEFAULT);
                    androidx.core.graphics.drawable.RoundedBitmapDrawable roundedBitmapDrawableFactory =
                            androidx.core.graphics.drawable.RoundedBitmapDrawableFactory.create(this.activity.getResources(), bitmap);
                    roundedBitmapDrawableFactory.setCircular(true);
                    this.activity.userImage.setImageDrawable(roundedBitmapDrawableFactory);
                    // The check gets the raw JPEG bytes, not the longer Base64 text.
                    if (CommunityProfileActivity.isFileSizeAllowed(this.activity, byteArray)) {
                        AppUiUtils.showPleaseWait(this.activity);
                        new ProfileRepository(this.activity).uploadProfilePic(this.activity.pendingValue);
                        // Set only after the upload has been started. A refused or failed image
                        // leaves retryPending as it was.
                        this.activity.retryPending = true;
                        return;
                    }
                    // The preview was already replaced above, so the saved URL is reloaded to show
                    // the old picture again. A blank or whitespace-only URL leaves the refused
                    // preview in place.
                    String string = AppPreferences.getInstance().getString("USER_DP_URL", "");
                    if (!string.trim().equalsIgnoreCase("")) {
                        AppUiUtils.loadCrossFadeImage(this.activity, this.activity.userImage, AppPreferences.getInstance().getString("USER_DP_URL", ""));
                    }
                    // The listener gets code 17 in the profile case and 18 in the cover case.
                    AppUiUtils.showConfirmDialogCancelable(this.activity, "Image size should not exceed more than 5 MB.", "Alert", "Ok", "", new AlertConfirmListener(this, 17), false, false);
                    return;
                } catch (Exception e) {
                    // A failure in encoding, display or starting the upload is only logged. No
                    // alert is shown.
                    AppLogger.debug(e.getLocalizedMessage());
                    return;
                }
            default:
                super.onResourceReady(bitmap, transition);
                try {
                    ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream();
                    this.image.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream2);
                    byte[] byteArray2 = byteArrayOutputStream2.toByteArray();
                    this.activity.pendingValue = Base64.encodeToString(byteArray2, Base64.DEFAULT);
                    androidx.core.graphics.drawable.RoundedBitmapDrawable roundedBitmapDrawableFactory2 =
                            androidx.core.graphics.drawable.RoundedBitmapDrawableFactory.create(this.activity.getResources(), bitmap);
                    // Not circular, so the cover keeps the bitmap's rectangular shape.
                    roundedBitmapDrawableFactory2.setCircular(false);
                    this.activity.coverImage.setImageDrawable(roundedBitmapDrawableFactory2);
                    if (CommunityProfileActivity.isFileSizeAllowed(this.activity, byteArray2)) {
                        AppUiUtils.showPleaseWait(this.activity);
                        ProfileRepository profileRepository = new ProfileRepository(this.activity);
                        String coverImage = this.activity.pendingValue;
                        // If USER_ID is missing, the string "0" is sent.
                        String userId = AppPreferences.getInstance().getString("USER_ID", "0");
                        // Unlike the profile case, the call goes straight to
                        // ProfileRepository.api. The new repository is used only by the callback,
                        // which gets code 20.
                        ProfileRepository.api.uploadCoverPic(AppConstants.selectedValue, "application/x-www-form-urlencoded", coverImage, "jpg", userId).enqueue(new ProfileResponseCallback(profileRepository, 20));
                        this.activity.retryPending = true;
                        return;
                    }
                    String string3 = AppPreferences.getInstance().getString("USER_COVER_URL", "");
                    if (!string3.trim().equalsIgnoreCase("")) {
                        // Restores the old cover through a different loader than the profile case
                        // uses.
                        AppUiUtils.loadImageWithSpinner(this.activity, this.activity.coverImage, AppPreferences.getInstance().getString("USER_COVER_URL", ""));
                    }
                    AppUiUtils.showConfirmDialogCancelable(this.activity, "Image size should not exceed more than 5 MB.", "Alert", "Ok", "", new AlertConfirmListener(this, 18), false, false);
                    return;
                } catch (Exception e4) {
                    AppLogger.debug(e4.getLocalizedMessage());
                    return;
                }
        }
    }
}
