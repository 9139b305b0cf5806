/*
 * Answers the dialog shown for an SSL error in a PDF web view load. Mode 0 tells the
 * SslErrorHandler to proceed, and any other mode cancels the load and finishes the host client's
 * target.
 */
package com.zaldeto.arccustomerapp.view.dashboard.workout;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import com.zaldeto.arccustomerapp.view.dashboard.diet.MultiSourceWebViewClient;

public final class WorkoutPdfSslDialogListener implements DialogInterface.OnClickListener {

    public final SslErrorHandler sslHandler;
    public final MultiSourceWebViewClient host;
    public final int mode;

    public WorkoutPdfSslDialogListener(final MultiSourceWebViewClient multiSourceWebViewClient,
                             final SslErrorHandler sslErrorHandler, final int n) {
        this.mode = n;
        host = multiSourceWebViewClient;
        sslHandler = sslErrorHandler;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        switch(this.mode)  {
            case 0:
                this.sslHandler.proceed();
                break;
            default:
                // The target is cast to WorkoutPdfActivity, so any other target throws
                // ClassCastException after the cancel.
                this.sslHandler.cancel();
                ((WorkoutPdfActivity)host.target).finish();
                break;
        }
    }
}
