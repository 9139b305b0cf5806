/*
 * Receives a bitmap loaded by Glide, shows it, and turns the bitmap held by this target into a
 * Base64 JPEG string stored on the add-post activity along with a ".jpg" extension. The loaded
 * resource goes to the ImageView through the parent class, while the JPEG is built from the
 * constructor's bitmap, which is also set on the activity's post image.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.graphics.Bitmap;
import android.util.Base64;
import android.widget.ImageView;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;

import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;

public final class BitmapImageTarget extends com.bumptech.glide.request.target.BitmapImageViewTarget {
    /**
     * Source of the encoded JPEG and of the image set on activity.postImage; the Glide resource
     * itself is not encoded.
     */
    public final Bitmap bitmap;
    public final AddCommunityPostActivity activity;
    public final int mode; //0 - URL-encode the Base64 image, other - keep it plain

    public BitmapImageTarget(AddCommunityPostActivity activity, ImageView view, Bitmap bitmap, int mode) {
        super(view);
        this.mode = mode;
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition transition) {
        // Both cases call showEncodedBitmap, which does the mode branching itself.
        switch (mode) {
            case 0:
                showEncodedBitmap((Bitmap) resource, transition);
                break;
            default:
                showEncodedBitmap((Bitmap) resource, transition);
                break;
        }
    }

    public void showEncodedBitmap(Bitmap resource, com.bumptech.glide.request.transition.Transition transition) {
        switch (mode) {
            case 0:
                // Runs before encoding so the view shows the loaded image even if compression or
                // encoding throws below.
                super.onResourceReady(resource, transition);
                try {
                    ByteArrayOutputStream byteArrayBitmapStream = new ByteArrayOutputStream();
                    // Quality 100 keeps full JPEG quality, so imagePath can grow large for big
                    // bitmaps.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayBitmapStream);
                    byte[] imgArray = byteArrayBitmapStream.toByteArray();
                    activity.imagePath = Base64.encodeToString(imgArray, Base64.DEFAULT);
                    activity.extension = ".jpg";
                    // Percent-escapes the Base64 characters, e.g. "ab+/=" becomes "ab%2B%2F%3D",
                    // and the line breaks Base64.DEFAULT inserts become %0A.
                    activity.imagePath = URLEncoder.encode(activity.imagePath, "UTF-8");
                    System.out.println("url1-----" + activity.imagePath);
                    activity.postImage.setImageBitmap(bitmap);
                } catch (Exception e) {
                    // On failure imagePath may already hold the plain Base64 text set above; the
                    // error is only logged and toasted.
                    AppLogger.debug(e.getLocalizedMessage());
                    AppUiUtils.showErrorToast(activity, e.getLocalizedMessage());
                }
                break;
            default:
                super.onResourceReady(resource, transition);
                try {
                    ByteArrayOutputStream byteArrayBitmapStream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayBitmapStream);
                    byte[] imgArray = byteArrayBitmapStream.toByteArray();
                    // Unlike mode 0, the Base64 text is stored as is, line breaks included.
                    activity.imagePath = Base64.encodeToString(imgArray, Base64.DEFAULT);
                    activity.extension = ".jpg";
                    System.out.println("url2-----" + activity.imagePath);
                    activity.postImage.setImageBitmap(bitmap);
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                    AppUiUtils.showErrorToast(activity, e.getLocalizedMessage());
                }
                break;
        }
    }
}
