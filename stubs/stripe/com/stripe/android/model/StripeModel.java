package com.stripe.android.model;

/** Stand-in for the Stripe SDK's StripeModel: any object the Stripe API hands back. */
public interface StripeModel {
}
