/*
 * Configures the shared Stripe card screen for a product subscription: its dispatcher and dialog
 * kinds, SubscribeStripeResultCallback for Stripe's outcome, and its result code.
 */
package com.zaldeto.arccustomerapp.payment.stripe;

import com.stripe.android.ApiResultCallback;

/** Stripe card payment of a product subscription. */
public class YdlStripeEcommerceSubscribeActivity extends StripeCheckoutActivity {
    @Override
    int clickKind() {
        return 2;
    }

    @Override
    int alertKind() {
        return 6;
    }

    @Override
    PaymentResponseCallback intentCallback() {
        return new PaymentResponseCallback(this);
    }

    @Override
    int resultCode() {
        // The same 777 as the course and store-order screens.
        return 777;
    }

    @Override
    ApiResultCallback resultCallback() {
        // The screen is passed as both constructor arguments.
        return new SubscribeStripeResultCallback(this, this);
    }
}
