package com.stripe.android;

import android.content.Context;

/** Stand-in for the Stripe SDK's PaymentConfiguration: the publishable key in use. */
public final class PaymentConfiguration {
    private static String publishableKey;

    private PaymentConfiguration() {
    }

    public static synchronized void init(Context context, String key) {
        if (key == null || !key.startsWith("pk_")) {
            throw new IllegalArgumentException("Invalid Publishable Key: You must use a valid Stripe API publishable key.");
        }
        // Kept in memory only; the SDK also saves it in SharedPreferences.
        publishableKey = key;
    }

    public static synchronized String getPublishableKey() {
        return publishableKey;
    }
}
