package com.zaldeto.arccustomerapp.payment.stripe;

/**
 * Posted to the UI thread; kinds 0 and 1 behave the same, and it does nothing if the activity has
 * been collected.
 */
public final class SubscribeFailureRunnable implements Runnable {
    public final PaymentResponseCallback owner;
    public final int kind;

    public SubscribeFailureRunnable(PaymentResponseCallback paymentResponseCallback, int kind) {
        this.kind = kind;
        this.owner = paymentResponseCallback;
    }

    @Override
    public final void run() {
        YdlStripeEcommerceSubscribeActivity activity = (YdlStripeEcommerceSubscribeActivity) this.owner.activityRef.get();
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
