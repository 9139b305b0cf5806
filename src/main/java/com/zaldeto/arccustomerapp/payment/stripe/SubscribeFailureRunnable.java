package com.zaldeto.arccustomerapp.payment.stripe;

/**
 * Posted to the UI thread; kinds 0 and 1 behave the same, and it throws if the activity has been
 * collected.
 */
public final class SubscribeFailureRunnable implements Runnable {
    public final PaymentResponseCallback owner;
    public final int kind;

    public SubscribeFailureRunnable(PaymentResponseCallback paymentResponseCallback, int i) {
        this.kind = i;
        this.owner = paymentResponseCallback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((YdlStripeEcommerceSubscribeActivity) this.owner.activityRef.get()).onPaymentFailed();
                return;
            default:
                ((YdlStripeEcommerceSubscribeActivity) this.owner.activityRef.get()).onPaymentFailed();
                return;
        }
    }
}
