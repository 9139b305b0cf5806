package com.google.firestore.v1;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import com.canhub.cropper.CropImage;

/**
 * Stand-in for the image cropper's old picker helpers (CropImage's pick-image and activity
 * helpers) under the short name the code calls: H the chooser intent, l0 starts it (request code
 * 200), I the picked image's URI, S whether reading it still needs the storage permission, a a
 * crop builder, y the crop result. The served cropper 4.5.0 dropped these from CropImage (a final
 * class), so they can't stand under their real name beside it.
 */
public final class u {
    public static final int PICK_IMAGE_CHOOSER_REQUEST_CODE = 200;

    private u() {
    }

    public static Intent H(Context context) {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        // Lists only content pickers, unlike the cropper's old chooser, which also offered camera
        // capture.
        return Intent.createChooser(pick, "Select source");
    }

    public static void l0(Activity activity) {
        activity.startActivityForResult(H(activity), PICK_IMAGE_CHOOSER_REQUEST_CODE);
    }

    public static Uri I(Context context, Intent data) {
        // Gives null when data is null, unlike the old helper, which returned the camera capture
        // file's URI.
        return data == null ? null : data.getData();
    }

    public static boolean S(Context context, Uri uri) {
        if (uri == null || Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                || context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        try (java.io.InputStream stream = context.getContentResolver().openInputStream(uri)) {
            return stream == null;
        } catch (Exception e) {
            return true;
        }
    }

    public static org.greenrobot.eventbus.i a(Uri uri) {
        return new org.greenrobot.eventbus.i(uri);
    }

    public static CropImage.ActivityResult y(Intent data) {
        return data == null ? null : data.getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_RESULT);
    }
}
