package com.zaldeto.arccustomerapp.view.dashboard.diary;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.UploadTask;

// Listens for a finished upload
public final class UploadSuccessListener implements OnSuccessListener<UploadTask.TaskSnapshot> {
    /**
     * Mode 0 is used for AddDiaryActivity; any other value only dismisses the dialog.
     */
    public final int mode;
    public final AppCompatActivity activity;
    public final Context context;

    public UploadSuccessListener(AppCompatActivity appCompatActivity, Context context, int mode) {
        this.mode = mode;
        this.activity = appCompatActivity;
        this.context = context;
    }

    @Override
    public final void onSuccess(UploadTask.TaskSnapshot taskSnapShot) {
        switch (mode) {
            case 0:
                // Handle successful uploads on complete
                showUploadResult();
                break;
            default:
                // Handle successful uploads on complete
                showUploadResult();
                break;
        }
    }

    /**
     * Handles the result of a finished upload.
     */
    public final void showUploadResult() {
        int mode = this.mode;
        Context context = this.context;

        switch (mode) {
            // Mode 0 casts the activity to AddDiaryActivity, and any other activity type throws a
            // ClassCastException.
            case 0:

                // disabling diary upload
                ((AddDiaryActivity) activity).addButton.setOnClickListener(null);

                // dismissing the upload file progress dialog
                AppUiUtils.dismissProgressDialog(context);

                // informing the user with some info message
                if (((AddDiaryActivity) activity).getIntent().getStringExtra("screenType") != null && !((AddDiaryActivity) activity).getIntent().getStringExtra("screenType").equalsIgnoreCase(""))
                    AppUiUtils.showShortInfoToast(((AddDiaryActivity) activity), "Post Uploaded!");
                else
                    AppUiUtils.showShortInfoToast(((AddDiaryActivity) activity), "Diary Uploaded!");
                break;
            default:
                // remove loading dialog
                AppUiUtils.dismissProgressDialog(context);

                break;
        }
    }
}
