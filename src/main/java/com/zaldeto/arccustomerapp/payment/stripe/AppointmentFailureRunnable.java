package com.zaldeto.arccustomerapp.payment.stripe;

/**
 * Runs on the UI thread for both kinds with the same call; a null activity from the weak reference
 * makes it do nothing.
 */
public final class AppointmentFailureRunnable implements Runnable {
    public final PaymentResponseCallback owner;
    public final int kind;

    public AppointmentFailureRunnable(PaymentResponseCallback paymentResponseCallback, int kind) {
        this.kind = kind;
        this.owner = paymentResponseCallback;
    }

    @Override
    public final void run() {
        YdlStripeMakeAppointmentSlotPaidActivity activity = (YdlStripeMakeAppointmentSlotPaidActivity) this.owner.activityRef.get();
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
