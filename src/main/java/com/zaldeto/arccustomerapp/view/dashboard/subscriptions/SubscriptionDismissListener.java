/*
 * Ends the memberships fragment's subscription flow when a dialog closes, but only for listeners
 * built with type 0. Any other type makes closing the dialog do nothing, so the same class can be
 * attached to dialogs that need no follow-up.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import android.content.DialogInterface;

public final class SubscriptionDismissListener implements DialogInterface.OnDismissListener {
    public final int type;
    public final MembershipsFragment fragment;

    public SubscriptionDismissListener(MembershipsFragment membershipsView, int type) {
        this.type = type;
        this.fragment = membershipsView;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Only case 0 acts, so a dismiss listener built with any other code is a no-op.
        switch (this.type) {
            case 0: {
                boolean reloadOnResume = MembershipsFragment.reloadOnResume;
                fragment.finishSubscriptionFlow();
                return;
            }
        }

    }
}
