package com.zaldeto.arccustomerapp.payment.stripe;

/**
 * Posted to the UI thread; both kinds call onPaymentFailed and it does nothing if the activity
 * was collected.
 */
public final class MembershipFailureRunnable implements Runnable {
    public final PaymentResponseCallback owner;
    public final int kind;

    public MembershipFailureRunnable(PaymentResponseCallback paymentResponseCallback, int kind) {
        this.kind = kind;
        this.owner = paymentResponseCallback;
    }

    @Override
    public final void run() {
        YdlStripeMembershipPaymentActivity activity = (YdlStripeMembershipPaymentActivity) this.owner.activityRef.get();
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
