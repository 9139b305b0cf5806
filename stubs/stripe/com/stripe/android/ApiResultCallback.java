package com.stripe.android;

import com.stripe.android.model.StripeModel;

/** Stand-in for the Stripe SDK's ApiResultCallback. */
public interface ApiResultCallback<T extends StripeModel> {
    void onSuccess(T result);

    void onError(Exception e);
}
