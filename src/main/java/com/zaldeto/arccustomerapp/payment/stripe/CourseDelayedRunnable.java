/*
 * Calls handlePaymentResult on the course payment screen, reached through the callback's
 * activityRef, and does nothing once that reference yields null.
 */
package com.zaldeto.arccustomerapp.payment.stripe;

public final class CourseDelayedRunnable implements Runnable {
    public final int kind;
    public final PaymentResponseCallback holder;

    public CourseDelayedRunnable(PaymentResponseCallback paymentResponseCallback, int kind) {
        this.kind = kind;
        this.holder = paymentResponseCallback;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        PaymentResponseCallback paymentResponseCallback = this.holder;
        YdlStripeCourseActivity activity = (YdlStripeCourseActivity) paymentResponseCallback.activityRef.get();
        if (activity == null) {
            return;
        }
        // Both branches make the same call, so kind does not change the outcome.
        switch (kind) {
            case 0:
                activity.handlePaymentResult();
                return;
            default:
                activity.handlePaymentResult();
                return;
        }
    }
}
