package com.stripe.android;

import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.StripeModel;

/** Stand-in for the Stripe SDK's PaymentIntentResult: the payment after it was confirmed. */
public class PaymentIntentResult implements StripeModel {
    private final PaymentIntent intent;

    public PaymentIntentResult(PaymentIntent intent) {
        this.intent = intent;
    }

    public PaymentIntent getIntent() {
        return intent;
    }
}
