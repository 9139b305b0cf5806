package com.zaldeto.arccustomerapp.view.dashboard.diary;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.google.firebase.storage.OnPausedListener;
import com.google.firebase.storage.UploadTask;

/**
 * Notified when a storage upload is paused; mode 0 ties it to AddDiaryActivity.
 */
public final class UploadPausedListener implements OnPausedListener<UploadTask.TaskSnapshot> {
    public final int mode;
    public final AppCompatActivity activity;
    public final Context context;

    public UploadPausedListener(AppCompatActivity appCompatActivity, Context context, int mode) {
        this.mode = mode;
        this.activity = appCompatActivity;
        this.context = context;
    }

    /**
    * Handles the upload pause event.
    */
    @Override
    public final void onPaused(UploadTask.TaskSnapshot taskSnapShot) {
        int mode = this.mode;
        Context context = this.context;

        switch (mode) {
            case 0:

                // disabling diary upload
                ((AddDiaryActivity) activity).addButton.setOnClickListener(null);

                // logging the upload pause state
                Log.d("TAG", "Upload is paused");

                // displaying the dialog window of upload pause state
                AppUiUtils.showProgressDialog(context, "Upload is paused", false);
                break;
            default:

                // logging the upload pause state
                Log.d("TAG", "Upload is paused");

                // displaying the dialog window of upload pause state
                AppUiUtils.showProgressDialog(context, "Upload is paused", false);
                break;
        }
    }
}
