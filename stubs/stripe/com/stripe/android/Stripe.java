package com.stripe.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.StripeIntent;

/**
 * Stand-in for the Stripe SDK's Stripe. No card is charged: confirmPayment hands the activity a
 * result (request code PAYMENT_REQUEST_CODE) whose payment still requires a payment method, that
 * is, unpaid; only a test may set another outcome with setTestOutcome (null: the confirmation
 * fails). onPaymentResult reads it.
 */
public class Stripe {
    public static final int PAYMENT_REQUEST_CODE = 50000;
    static final String EXTRA_CLIENT_SECRET = "stripe.client_secret";
    static final String EXTRA_STATUS = "stripe.status";
    private static StripeIntent.Status testOutcome = StripeIntent.Status.RequiresPaymentMethod;

    /**
     * Both arguments are ignored; the SDK keeps the key for its API calls.
     */
    public Stripe(Context context, String publishableKey) {
    }

    /** For tests only: the outcome of the next confirmations. */
    public static synchronized void setTestOutcome(StripeIntent.Status status) {
        testOutcome = status;
    }

    public void confirmPayment(Activity activity, ConfirmPaymentIntentParams params) {
        StripeIntent.Status status;
        synchronized (Stripe.class) {
            status = testOutcome;
        }
        // The card in params is never read and nothing reaches Stripe's API, which the SDK calls
        // to confirm the payment.
        Intent result = new Intent(activity, PaymentRelayActivity.class).putExtra(EXTRA_CLIENT_SECRET, params.clientSecret);
        if (status != null) {
            result.putExtra(EXTRA_STATUS, status.name());
        }
        activity.startActivityForResult(result, PAYMENT_REQUEST_CODE);
    }

    public boolean onPaymentResult(int requestCode, Intent data, ApiResultCallback<PaymentIntentResult> callback) {
        if (requestCode != PAYMENT_REQUEST_CODE) {
            return false;
        }
        if (data == null || data.getStringExtra(EXTRA_STATUS) == null) {
            callback.onError(new IllegalStateException("The payment was not completed"));
            return true;
        }
        callback.onSuccess(new PaymentIntentResult(new PaymentIntent(data.getStringExtra(EXTRA_CLIENT_SECRET),
                StripeIntent.Status.valueOf(data.getStringExtra(EXTRA_STATUS)))));
        return true;
    }
}
