package com.zaldeto.arccustomerapp.view.dashboard.diary;

import android.content.Context;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.google.android.gms.tasks.OnFailureListener;

// Handle unsuccessful uploads
public final class UploadFailureListener implements OnFailureListener {
    /**
     * Both modes behave the same; the error message is shown as a toast in either case.
     */
    public final int mode;
    public final Context context;

    public UploadFailureListener(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    /**
     * Handles a failed upload.
     */
    @Override
    public final void onFailure(Exception exception) {
        int mode = this.mode;
        Context context = this.context;

        switch (mode) {
            case 0:

                // dismissing the upload file progress dialog
                AppUiUtils.dismissProgressDialog(context);

                // informing the user with some info message
                AppUiUtils.showErrorToast(context, exception.getLocalizedMessage());
                break;
            default:

                // if it fails for some reason remove loading dialog
                AppUiUtils.dismissProgressDialog(context);

                // showing error info
                AppUiUtils.showErrorToast(context, exception.getLocalizedMessage());
                break;
        }
    }
}
