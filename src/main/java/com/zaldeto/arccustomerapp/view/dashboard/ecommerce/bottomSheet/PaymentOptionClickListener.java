/*
 * Routes PaymentTypeSheet clicks. Action 0 passes "CASH" and action 1 passes "ONLINE" to
 * goToDeliverySlots on the host, which is cast to CartProductListingActivity. Every action
 * dismisses the sheet afterwards.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce.bottomSheet;

import android.view.View;

import com.zaldeto.arccustomerapp.view.dashboard.ecommerce.CartProductListingActivity;

public final class PaymentOptionClickListener implements View.OnClickListener {
    public final int actionType;
    public final PaymentTypeSheet sheet;

    public PaymentOptionClickListener(PaymentTypeSheet sheet, int actionType) {
        this.actionType = actionType;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                ((CartProductListingActivity) sheet.listener).goToDeliverySlots("CASH");
                sheet.dismiss();
                break;
            case 1:
                ((CartProductListingActivity) sheet.listener).goToDeliverySlots("ONLINE");
                sheet.dismiss();
                break;
            // Any other code, such as 2 for the close icon, only dismisses.
            default:
                sheet.dismiss();
                break;
        }
    }
}
