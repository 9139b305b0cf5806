/*
 * Turns the result of a Stripe PaymentIntent confirmation into the course payment screen's
 * outcome. Each callback dismisses the progress dialog on the strongly held screen. It then uses a
 * weak reference only to check that the screen still exists. A Succeeded intent sends the
 * transaction id, number and status back and finishes the screen. RequiresPaymentMethod reports a
 * failure, and any other status does nothing more.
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

public final class CourseStripeResultCallback implements ApiResultCallback {
    public final YdlStripeCourseActivity activity;
    public final WeakReference activityRef;

    /**
     * The first argument is the screen that is called and whose fields are read; the second is
     * wrapped in a WeakReference whose get() gates every action after the dialog is dismissed.
     */
    public CourseStripeResultCallback(YdlStripeCourseActivity ydlStripeCourseActivity, YdlStripeCourseActivity ydlStripeCourseActivity2) {
        this.activity = ydlStripeCourseActivity;
        this.activityRef = new WeakReference(ydlStripeCourseActivity2);
    }

    @Override
    public final void onError(Exception exc) {
        YdlStripeCourseActivity ydlStripeCourseActivity = this.activity;
        AppUiUtils.dismissProgressDialog(ydlStripeCourseActivity);
        if (((YdlStripeCourseActivity) this.activityRef.get()) != null) {
            ydlStripeCourseActivity.onPaymentFailed();
        }
    }

    @Override
    public final void onSuccess(StripeModel result) {
        PaymentIntentResult result2 = (PaymentIntentResult) result;
        // The PaymentIntentResult cast has already run above, so a result of another StripeModel
        // type throws before the dialog closes.
        YdlStripeCourseActivity ydlStripeCourseActivity = this.activity;
        AppUiUtils.dismissProgressDialog(ydlStripeCourseActivity);
        if (((YdlStripeCourseActivity) this.activityRef.get()) != null) {
            // Only two statuses are acted on. A status such as Processing or Canceled falls
            // through both tests and leaves the screen open with its dialog dismissed.
            StripeIntent.Status status = result2.getIntent().getStatus();
            if (status == StripeIntent.Status.Succeeded) {
                com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
                builder.setPrettyPrinting();
                AppLogger.debug("Gson Data " + builder.create().toString());
                Intent intent = new Intent();
                intent.putExtra("transactionID", ydlStripeCourseActivity.transactionId);
                intent.putExtra("transactionNo", ydlStripeCourseActivity.transactionNo);
                intent.putExtra("status", ydlStripeCourseActivity.paymentStatus);
                // Result code 777, the code CourseDetailsActivity reads, carries transactionID, transactionNo and status back to the
                // caller.
                ydlStripeCourseActivity.setResult(777, intent);
                ydlStripeCourseActivity.finish();
            } else if (status == StripeIntent.Status.RequiresPaymentMethod) {
                ydlStripeCourseActivity.onPaymentFailed();
            }
        }
    }
}
