package com.zaldeto.arccustomerapp.view.dashboard.course;

import android.content.DialogInterface;

/**
 * The code passed in is ignored.
 */
public final class CourseDismissListener implements DialogInterface.OnDismissListener {

    public CourseDismissListener(int code) {
    }

    // Nothing happens when the dialog is dismissed.
    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
