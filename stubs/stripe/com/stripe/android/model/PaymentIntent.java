package com.stripe.android.model;

/** Stand-in for the Stripe SDK's PaymentIntent: a payment, by its client secret, and its status. */
public class PaymentIntent implements StripeIntent {
    public final String clientSecret;
    private final Status status;

    public PaymentIntent(String clientSecret, Status status) {
        this.clientSecret = clientSecret;
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
