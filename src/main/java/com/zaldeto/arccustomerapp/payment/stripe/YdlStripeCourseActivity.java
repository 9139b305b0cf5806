/*
 * Configures the shared Stripe card screen for a course purchase, choosing its dispatcher and
 * dialog kinds, its Stripe result callback and its result code. It adds handlePaymentResult for
 * the case where the payment-intent request fails.
 */
package com.zaldeto.arccustomerapp.payment.stripe;

import com.stripe.android.ApiResultCallback;

/** Stripe card payment of a course. */
public class YdlStripeCourseActivity extends StripeCheckoutActivity {
    @Override
    int clickKind() {
        return 0;
    }

    @Override
    int alertKind() {
        return 4;
    }

    @Override
    PaymentResponseCallback intentCallback() {
        return new PaymentResponseCallback(this);
    }

    @Override
    int resultCode() {
        // PaymentActivity, the Razorpay course screen, also returns 777.
        return 777;
    }

    @Override
    ApiResultCallback resultCallback() {
        // The screen is passed as both constructor arguments.
        return new CourseStripeResultCallback(this, this);
    }

    /** The payment-intent request failed. */
    public void handlePaymentResult() {
        // Goes down the same path as any other failure: the progress dialog closes and the failure
        // dialog appears.
        onPaymentFailed();
    }
}
