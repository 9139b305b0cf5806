package com.stripe.android.model;

/** Stand-in for the Stripe SDK's StripeIntent: a payment's status. */
public interface StripeIntent extends StripeModel {
    /** Where a payment stands. */
    enum Status {
        Canceled, Processing, RequiresAction, RequiresConfirmation, RequiresPaymentMethod, Succeeded, RequiresCapture
    }

    Status getStatus();
}
