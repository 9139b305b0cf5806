package com.zaldeto.arccustomerapp.view.dashboard.diary;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.google.firebase.storage.OnProgressListener;
import com.google.firebase.storage.UploadTask;

/**
 * Notified as a storage upload makes progress; each update redraws the progress dialog.
 */
public final class UploadProgressListener implements OnProgressListener<UploadTask.TaskSnapshot> {
    public final int mode;
    public final AppCompatActivity activity;
    public final Context context;

    public UploadProgressListener(AppCompatActivity appCompatActivity, Context context, int mode) {
        this.mode = mode;
        this.activity = appCompatActivity;
        this.context = context;
    }

    /**
     * Handles an upload progress change.
     */
    @Override
    public final void onProgress(UploadTask.TaskSnapshot taskSnapShot) {
        // transferred bytes as a percentage of the total
        int progress = (int) (taskSnapShot.getBytesTransferred() * 100.0 / taskSnapShot.getTotalByteCount());

        // As an example, 512 of 2048 bytes gives 25; a total of zero gives NaN, which the int cast
        // turns into 0.
        switch (mode) {
            case 0:

                // disabling diary upload
                ((AddDiaryActivity) activity).addButton.setOnClickListener(null);

                // logging the upload state
                Log.d("TAG", "Upload is " + progress + "% done");

                // displaying the dialog window of upload state
                AppUiUtils.showProgressDialog(context, "Upload is " + progress + "% done", false);
                break;
            default:

                // logging the upload state
                Log.d("TAG", "Upload is " + progress + "% done");

                // displaying the dialog window of upload state
                AppUiUtils.showProgressDialog(context, "Upload is " + progress + "% done", false);
                break;
        }
    }

}
