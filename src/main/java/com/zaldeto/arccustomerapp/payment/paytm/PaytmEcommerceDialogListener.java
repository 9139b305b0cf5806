/*
 * Reacts to a dialog button press for a PaytmEcommercePaymentActivity, and the constructor's mode
 * picks the action. Mode 0 reports a TXN_FAILURE status through the activity, but only when the
 * positive button was pressed. Every other mode ends the activity with result code 777 and status
 * 0, whichever button was pressed.
 */
package com.zaldeto.arccustomerapp.payment.paytm;

import android.content.DialogInterface;
import android.content.Intent;

public final class PaytmEcommerceDialogListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final PaytmEcommercePaymentActivity activity;

    public PaytmEcommerceDialogListener(PaytmEcommercePaymentActivity _act, int _mode) { mode = _mode; activity = _act; }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        switch (mode) {
            case 0:
                if (which == DialogInterface.BUTTON_POSITIVE) {

                    activity.sendPaymentStatus("0", "TXN_FAILURE", String.valueOf(activity.price));
                }
                return;
            default: {
                // Return a failed result to the caller
                Intent intent = new Intent();
                intent.putExtra("transactionID", activity.transactionId);
                intent.putExtra("status", 0);
                activity.setResult(777, intent);
                activity.finish();
                return;
            }
        }
    }
}
