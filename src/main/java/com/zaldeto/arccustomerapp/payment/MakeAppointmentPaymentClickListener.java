/*
 * Handles a button press on a dialog over MakeAppointmentSlotPaymentActivity, with binder choosing
 * the behavior. With binder 0, only the positive button acts, sending status "0" through
 * updateTransactionStatus. Any other binder returns result code 555 with the transaction id and
 * status 0, then finishes the activity.
 */
package com.zaldeto.arccustomerapp.payment;

import android.content.DialogInterface;
import android.content.Intent;

public final class MakeAppointmentPaymentClickListener implements DialogInterface.OnClickListener {
    public final MakeAppointmentSlotPaymentActivity activity;
    public final int binder;

    public MakeAppointmentPaymentClickListener(MakeAppointmentSlotPaymentActivity activity, int binder) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (binder) {
            case 0:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    activity.updateTransactionStatus("0", "");
                }
                break;
            
            default:
                Intent rIntent = new Intent();
                rIntent.putExtra("transactionID", activity.transactionId);
                rIntent.putExtra("status", 0);
                // Result code 555 keeps this screen's result apart from the 777 and 7777 codes set
                // by the other payment listeners.
                activity.setResult(555, rIntent);
                activity.finish();
                break;
        }
    }
}
