/*
 * Configures the shared Stripe card screen for a store order: its dispatcher and dialog kinds, the
 * EcommerceStripeResultCallback for Stripe's outcome, and its result code.
 */
package com.zaldeto.arccustomerapp.payment.stripe;

import com.stripe.android.ApiResultCallback;

/** Stripe card payment of a store order. */
public class YdlStripeEcommerceActivity extends StripeCheckoutActivity {
    @Override
    int clickKind() {
        return 1;
    }

    @Override
    int alertKind() {
        return 5;
    }

    @Override
    PaymentResponseCallback intentCallback() {
        return new PaymentResponseCallback(this);
    }

    @Override
    int resultCode() {
        // The same 777 as the course screens.
        return 777;
    }

    @Override
    ApiResultCallback resultCallback() {
        // The screen is passed as both constructor arguments.
        return new EcommerceStripeResultCallback(this, this);
    }
}
