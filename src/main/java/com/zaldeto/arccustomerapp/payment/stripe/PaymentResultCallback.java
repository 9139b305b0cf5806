/*
 * Receives the outcome of a Stripe payment-intent confirmation and turns it into a result for the
 * membership payment activity. Both callbacks first dismiss the progress dialog, then stop early
 * if the weakly referenced activity has been cleared. On success, a Succeeded status hands the
 * activity's transaction fields back to its caller and finishes it, and RequiresPaymentMethod goes
 * to the failure handler. Any other status changes nothing beyond the dismissed dialog, and an
 * error goes to the failure handler.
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

public final class PaymentResultCallback implements ApiResultCallback {
  public final WeakReference activityRef;
  public final YdlStripeMembershipPaymentActivity activity;
  
  /**
   * The first argument is held strongly and receives every call, while the second is held only
   * weakly and serves as the liveness check before acting.
   */
  public PaymentResultCallback(YdlStripeMembershipPaymentActivity activity, YdlStripeMembershipPaymentActivity ydlStripeMembershipPaymentActivity) {
    activityRef = new WeakReference(ydlStripeMembershipPaymentActivity);
    this.activity = activity;
  }
  
  @Override
  public final void onError(Exception e) {
    System.out.println("PAY RESULT CALLBACK : ON EXCEPTION : "+e.getLocalizedMessage());
    YdlStripeMembershipPaymentActivity activity = this.activity;
    AppUiUtils.dismissProgressDialog(activity);
    if (((YdlStripeMembershipPaymentActivity)activityRef.get()) == null) {
      return;
    }
    activity.onPaymentFailed();
  }
  
  @Override
  public final void onSuccess(StripeModel stripeModel) {
    // The cast assumes the SDK delivers a PaymentIntentResult here, so any other StripeModel
    // throws ClassCastException.
    PaymentIntentResult result = (PaymentIntentResult)stripeModel;
    System.out.println("PAY RESULT CALLBACK : ON SUCESS");
    YdlStripeMembershipPaymentActivity activity = this.activity;
    AppUiUtils.dismissProgressDialog(activity);
    if (((YdlStripeMembershipPaymentActivity)activityRef.get()) == null) {
      return;
    }
    StripeIntent.Status status = result.getIntent().getStatus();
    if (status == StripeIntent.Status.Succeeded) {
      // log the configured Gson instance
      com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
      builder.setPrettyPrinting();
      AppLogger.debug("Gson Data " + builder.create().toString());
      Intent resultIntent=new Intent();
      resultIntent.putExtra("transactionID",activity.transactionId);
      resultIntent.putExtra("transactionNo",activity.transactionNo);
      resultIntent.putExtra("status",activity.paymentStatus);
      resultIntent.putExtra("subscriptionId",activity.subscriptionId);
      // The caller has to match result code 7777 to read the transaction extras.
      activity.setResult(7777,resultIntent);
      activity.finish();
    } else if (status == StripeIntent.Status.RequiresPaymentMethod) {
      activity.onPaymentFailed();
    }
  }
}
