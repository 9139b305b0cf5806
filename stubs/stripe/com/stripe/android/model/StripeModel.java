package com.stripe.android.model;

/** Stand-in for the Stripe SDK: com.stripe.android.model.StripeModel. */
public class StripeModel {
}
