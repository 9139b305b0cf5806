/*
 * A Glide bitmap target for one of four assessment photos. When a load finishes, it shows the
 * delivered bitmap in the wrapped ImageView, then turns the bitmap given at construction into a
 * JPEG and Base64-encodes it. It writes that string and a ".jpg" extension into the activity's
 * fields for the photo picked by slot, and shows the same bitmap in that photo's view.
 * onResourceReady passes every call to encodeAndShow, so encodeAndShow alone maps slots to the
 * activity fields.
 */
package com.zaldeto.arccustomerapp.view.dashboard.physiotherapy;

import android.graphics.Bitmap;
import android.util.Base64;
import android.widget.ImageView;

import com.bumptech.glide.request.transition.Transition;

import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import com.zaldeto.arccustomerapp.utils.AppLogger;

public final class PhysiotherapyImageTarget extends com.bumptech.glide.request.target.BitmapImageViewTarget {
    // which of the four assessment images this target fills
    public final int slot;
    public final PhysiotherapyAssessmentActivity activity;
    /**
     * This is the bitmap that gets encoded and shown in the activity's photo view, not the
     * resource that Glide delivers.
     */
    public final Bitmap bitmap;

    public PhysiotherapyImageTarget(PhysiotherapyAssessmentActivity activity, ImageView imageView, Bitmap bitmap, int slot) {
        super(imageView);
        this.slot = slot;
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public final void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition transition) {
        // All branches make the same call, so the slot is read again inside encodeAndShow.
        switch (this.slot) {
            case 0:
                encodeAndShow((Bitmap) resource, transition);
                return;
            case 1:
                encodeAndShow((Bitmap) resource, transition);
                return;
            case 2:
                encodeAndShow((Bitmap) resource, transition);
                return;
            default:
                encodeAndShow((Bitmap) resource, transition);
        }
    }

    /**
     * Runs the same steps in each branch and differs only in which photoNBase64 field and
     * photoNImg view it writes.
     */
    public final void encodeAndShow(Bitmap getResource, Transition transition) {
        switch (this.slot) {
            case 0:
                // The base target puts the Glide resource into the wrapped ImageView first, so
                // that view updates even if the encoding below throws.
                super.onResourceReady(getResource, transition);
                try {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Quality 100 is the highest JPEG setting. The output goes to an in-memory
                    // stream, so the whole image is held in memory.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    // Base64.DEFAULT breaks the output into lines with newline characters, and
                    // those newlines become part of the stored string.
                    String encoded = Base64.encodeToString(byteArray, Base64.DEFAULT);
                    activity.photo1Base64 = encoded;
                    // All four slots share imageExtension, and each one writes the same ".jpg"
                    // value.
                    activity.imageExtension = ".jpg";
                    URLEncoder.encode(encoded, "UTF-8");
                    activity.photo1Img.setImageBitmap(bitmap);
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
            case 1:
                super.onResourceReady(getResource, transition);
                try {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    String encoded = Base64.encodeToString(byteArray, Base64.DEFAULT);
                    activity.photo2Base64 = encoded;
                    activity.imageExtension = ".jpg";
                    URLEncoder.encode(encoded, "UTF-8");
                    activity.photo2Img.setImageBitmap(bitmap);
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
            case 2:
                super.onResourceReady(getResource, transition);
                try {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    String encoded = Base64.encodeToString(byteArray, Base64.DEFAULT);
                    activity.photo3Base64 = encoded;
                    activity.imageExtension = ".jpg";
                    URLEncoder.encode(encoded, "UTF-8");
                    activity.photo3Img.setImageBitmap(bitmap);
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
            // This branch covers slot 3 and every value outside 0 to 2.
            default:
                super.onResourceReady(getResource, transition);
                try {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    String encoded = Base64.encodeToString(byteArray, Base64.DEFAULT);
                    activity.photo4Base64 = encoded;
                    activity.imageExtension = ".jpg";
                    URLEncoder.encode(encoded, "UTF-8");
                    activity.photo4Img.setImageBitmap(bitmap);
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
        }

    }
}
