package com.stripe.android.model;

/** Stand-in for the Stripe SDK: com.stripe.android.model.ConfirmPaymentIntentParams. */
public class ConfirmPaymentIntentParams {
}
