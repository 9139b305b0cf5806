/*
 * Sends the user home from the subscription summary screen when a dialog is dismissed, but only
 * for actions 0 and 1; dismissing with any other action value does nothing.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import android.content.DialogInterface;

public final class DialogListener implements DialogInterface.OnDismissListener {
    public final int action;
    public final SubscriptionSummaryActivity activity;

    public DialogListener(SubscriptionSummaryActivity subscriptionSummaryActivity, int action) {
        this.action = action;
        this.activity = subscriptionSummaryActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int action = this.action;
        SubscriptionSummaryActivity subscriptionSummaryActivity = this.activity;
        // Cases 0 and 1 behave the same, so the action value only separates them from the ignored
        // values.
        switch (action) {
            case 0: {
                subscriptionSummaryActivity.goToHomeAfterSubscription();
                return;
            }
            case 1: {
                subscriptionSummaryActivity.goToHomeAfterSubscription();
                return;
            }
            default:
                return;
        }
    }
}
