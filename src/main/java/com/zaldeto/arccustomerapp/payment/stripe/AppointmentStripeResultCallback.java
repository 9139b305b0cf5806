/*
 * Handles the Stripe PaymentIntent confirmation outcome for the appointment slot payment screen,
 * then closes or fails that screen to match. The screen is held twice: strongly for every call and
 * weakly as a liveness check. Both paths dismiss the progress dialog first and act further only
 * while the weak reference still yields a screen. A succeeded intent hands the transaction fields
 * to the caller and finishes the screen. A RequiresPaymentMethod status calls onPaymentFailed, and
 * any other status leaves the screen as it is apart from the dismissed dialog.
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

public final class AppointmentStripeResultCallback implements ApiResultCallback {
    public final YdlStripeMakeAppointmentSlotPaidActivity activity;
    public final WeakReference activityRef;

    /**
     * The two arguments have separate roles: the first is kept strongly and receives every call
     * below, and the second only backs the weak reference used to test whether the screen still
     * exists.
     */
    public AppointmentStripeResultCallback(YdlStripeMakeAppointmentSlotPaidActivity ydlStripeMakeAppointmentSlotPaidActivity, YdlStripeMakeAppointmentSlotPaidActivity ydlStripeMakeAppointmentSlotPaidActivity2) {
        this.activity = ydlStripeMakeAppointmentSlotPaidActivity;
        this.activityRef = new WeakReference(ydlStripeMakeAppointmentSlotPaidActivity2);
    }

    @Override
    public final void onError(Exception exc) {
        YdlStripeMakeAppointmentSlotPaidActivity ydlStripeMakeAppointmentSlotPaidActivity = this.activity;
        // The dialog is dismissed before the liveness check, so it closes even when the check
        // fails and nothing else happens.
        AppUiUtils.dismissProgressDialog(ydlStripeMakeAppointmentSlotPaidActivity);
        if (((YdlStripeMakeAppointmentSlotPaidActivity) this.activityRef.get()) != null) {
            ydlStripeMakeAppointmentSlotPaidActivity.onPaymentFailed();
        }
    }

    @Override
    public final void onSuccess(StripeModel result) {
        // The cast assumes Stripe returns a PaymentIntentResult; any other StripeModel would throw
        // ClassCastException before the dialog is dismissed.
        PaymentIntentResult result2 = (PaymentIntentResult) result;
        YdlStripeMakeAppointmentSlotPaidActivity ydlStripeMakeAppointmentSlotPaidActivity = this.activity;
        AppUiUtils.dismissProgressDialog(ydlStripeMakeAppointmentSlotPaidActivity);
        if (((YdlStripeMakeAppointmentSlotPaidActivity) this.activityRef.get()) != null) {
            StripeIntent.Status status = result2.getIntent().getStatus();
            if (status == StripeIntent.Status.Succeeded) {
                com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
                builder.setPrettyPrinting();
                AppLogger.debug("Gson Data " + builder.create().toString());
                Intent intent = new Intent();
                // The three extras are read from the screen's fields at this moment, so any that
                // were never set go back as whatever those fields hold, such as null.
                intent.putExtra("transactionID", ydlStripeMakeAppointmentSlotPaidActivity.transactionId);
                intent.putExtra("transactionNo", ydlStripeMakeAppointmentSlotPaidActivity.transactionNo);
                intent.putExtra("status", ydlStripeMakeAppointmentSlotPaidActivity.paymentStatus);
                // Result code 555, the code BookAppointmentsActivity reads, with transactionID, transactionNo and status lets the caller
                // read the booking payment outcome.
                ydlStripeMakeAppointmentSlotPaidActivity.setResult(555, intent);
                ydlStripeMakeAppointmentSlotPaidActivity.finish();
            } else if (status == StripeIntent.Status.RequiresPaymentMethod) {
                ydlStripeMakeAppointmentSlotPaidActivity.onPaymentFailed();
            }
        }
    }
}
