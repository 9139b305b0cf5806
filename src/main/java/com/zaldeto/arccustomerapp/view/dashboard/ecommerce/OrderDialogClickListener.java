/*
 * Answers the subscription screen's alert dialog buttons by mode. Mode 0 and unknown modes move to
 * the order history calendar on the positive button. Mode 1 clears the coupon and re-applies it
 * when inputs validate. Mode 2 builds the comma-separated slot day text from the days ticked in
 * the multi-choice dialog, and mode 3 only dismisses.
 */
package com.zaldeto.arccustomerapp.view.dashboard.ecommerce;

import android.content.DialogInterface;
import android.content.Intent;

public final class OrderDialogClickListener implements DialogInterface.OnClickListener {
    public final EcommerceSubscribeProductActivity activity;
    public final int mode;

    public OrderDialogClickListener(EcommerceSubscribeProductActivity activity, int mode2) {
        this.mode = mode2;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:
            default:
                // Only the positive button acts; a negative or neutral press returns without doing
                // anything.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    dialog.dismiss();
                    Intent i = new Intent(this.activity, OrderHistoryCalenderActivity.class);
                    this.activity.startActivity(i);
                    this.activity.finish();
                    return;
                }
                return;
            case 1:
                this.activity.couponCodeEdit.setText("");
                // The coupon is reset to the text "null" rather than a Java null, and applyCoupon
                // runs only when validateSubscriptionInputs returns true.
                this.activity.couponCode = "null";
                if (this.activity.validateSubscriptionInputs()) {
                    this.activity.applyCoupon();
                    return;
                }
                return;
            case 2:
                EcommerceSubscribeProductActivity ecommerceSubscribeProductActivity = this.activity;
                ecommerceSubscribeProductActivity.slotDay = "";
                // selectedDays and dayNames are read at the same index, so the two arrays must
                // line up. The first ticked name is added bare and later ones after a comma: ticks
                // at 0 and 2 with names A, B, C give "A,C", and no ticks leave the text empty.
                for (int i2 = 0; i2 < this.activity.selectedDays.length; i2++) {
                    if (this.activity.selectedDays[i2]) {
                        if (this.activity.slotDay.isEmpty()) {
                            this.activity.slotDay = this.activity.slotDay + this.activity.dayNames[i2];
                        } else {
                            this.activity.slotDay = this.activity.slotDay + "," + this.activity.dayNames[i2];
                        }
                    }
                }
                this.activity.deliverySlotText.setText(this.activity.slotDay);
                // After the slot text changes, quantity and price are recomputed, with an empty
                // string passed in.
                this.activity.updateQuantityAndPrice("");
                return;
            case 3:
                dialog.dismiss();
                return;
        }
    }
}
