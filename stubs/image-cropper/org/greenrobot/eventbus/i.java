package org.greenrobot.eventbus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageOptions;
import com.canhub.cropper.CropImageView;

/**
 * Stand-in for the image cropper's activity builder as the code names it, over the served
 * cropper's CropImageActivity: D guidelines on, A a rectangle, F a JPEG result, G auto zoom,
 * E fixed aspect ratio, C multi-touch, B the aspect ratio; v gives the intent, H starts it
 * (request code 203). It is the cropper's old CropImage.ActivityBuilder, which the served 4.5.0
 * dropped from its final CropImage, so it can't stand under its real name beside it.
 */
public class i {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    private final Uri source;
    private final CropImageOptions options = new CropImageOptions();

    public i(Uri source) {
        this.source = source;
    }

    public i D() {
        options.guidelines = CropImageView.Guidelines.ON;
        return this;
    }

    public i A() {
        options.cropShape = CropImageView.CropShape.RECTANGLE;
        return this;
    }

    public i F() {
        options.outputCompressFormat = Bitmap.CompressFormat.JPEG;
        return this;
    }

    public i G() {
        options.autoZoomEnabled = true;
        return this;
    }

    public i E(boolean fixAspectRatio) {
        options.fixAspectRatio = fixAspectRatio;
        return this;
    }

    public i C(boolean multiTouchEnabled) {
        options.multiTouchEnabled = multiTouchEnabled;
        return this;
    }

    public i B(int aspectRatioX, int aspectRatioY) {
        options.aspectRatioX = aspectRatioX;
        options.aspectRatioY = aspectRatioY;
        options.fixAspectRatio = true;
        return this;
    }

    /**
     * Builds the intent without validating the options, unlike the old ActivityBuilder, which
     * checked them before building it.
     */
    public Intent v(Context context) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE, source);
        bundle.putParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS, options);
        return new Intent(context, CropImageActivity.class).putExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE, bundle);
    }

    public void H(Activity activity) {
        activity.startActivityForResult(v(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
    }
}
