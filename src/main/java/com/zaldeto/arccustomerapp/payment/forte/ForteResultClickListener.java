/*
 * Handles a button press on a payment dialog by ending the FortePaymentActivity reached through
 * the given WebViewEventClient with result code 7777, the transaction id and status 0. Both
 * variant values and every button take this same path.
 */
package com.zaldeto.arccustomerapp.payment.forte;

import android.content.DialogInterface;
import android.content.Intent;

import com.zaldeto.arccustomerapp.payment.cyber.WebViewEventClient;

public final class ForteResultClickListener implements DialogInterface.OnClickListener {

    public final int variant;
    public final WebViewEventClient owner;

    public ForteResultClickListener(WebViewEventClient webViewEventClient, int variant) {
        this.variant = variant;
        this.owner = webViewEventClient;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int variant = this.variant;
        WebViewEventClient webViewEventClient = this.owner;
        // The owner's host must be a FortePaymentActivity, otherwise the cast throws
        // ClassCastException; which is never read, so any button finishes the activity.
        switch (variant) {
            case 0:
                Intent returnIntent = new Intent();
                returnIntent.putExtra("transactionID", ((FortePaymentActivity) webViewEventClient.host).transactionId);
                FortePaymentActivity activity = (FortePaymentActivity) webViewEventClient.host;
                returnIntent.putExtra("status", 0);
                activity.setResult(7777, returnIntent);
                activity.finish();
                return;
            default:
                Intent returnIntent2 = new Intent();
                returnIntent2.putExtra("transactionID", ((FortePaymentActivity) webViewEventClient.host).transactionId);
                FortePaymentActivity activity2 = (FortePaymentActivity) webViewEventClient.host;
                returnIntent2.putExtra("status", 0);
                activity2.setResult(7777, returnIntent2);
                activity2.finish();
                return;
        }
    }
}
