/*
 * Handles the buttons of a confirmation AlertDialog on the subscription screen. Both modes set the
 * activity's isLoaded flag and close the dialog, and mode 0 also calls saveWeekDays.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.app.AlertDialog;
import android.view.View;

public final class DialogConfirmListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final EcommerceSubscribeProductActivity activity;
    public final int mode;

    public DialogConfirmListener(EcommerceSubscribeProductActivity activity, AlertDialog alertDialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                // isLoaded is set before saveWeekDays runs, so that call already sees the flag as
                // true.
                this.activity.isLoaded = true;
                this.activity.saveWeekDays();
                this.dialog.dismiss();
                return;
            default:
                this.activity.isLoaded = true;
                this.dialog.dismiss();
                return;
        }
    }
}
