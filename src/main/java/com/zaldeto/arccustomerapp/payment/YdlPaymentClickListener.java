/*
 * Handles a button press on a dialog over YDLPaymentActivity, with type choosing the behavior.
 * With type 0, only the positive button acts, sending status "FL" through updateTransactionStatus.
 * Any other type returns result code 7777 with the transaction id and status 0, then finishes the
 * activity.
 */
package com.zaldeto.arccustomerapp.payment;

import android.content.DialogInterface;
import android.content.Intent;

public final class YdlPaymentClickListener implements DialogInterface.OnClickListener {
    public final YDLPaymentActivity activity;
    public final int type;

    public YdlPaymentClickListener(YDLPaymentActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0:
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // "FL" is the same payment status that CyberPaymentActivity.response treats as
                    // a failure.
                    activity.updateTransactionStatus("FL", "");
                }
                break;

            default:
                Intent rIntent = new Intent();
                rIntent.putExtra("transactionID", activity.transactionId);
                rIntent.putExtra("status", 0);
                activity.setResult(7777, rIntent);
                activity.finish();
                break;
        }
    }
}
