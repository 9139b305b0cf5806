/*
 * Configures the shared Stripe card screen for a membership payment: its dispatcher and dialog
 * kinds, PaymentResultCallback for Stripe's outcome, and its result code.
 */
package com.zaldeto.arccustomerapp.payment.stripe;

import com.stripe.android.ApiResultCallback;

/** Stripe card payment of a membership. */
public class YdlStripeMembershipPaymentActivity extends StripeCheckoutActivity {
    @Override
    int clickKind() {
        return 4;
    }

    @Override
    int alertKind() {
        return 8;
    }

    @Override
    PaymentResponseCallback intentCallback() {
        return new PaymentResponseCallback(this);
    }

    @Override
    int resultCode() {
        // 7777, the same code YDLPaymentActivity returns.
        return 7777;
    }

    @Override
    ApiResultCallback resultCallback() {
        // The screen is passed as both constructor arguments.
        return new PaymentResultCallback(this, this);
    }
}
