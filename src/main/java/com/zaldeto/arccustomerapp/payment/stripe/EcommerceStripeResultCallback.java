/*
 * Receives Stripe's PaymentIntent confirmation result for the e-commerce payment screen and either
 * returns a result to the caller or reports a failure. The screen is kept by a strong field for
 * the calls and by a weak reference that is only tested for null. The progress dialog is always
 * dismissed first. On Succeeded the transaction fields and the chosen address id are packed into a
 * result Intent before the screen finishes. On RequiresPaymentMethod onPaymentFailed runs, and
 * other statuses change nothing further.
 */
package com.zaldeto.arccustomerapp.payment.stripe;

import android.content.Intent;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentIntentResult;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.model.StripeModel;

import java.lang.ref.WeakReference;

public final class EcommerceStripeResultCallback implements ApiResultCallback {
    public final YdlStripeEcommerceActivity activity;
    public final WeakReference activityRef;

    /**
     * The first screen argument gets every call and field read, and the second is held only weakly
     * as the check that the screen is still alive.
     */
    public EcommerceStripeResultCallback(YdlStripeEcommerceActivity ydlStripeEcommerceActivity, YdlStripeEcommerceActivity ydlStripeEcommerceActivity2) {
        this.activity = ydlStripeEcommerceActivity;
        this.activityRef = new WeakReference(ydlStripeEcommerceActivity2);
    }

    @Override
    public final void onError(Exception exc) {
        YdlStripeEcommerceActivity ydlStripeEcommerceActivity = this.activity;
        // The dialog closes even if the weak reference is already cleared, because this call comes
        // before the check.
        AppUiUtils.dismissProgressDialog(ydlStripeEcommerceActivity);
        if (((YdlStripeEcommerceActivity) this.activityRef.get()) != null) {
            ydlStripeEcommerceActivity.onPaymentFailed();
        }
    }

    @Override
    public final void onSuccess(StripeModel result) {
        // A non-PaymentIntentResult model would throw ClassCastException here, before any
        // dismissal.
        PaymentIntentResult result2 = (PaymentIntentResult) result;
        YdlStripeEcommerceActivity ydlStripeEcommerceActivity = this.activity;
        AppUiUtils.dismissProgressDialog(ydlStripeEcommerceActivity);
        if (((YdlStripeEcommerceActivity) this.activityRef.get()) != null) {
            StripeIntent.Status status = result2.getIntent().getStatus();
            if (status == StripeIntent.Status.Succeeded) {
                com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
                builder.setPrettyPrinting();
                AppLogger.debug("Gson Data " + builder.create().toString());
                Intent intent = new Intent();
                intent.putExtra("transactionID", ydlStripeEcommerceActivity.transactionId);
                intent.putExtra("transactionNo", ydlStripeEcommerceActivity.transactionNo);
                intent.putExtra("status", ydlStripeEcommerceActivity.paymentStatus);
                // This screen's result carries one field more than the others in this package:
                // addressId, read from the screen when the payment succeeds.
                intent.putExtra("addressId", ydlStripeEcommerceActivity.addressId);
                // Result code 777, the code the cart and slot screens read, returns transactionID, transactionNo, status and addressId to
                // the caller, then the screen closes.
                ydlStripeEcommerceActivity.setResult(777, intent);
                ydlStripeEcommerceActivity.finish();
            } else if (status == StripeIntent.Status.RequiresPaymentMethod) {
                ydlStripeEcommerceActivity.onPaymentFailed();
            }
        }
    }
}
