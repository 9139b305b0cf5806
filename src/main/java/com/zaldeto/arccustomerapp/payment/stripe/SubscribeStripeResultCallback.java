/*
 * Maps the outcome of confirming a Stripe PaymentIntent onto the e-commerce subscription payment
 * screen. Each callback dismisses the progress dialog and then proceeds only if the weak reference
 * still returns the screen. All further calls go to the strongly held screen field. A Succeeded
 * intent returns the transaction fields as the screen's result and finishes it.
 * RequiresPaymentMethod calls onPaymentFailed, and every other status leaves the screen open.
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

public final class SubscribeStripeResultCallback implements ApiResultCallback {
    public final YdlStripeEcommerceSubscribeActivity activity;
    public final WeakReference activityRef;

    /**
     * The same screen type arrives twice: the first argument is stored strongly and receives all
     * calls, and the second feeds only the weak reference that gates them.
     */
    public SubscribeStripeResultCallback(YdlStripeEcommerceSubscribeActivity ydlStripeEcommerceSubscribeActivity, YdlStripeEcommerceSubscribeActivity ydlStripeEcommerceSubscribeActivity2) {
        this.activity = ydlStripeEcommerceSubscribeActivity;
        this.activityRef = new WeakReference(ydlStripeEcommerceSubscribeActivity2);
    }

    @Override
    public final void onError(Exception exc) {
        YdlStripeEcommerceSubscribeActivity ydlStripeEcommerceSubscribeActivity = this.activity;
        // The dismissal happens before the liveness test, so a cleared reference still closes the
        // dialog and then skips onPaymentFailed.
        AppUiUtils.dismissProgressDialog(ydlStripeEcommerceSubscribeActivity);
        if (((YdlStripeEcommerceSubscribeActivity) this.activityRef.get()) != null) {
            ydlStripeEcommerceSubscribeActivity.onPaymentFailed();
        }
    }

    @Override
    public final void onSuccess(StripeModel result) {
        // If Stripe supplies a StripeModel that is not a PaymentIntentResult, this cast throws
        // before the dialog is dismissed.
        PaymentIntentResult result2 = (PaymentIntentResult) result;
        YdlStripeEcommerceSubscribeActivity ydlStripeEcommerceSubscribeActivity = this.activity;
        AppUiUtils.dismissProgressDialog(ydlStripeEcommerceSubscribeActivity);
        if (((YdlStripeEcommerceSubscribeActivity) this.activityRef.get()) != null) {
            // Statuses other than the two tested, such as RequiresAction, Processing or Canceled,
            // produce no result and no failure call.
            StripeIntent.Status status = result2.getIntent().getStatus();
            if (status == StripeIntent.Status.Succeeded) {
                com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
                builder.setPrettyPrinting();
                AppLogger.debug("Gson Data " + builder.create().toString());
                Intent intent = new Intent();
                // The extras take the screen's current field values when success arrives; any
                // field still unset is sent as its current value, such as null.
                intent.putExtra("transactionID", ydlStripeEcommerceSubscribeActivity.transactionId);
                intent.putExtra("transactionNo", ydlStripeEcommerceSubscribeActivity.transactionNo);
                intent.putExtra("status", ydlStripeEcommerceSubscribeActivity.paymentStatus);
                // Result code 777, the code EcommerceSubscribeProductActivity reads, carries the transaction id, number and payment status back to
                // the caller.
                ydlStripeEcommerceSubscribeActivity.setResult(777, intent);
                ydlStripeEcommerceSubscribeActivity.finish();
            } else if (status == StripeIntent.Status.RequiresPaymentMethod) {
                ydlStripeEcommerceSubscribeActivity.onPaymentFailed();
            }
        }
    }
}
