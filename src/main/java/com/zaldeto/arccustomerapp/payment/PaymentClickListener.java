/*
 * Handles a button press on a dialog over PaymentActivity, with taint choosing the behavior. With
 * taint 0, only the positive button acts, sending status "0" through updateTransactionStatus. Any
 * other taint returns result code 777 with the transaction id and status 0, then finishes the
 * activity.
 */
package com.zaldeto.arccustomerapp.payment;

import android.content.DialogInterface;
import android.content.Intent;

public final class PaymentClickListener implements DialogInterface.OnClickListener {
    public final PaymentActivity activity;
    public final int taint;

    public PaymentClickListener(PaymentActivity activity, int taint) {
        this.taint = taint;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (taint) {
            case 0:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    activity.updateTransactionStatus("0", "");
                }
                break;

            default:
                Intent rIntent = new Intent();
                rIntent.putExtra("transactionID", activity.transactionId);
                rIntent.putExtra("status", 0);
                // The caller tells this screen's result apart by code 777.
                activity.setResult(777, rIntent);
                activity.finish();
                break;
        }
    }
}
