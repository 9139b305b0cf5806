/*
 * Handles button presses in the cart screen's dialogs. The type fixed at construction chooses the
 * action against the shared CartProductListingActivity. Type 0 clears the cart through the
 * activity's repository behind a wait indicator. Type 1 drops the applied coupon and reloads the
 * cart. Every other type opens order history and closes the cart screen.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.content.DialogInterface;
import android.content.Intent;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;

public final class CartDialogClickListener implements DialogInterface.OnClickListener {
    public final CartProductListingActivity target;
    public final int type;

    public CartDialogClickListener(CartProductListingActivity activity, int type) {
        this.type = type;
        this.target = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Every type except 1 ignores non-positive buttons; type 1 dismisses the dialog on them.
        switch (this.type) {
            case 0:
                // Other buttons leave the dialog to close by itself.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    CartProductListingActivity cartProductListingActivity = this.target;
                    AppUiUtils.showPleaseWait(cartProductListingActivity);
                    try {
                        // Clear failures are only logged and the wait indicator is left for the
                        // presenter to clear.
                        cartProductListingActivity.ecommerceRepository.clearCart();
                        return;
                    } catch (Exception e) {
                        AppLogger.debug(e.getLocalizedMessage());
                        return;
                    }
                }
                return;
            case 1:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // Blanking couponCode first means reloadCart starts with no coupon held on the
                    // activity.
                    this.target.couponCode = "";
                    this.target.reloadCart();
                    return;
                }
                dialogInterface.dismiss();
                return;
            default:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    dialogInterface.dismiss();
                    this.target.startActivity(new Intent(this.target, OrderHistoryCalenderActivity.class));
                    // Finishing after startActivity removes the cart screen, so Back from order
                    // history does not return to it.
                    this.target.finish();
                    return;
                }
                return;
        }
    }
}
