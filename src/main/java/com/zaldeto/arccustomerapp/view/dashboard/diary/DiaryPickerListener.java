/*
 * Answers the Gallery/Camera prompt opened by AddDiaryOptionListener; the mode says whether the
 * prompt was for images (0) or videos (1). The positive button picks from the matching MediaStore
 * collection. Any other button captures new media, and for images the camera permission is checked
 * first. Results return to AddDiaryActivity under its own request codes. Any other mode ignores
 * the button pressed and finishes the activity.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diary;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import com.zaldeto.arccustomerapp.utils.AppLogger;

public final class DiaryPickerListener implements DialogInterface.OnClickListener {
    public final AddDiaryActivity activity;
    /**
     * 0 selects images, 1 selects videos, and any other value closes the activity.
     */
    public final int mode;

    public DiaryPickerListener(AddDiaryActivity addDiaryActivity, int mode) {
        this.mode = mode;
        this.activity = addDiaryActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int mode = this.mode;
        AddDiaryActivity addDiaryActivity = this.activity;
        switch (mode) {
            case 0:
                // The positive button is "Gallery"
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    addDiaryActivity.getClass();
                    addDiaryActivity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), addDiaryActivity.REQUEST_GALLERY);
                    return;
                } else if (ContextCompat.checkSelfPermission(addDiaryActivity, "android.permission.CAMERA") != 0) {
                    ActivityCompat.requestPermissions(addDiaryActivity, new String[]{"android.permission.CAMERA"}, 101);
                    return;
                } else {
                    File file = AddDiaryActivity.externalStorageDir;
                    // openCamera is reached only when the camera permission was already granted.
                    addDiaryActivity.openCamera();
                    return;
                }
            case 1:
                // For videos, the positive button opens the video gallery; any other button starts
                // video capture.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    File file2 = AddDiaryActivity.externalStorageDir;
                    addDiaryActivity.getClass();
                    try {
                        // The picked video returns under REQUEST_FILE. A failure to start is
                        // printed and logged, and nothing else happens.
                        addDiaryActivity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI), addDiaryActivity.REQUEST_FILE);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppLogger.debug("Error msg -----1 " + e.getLocalizedMessage());
                        return;
                    }
                }
                File file3 = AddDiaryActivity.externalStorageDir;
                addDiaryActivity.getClass();
                try {
                    Intent intent = new Intent("android.media.action.VIDEO_CAPTURE");
                    // resolveActivity returns null when no installed app can record video, and
                    // then the tap does nothing. A recording returns under REQUEST_EDIT_PDF.
                    if (intent.resolveActivity(addDiaryActivity.getPackageManager()) != null) {
                        addDiaryActivity.startActivityForResult(intent, addDiaryActivity.REQUEST_EDIT_PDF);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                // Any other mode closes AddDiaryActivity whichever button was pressed.
                addDiaryActivity.finish();
                return;
        }
    }
}
