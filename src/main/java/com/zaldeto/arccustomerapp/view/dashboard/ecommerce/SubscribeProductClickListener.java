/*
 * Handles clicks on the subscribe-product screen's buttons. Types 0, 2 and 3 dismiss the dialog
 * held in AppUiUtils, type 1 closes the screen and type 4 does nothing. Any other type dismisses
 * the dialog and then closes the screen.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.view.View;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;

public final class SubscribeProductClickListener implements View.OnClickListener {
    public final EcommerceSubscribeProductActivity target;
    public final int type;

    public SubscribeProductClickListener(EcommerceSubscribeProductActivity activity, int type) {
        this.type = type;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AppUiUtils.dialog.dismiss();
                return;
            case 1:
                this.target.finish();
                return;
            case 2:
                AppUiUtils.dialog.dismiss();
                return;
            case 3:
                AppUiUtils.dialog.dismiss();
                return;
            case 4:
                return;
            default:
                // The dialog is dismissed first and the screen then finished; both steps need
                // AppUiUtils.dialog to be non-null here.
                AppUiUtils.dialog.dismiss();
                this.target.finish();
                return;
        }
    }
}
