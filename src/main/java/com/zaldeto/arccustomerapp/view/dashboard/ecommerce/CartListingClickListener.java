/*
 * Handles clicks on cart listing views, with the type picking the action. Type 0 does nothing.
 * Types 2, 4 and any other type dismiss the dialog held statically in AppUiUtils. Type 1 dismisses
 * it and moves to order history, and type 3 moves to order history without dismissing.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;

public final class CartListingClickListener implements View.OnClickListener {
    public final CartProductListingActivity target;
    public final int type;

    public CartListingClickListener(CartProductListingActivity activity, int type) {
        this.type = type;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                return;
            case 1:
                // AppUiUtils.dialog must be set when these cases run, or the dismiss call throws
                // NullPointerException.
                AppUiUtils.dialog.dismiss();
                this.target.startActivity(new Intent(this.target, OrderHistoryCalenderActivity.class));
                this.target.finish();
                return;
            case 2:
                AppUiUtils.dialog.dismiss();
                return;
            case 3:
                this.target.startActivity(new Intent(this.target, OrderHistoryCalenderActivity.class));
                this.target.finish();
                return;
            case 4:
                AppUiUtils.dialog.dismiss();
                return;
            default:
                AppUiUtils.dialog.dismiss();
                return;
        }
    }
}
