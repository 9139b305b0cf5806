/*
 * Receives Glide's image-load callbacks and acts on the activity it was built with, choosing the
 * behaviour by `kind`. For kind 0 it writes the loaded bitmap as a JPEG under a random name in the
 * public Downloads folder, then asks the media scanner to index it and shows a toast. For the
 * walk-through case it closes the progress dialog and, when a retry is pending, continues past the
 * walk-through, both after a load and after a failure.
 */
package com.zaldeto.arccustomerapp.view.dashboard.course;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.starter.AppWalkThroughActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Random;

/**
 * Glide target whose behaviour depends on {@code kind}: 0 saves the loaded bitmap to Downloads,
 * any other value continues the walk-through once loading ends.
 */
public final class ImageLoadTarget extends com.bumptech.glide.request.target.CustomTarget {

    /**
     * 0 saves the image; any other value is treated as the walk-through case in onResourceReady. The
     * error path in onLoadFailed acts only for 1.
     */
    public final int kind;
    /**
     * Cast per kind to `ViewExamResultsActivity` or `AppWalkThroughActivity`, so the caller must
     * pass the activity matching the kind it chose.
     */
    public final AppCompatActivity activity;

    @Override
    public final void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
        switch (this.kind) {
            case 0:
                final Bitmap bitmap = (Bitmap) resource;
                final ViewExamResultsActivity activity = (ViewExamResultsActivity) this.activity;
                // `nextInt` covers the whole int range, negatives included, giving names such as
                // IMG_-1234.jpg.
                final String imgName = "IMG_" + new Random().nextInt() + ".jpg";
                File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/");
                boolean success = true;
                // `mkdirs` runs only when the folder is missing. If it fails, nothing is written
                // and no message is shown.
                if (!folder.exists()) {
                    success = folder.mkdirs();
                }
                String imagePath = null;
                if (success) {
                    File imageFile = new File(folder, imgName);
                    imagePath = imageFile.getAbsolutePath();

                    try {
                        OutputStream fos = new FileOutputStream(imageFile);
                        // Quality 100 is the highest JPEG quality setting.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // On a write failure the method returns before the scan broadcast and the
                        // success toast.
                        return;
                    }

                    // The scan broadcast lets gallery apps see the new file without waiting for a
                    // rescan.
                    final Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.setData(Uri.fromFile(new File(imagePath)));
                    activity.getApplicationContext().sendBroadcast(intent);
                    AppUiUtils.showShortInfoToast(activity.getApplicationContext(), "Image Saved Successfully.");

                }
                return;
            default: // case 1:
                AppWalkThroughActivity walThroughAcivity = (AppWalkThroughActivity) this.activity;
                AppUiUtils.dismissProgressDialog(walThroughAcivity);
                if (walThroughAcivity.pendingInternetRetry) {
                    AppWalkThroughActivity.continueAfterWalkThrough(walThroughAcivity);
                }
                return;
        }
    }

    @Override
    public final void onLoadFailed(Drawable error) {
        switch (this.kind) {
            // Only kind 1 reacts to a failure, with the same steps as a successful load, so the
            // walk-through goes on even without the image.
            case 1:
                AppWalkThroughActivity walThroughAcivity = (AppWalkThroughActivity) this.activity;
                AppUiUtils.dismissProgressDialog(walThroughAcivity);
                if (walThroughAcivity.pendingInternetRetry) {
                    AppWalkThroughActivity.continueAfterWalkThrough(walThroughAcivity);
                }
                break;
            default:
                break;
        }
    }


    /**
     * No resource is kept here to release, because the bitmap is used only inside
     * `onResourceReady`.
     */
    @Override
    public final void onLoadCleared(Drawable placeholder) {
    }

    public ImageLoadTarget(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
