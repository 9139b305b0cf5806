/*
 * Configures the shared Stripe card screen for a paid appointment slot: its dispatcher and dialog
 * kinds, AppointmentStripeResultCallback for Stripe's outcome, and its result code.
 */
package com.zaldeto.arccustomerapp.payment.stripe;

import com.stripe.android.ApiResultCallback;

/** Stripe card payment of a paid appointment slot. */
public class YdlStripeMakeAppointmentSlotPaidActivity extends StripeCheckoutActivity {
    @Override
    int clickKind() {
        return 3;
    }

    @Override
    int alertKind() {
        return 7;
    }

    @Override
    PaymentResponseCallback intentCallback() {
        return new PaymentResponseCallback(this);
    }

    @Override
    int resultCode() {
        // 555, the same code MakeAppointmentSlotPaymentActivity returns.
        return 555;
    }

    @Override
    ApiResultCallback resultCallback() {
        // The screen is passed as both constructor arguments.
        return new AppointmentStripeResultCallback(this, this);
    }
}
