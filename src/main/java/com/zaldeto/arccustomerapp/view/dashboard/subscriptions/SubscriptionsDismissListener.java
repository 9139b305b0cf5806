/*
 * Reloads the subscriptions list when a dialog on the subscriptions screen is dismissed. Case 0
 * and the default share one body, so every actionId has the same effect.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import android.content.DialogInterface;

public final class SubscriptionsDismissListener implements DialogInterface.OnDismissListener {
    /**
     * The stored id is switched on, but no value changes what happens.
     */
    public final int actionId;
    public final UserSubscriptionsActivity activity;

    @Override
    public final void onDismiss(DialogInterface it) {
        int id = actionId;
        UserSubscriptionsActivity activity = this.activity;
        switch (id) {
            case 0:
            default:
                int defaultStatus = UserSubscriptionsActivity.DEFAULT_STATUS;
                activity.loadSubscriptions();
                break;
        }
    }

    public SubscriptionsDismissListener(UserSubscriptionsActivity activity, int id) {
        this.actionId = id;
        this.activity = activity;
    }
}
