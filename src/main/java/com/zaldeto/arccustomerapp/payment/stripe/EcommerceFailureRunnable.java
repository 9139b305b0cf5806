package com.zaldeto.arccustomerapp.payment.stripe;

/**
 * Runs on the UI thread; both kinds call the same failure handler, and a collected activity makes
 * get() null and it does nothing.
 */
public final class EcommerceFailureRunnable implements Runnable {
    public final PaymentResponseCallback owner;
    public final int kind;

    public EcommerceFailureRunnable(PaymentResponseCallback paymentResponseCallback, int kind) {
        this.kind = kind;
        this.owner = paymentResponseCallback;
    }

    @Override
    public final void run() {
        YdlStripeEcommerceActivity activity = (YdlStripeEcommerceActivity) this.owner.activityRef.get();
        if (activity == null) {
            return;
        }
        switch (this.kind) {
            case 0:
                activity.onPaymentFailed();
                return;
            default:
                activity.onPaymentFailed();
                return;
        }
    }
}
