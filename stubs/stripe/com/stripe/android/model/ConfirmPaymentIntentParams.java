package com.stripe.android.model;

/** Stand-in for the Stripe SDK's ConfirmPaymentIntentParams: a card for a payment's client secret. */
public class ConfirmPaymentIntentParams {
    public final PaymentMethodCreateParams paymentMethod;
    public final String clientSecret;

    private ConfirmPaymentIntentParams(PaymentMethodCreateParams paymentMethod, String clientSecret) {
        this.paymentMethod = paymentMethod;
        this.clientSecret = clientSecret;
    }

    public static ConfirmPaymentIntentParams createWithPaymentMethodCreateParams(PaymentMethodCreateParams paymentMethod, String clientSecret) {
        return new ConfirmPaymentIntentParams(paymentMethod, clientSecret);
    }
}
