package com.stripe.android;

/** Stand-in for the Stripe SDK: com.stripe.android.ApiResultCallback. */
public interface ApiResultCallback {
}
