/*
 * Receives the reply to an OkHttp request on behalf of one of five Stripe payment screens, chosen
 * by the constructor used. It turns that reply either into a failure notice on the UI thread or
 * into a Stripe PaymentIntent confirmation. The screen is held only through a weak reference that
 * is read again in each callback, so once it has been collected every path returns quietly. On a
 * 2xx reply the JSON body's clientSecret is stored on the screen and combined with the card
 * widget's details to call confirmPayment. The payment outcome then arrives through Stripe, not
 * through this class.
 */
package com.zaldeto.arccustomerapp.payment.stripe;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.google.gson.Gson;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentMethodCreateParams;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class PaymentResponseCallback implements Callback {

    /**
     * Being weak, this field does not keep a closed screen in memory while a request is pending.
     * Every callback, and each failure runnable through its owner field, calls get() and stops
     * when it returns null.
     */
    public final WeakReference activityRef;
    // Selects which payment activity this callback serves.
    public final int kind;

    /**
     * The constructors pin kind to one screen type: course 0, e-commerce 1, subscribe 2,
     * appointment slot 3 and membership 4. Both switch statements cast activityRef back by that
     * number, so a pairing out of step would throw ClassCastException.
     */
    public PaymentResponseCallback(YdlStripeCourseActivity ydlStripeCourseActivity) {
        this.kind = 0;
        this.activityRef = new WeakReference(ydlStripeCourseActivity);
    }

    public PaymentResponseCallback(YdlStripeEcommerceActivity ydlStripeEcommerceActivity) {
        this.kind = 1;
        this.activityRef = new WeakReference(ydlStripeEcommerceActivity);
    }

    public PaymentResponseCallback(YdlStripeEcommerceSubscribeActivity ydlStripeEcommerceSubscribeActivity) {
        this.kind = 2;
        this.activityRef = new WeakReference(ydlStripeEcommerceSubscribeActivity);
    }

    public PaymentResponseCallback(YdlStripeMakeAppointmentSlotPaidActivity ydlStripeMakeAppointmentSlotPaidActivity) {
        this.kind = 3;
        this.activityRef = new WeakReference(ydlStripeMakeAppointmentSlotPaidActivity);
    }

    public PaymentResponseCallback(YdlStripeMembershipPaymentActivity ydlStripeMembershipPaymentActivity) {
        this.kind = 4;
        this.activityRef = new WeakReference(ydlStripeMembershipPaymentActivity);
    }

    /**
     * OkHttp calls this when the request could not complete, for example on a connectivity
     * problem, a timeout or cancellation. Each branch dismisses the progress dialog and posts its
     * screen's failure runnable. Course, appointment and membership pass 1 here, and e-commerce
     * and subscribe pass 0, the reverse of what onResponse passes for a non-2xx reply.
     */
    @Override
    public final void onFailure(Call call, IOException iOException) {
        switch (this.kind) {
            case 0:
                // Reads the weak reference once and checks it before the dialog is dismissed.
                Activity activity = (YdlStripeCourseActivity) this.activityRef.get();
                if (activity != null) {
                    AppUiUtils.dismissProgressDialog(activity.getApplicationContext());
                    // runOnUiThread moves the failure handling onto the main thread, because
                    // OkHttp runs this callback on one of its own worker threads.
                    activity.runOnUiThread(new CourseDelayedRunnable(this, 1));
                    return;
                }
                return;
            case 1:
                Activity activity2 = (YdlStripeEcommerceActivity) this.activityRef.get();
                if (activity2 != null) {
                    AppUiUtils.dismissProgressDialog(activity2.getApplicationContext());
                    // The e-commerce, subscribe, appointment and membership runnables each call
                    // onPaymentFailed for 0 and 1 alike, so the number passed does not change the
                    // result for these screens.
                    activity2.runOnUiThread(new EcommerceFailureRunnable(this, 0));
                    return;
                }
                return;
            case 2:
                Activity activity3 = (YdlStripeEcommerceSubscribeActivity) this.activityRef.get();
                if (activity3 != null) {
                    AppUiUtils.dismissProgressDialog(activity3.getApplicationContext());
                    activity3.runOnUiThread(new SubscribeFailureRunnable(this, 0));
                    return;
                }
                return;
            case 3:
                Activity activity4 = (YdlStripeMakeAppointmentSlotPaidActivity) this.activityRef.get();
                if (activity4 != null) {
                    AppUiUtils.dismissProgressDialog(activity4.getApplicationContext());
                    activity4.runOnUiThread(new AppointmentFailureRunnable(this, 1));
                    return;
                }
                return;
            // Reached for kind 4 and for any other value, although the constructors only ever set
            // 0 to 4.
            default:
                System.out.println("PAY CALLBACK : ON FAILURE");
                Activity activity5 = (YdlStripeMembershipPaymentActivity) this.activityRef.get();
                if (activity5 != null) {
                    AppUiUtils.dismissProgressDialog(activity5.getApplicationContext());
                    activity5.runOnUiThread(new MembershipFailureRunnable(this, 1));
                    return;
                }
                return;
        }
    }

    /**
     * OkHttp calls this once an HTTP reply arrives, including replies with error statuses. Each
     * branch first stops if the screen is gone. It then routes non-2xx replies to the failure
     * runnable and otherwise reads the body to start confirmation.
     */
    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        Gson gson;
        Type ecommerceMapTypeToken;
        ResponseBody responseBody;
        String tag;
        ConfirmPaymentIntentParams createWithPaymentMethodCreateParams;
        Context applicationContext;
        String publishableKey;
        switch (this.kind) {
            case 0:
                YdlStripeCourseActivity ydlStripeCourseActivity2 = (YdlStripeCourseActivity) this.activityRef.get();
                if (ydlStripeCourseActivity2 != null) {
                    // isSuccessful is true only for codes 200 to 299, so a 404 or 500 reply takes
                    // this path. Unlike onFailure, this path does not dismiss the progress dialog
                    // here.
                    if (!response.isSuccessful()) {
                        ydlStripeCourseActivity2.runOnUiThread(new CourseDelayedRunnable(this, 0));
                        return;
                    }
                    tag = ydlStripeCourseActivity2.TAG;
                    // Any exception in this block is only logged at debug level and no failure
                    // runnable is posted, so the screen hears nothing from this path. This covers
                    // a null body, malformed JSON, an IOException while reading, a JSON null body
                    // (fromJson returns null and get throws) and an error thrown by
                    // confirmPayment.
                    try {
                        gson = new Gson();

                        ecommerceMapTypeToken = new CourseMapTypeToken().getType();
                        responseBody = response.body();
                        Objects.requireNonNull(responseBody);
                        // string() reads and consumes the whole body, so it can be read only once.
                        // Example: the body {"clientSecret":"abc"} stores "abc", while a body
                        // without that key stores null and still goes on to confirmation.
                        ydlStripeCourseActivity2.clientSecret = (String) ((Map) gson.fromJson(responseBody.string(), ecommerceMapTypeToken)).get("clientSecret");
                        // If the widget gives no params, no confirmation starts and nothing tells
                        // the screen, even though clientSecret has already been stored.
                        PaymentMethodCreateParams paymentMethodCreateParams = ydlStripeCourseActivity2.cardInputWidget.getPaymentMethodCreateParams();
                        if (paymentMethodCreateParams != null) {

                            createWithPaymentMethodCreateParams = ConfirmPaymentIntentParams.createWithPaymentMethodCreateParams(paymentMethodCreateParams, ydlStripeCourseActivity2.clientSecret);

                            // confirmPayment takes the screen as its host activity, so the Stripe
                            // SDK can start any extra authentication step from it. The final
                            // PaymentIntentResult comes back later through the screen's Stripe
                            // result handling, not into this callback.
                            ydlStripeCourseActivity2.stripe.confirmPayment(ydlStripeCourseActivity2, createWithPaymentMethodCreateParams);
                        }
                        // This is written whenever parsing finishes without an exception,
                        // including when no confirmation was started.
                        Log.i("TAG", "onPaymentSuccess");
                    } catch (Exception e) {
                        AppLogger.debug(e.getLocalizedMessage());
                    }
                    return;
                }
                return;
            // Kinds 1, 2 and 3 repeat the kind 0 steps, each against its own screen's
            // clientSecret, cardInputWidget and stripe fields and its own map type token.
            // Behaviour stays alike across screens only if the branches are edited together.
            case 1:
                YdlStripeEcommerceActivity ydlStripeEcommerceActivity = (YdlStripeEcommerceActivity) this.activityRef.get();
                if (ydlStripeEcommerceActivity != null) {
                    if (!response.isSuccessful()) {
                        ydlStripeEcommerceActivity.runOnUiThread(new EcommerceFailureRunnable(this, 1));
                        return;
                    }
                    tag = ydlStripeEcommerceActivity.TAG;
                    try {
                        gson = new Gson();

                        ecommerceMapTypeToken = new EcommerceMapTypeToken().getType();
                        responseBody = response.body();
                        Objects.requireNonNull(responseBody);
                        ydlStripeEcommerceActivity.clientSecret = (String) ((Map) gson.fromJson(responseBody.string(), ecommerceMapTypeToken)).get("clientSecret");
                        PaymentMethodCreateParams paymentMethodCreateParams2 = ydlStripeEcommerceActivity.cardInputWidget.getPaymentMethodCreateParams();
                        if (paymentMethodCreateParams2 != null) {

                            createWithPaymentMethodCreateParams = ConfirmPaymentIntentParams.createWithPaymentMethodCreateParams(paymentMethodCreateParams2, ydlStripeEcommerceActivity.clientSecret);
                            ydlStripeEcommerceActivity.stripe.confirmPayment(ydlStripeEcommerceActivity, createWithPaymentMethodCreateParams);
                        }
                        Log.i("TAG", "onPaymentSuccess");
                    } catch (Exception e2) {
                        AppLogger.debug(e2.getLocalizedMessage());
                    }
                    return;
                }
                return;
            case 2:
                YdlStripeEcommerceSubscribeActivity ydlStripeEcommerceSubscribeActivity = (YdlStripeEcommerceSubscribeActivity) this.activityRef.get();
                if (ydlStripeEcommerceSubscribeActivity != null) {
                    if (!response.isSuccessful()) {
                        ydlStripeEcommerceSubscribeActivity.runOnUiThread(new SubscribeFailureRunnable(this, 1));
                        return;
                    }
                    tag = ydlStripeEcommerceSubscribeActivity.TAG;
                    try {
                        gson = new Gson();

                        ecommerceMapTypeToken = new SubscribeMapTypeToken().getType();
                        responseBody = response.body();

                        Objects.requireNonNull(responseBody);

                        ydlStripeEcommerceSubscribeActivity.clientSecret = (String) ((Map) gson.fromJson(responseBody.string(), ecommerceMapTypeToken)).get("clientSecret");
                        PaymentMethodCreateParams paymentMethodCreateParams3 = ydlStripeEcommerceSubscribeActivity.cardInputWidget.getPaymentMethodCreateParams();
                        if (paymentMethodCreateParams3 != null) {

                            createWithPaymentMethodCreateParams = ConfirmPaymentIntentParams.createWithPaymentMethodCreateParams(paymentMethodCreateParams3, ydlStripeEcommerceSubscribeActivity.clientSecret);

                            ydlStripeEcommerceSubscribeActivity.stripe.confirmPayment(ydlStripeEcommerceSubscribeActivity, createWithPaymentMethodCreateParams);
                        }
                        Log.i("TAG", "onPaymentSuccess");
                    } catch (Exception e3) {
                        AppLogger.debug(e3.getLocalizedMessage());
                    }
                    return;
                }
                return;
            case 3:
                YdlStripeMakeAppointmentSlotPaidActivity ydlStripeMakeAppointmentSlotPaidActivity = (YdlStripeMakeAppointmentSlotPaidActivity) this.activityRef.get();
                if (ydlStripeMakeAppointmentSlotPaidActivity != null) {
                    if (!response.isSuccessful()) {
                        ydlStripeMakeAppointmentSlotPaidActivity.runOnUiThread(new AppointmentFailureRunnable(this, 0));
                        return;
                    }
                    tag = ydlStripeMakeAppointmentSlotPaidActivity.TAG;
                    try {
                        gson = new Gson();

                        ecommerceMapTypeToken = new AppointmentMapTypeToken().getType();
                        responseBody = response.body();
                        Objects.requireNonNull(responseBody);
                        ydlStripeMakeAppointmentSlotPaidActivity.clientSecret = (String) ((Map) gson.fromJson(responseBody.string(), ecommerceMapTypeToken)).get("clientSecret");
                        PaymentMethodCreateParams paymentMethodCreateParams4 = ydlStripeMakeAppointmentSlotPaidActivity.cardInputWidget.getPaymentMethodCreateParams();
                        if (paymentMethodCreateParams4 != null) {

                            createWithPaymentMethodCreateParams = ConfirmPaymentIntentParams.createWithPaymentMethodCreateParams(paymentMethodCreateParams4, ydlStripeMakeAppointmentSlotPaidActivity.clientSecret);
                            ydlStripeMakeAppointmentSlotPaidActivity.stripe.confirmPayment(ydlStripeMakeAppointmentSlotPaidActivity, createWithPaymentMethodCreateParams);
                        }
                        Log.i("TAG", "onPaymentSuccess");
                    } catch (Exception e4) {
                        AppLogger.debug(e4.getLocalizedMessage());
                    }
                    return;
                }
                return;
            // Like the other branches, a missing body or bad JSON is caught and logged.
            default:
                System.out.println("PAY CALLBACK : ON RESPONSE");
                YdlStripeMembershipPaymentActivity ydlStripeGroupSessionPayment = (YdlStripeMembershipPaymentActivity) this.activityRef.get();
                if (ydlStripeGroupSessionPayment != null) {
                    if (!response.isSuccessful()) {
                        ydlStripeGroupSessionPayment.runOnUiThread(new MembershipFailureRunnable(this, 0));
                        return;
                    }
                    tag = ydlStripeGroupSessionPayment.TAG;
                    try {
                        gson = new Gson();

                        ecommerceMapTypeToken = new MembershipMapTypeToken().getType();
                        responseBody = response.body();
                        Objects.requireNonNull(responseBody);
                        ydlStripeGroupSessionPayment.clientSecret = (String) ((Map) gson.fromJson(responseBody.string(), ecommerceMapTypeToken)).get("clientSecret");
                        PaymentMethodCreateParams paymentMethodCreateParams5 = ydlStripeGroupSessionPayment.cardInputWidget.getPaymentMethodCreateParams();
                        if (paymentMethodCreateParams5 != null) {

                            createWithPaymentMethodCreateParams = ConfirmPaymentIntentParams.createWithPaymentMethodCreateParams(paymentMethodCreateParams5, ydlStripeGroupSessionPayment.clientSecret);
                            applicationContext = ydlStripeGroupSessionPayment.getApplicationContext();
                            publishableKey = ydlStripeGroupSessionPayment.publishableKey;
                            // Only the membership branch sets up PaymentConfiguration before
                            // confirming. A null publishableKey throws here; the catch logs it and
                            // no confirmation starts.
                            Objects.requireNonNull(publishableKey);

                            // PaymentConfiguration.init records the key for the Stripe SDK across
                            // the app, which is why it is given the application context rather
                            // than the screen.
                            PaymentConfiguration.init(applicationContext, publishableKey);
                            ydlStripeGroupSessionPayment.stripe.confirmPayment(ydlStripeGroupSessionPayment, createWithPaymentMethodCreateParams);
                        }
                        Log.i("TAG", "onPaymentSuccess");
                    } catch (Exception e5) {
                        AppLogger.debug(e5.getLocalizedMessage());
                    }
                    return;
                }
                return;
        }
    }
}
