/*
 * Turns taps in the memberships fragment into one of four actions, chosen by the type code fixed
 * at construction. Types 0 and 1 both end the fragment's subscription flow, type 2 shows the
 * please-wait indicator and builds a repository for the fragment's context, and type 3 closes the
 * shared dialog in AppUiUtils. Any other type makes the tap do nothing.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import android.view.View;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterRepository;

public final class SubscriptionClickListener implements View.OnClickListener {
    public final int type;
    public final MembershipsFragment fragment;

    /**
     * The type code cannot change after construction, so each on-screen control needs its own
     * instance.
     */
    public SubscriptionClickListener(MembershipsFragment membershipsView, int type) {
        this.type = type;
        this.fragment = membershipsView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                boolean reloadOnResume = MembershipsFragment.reloadOnResume;
                fragment.finishSubscriptionFlow();
                return;
            }
            case 1: {
                boolean reloadOnResume = MembershipsFragment.reloadOnResume;
                fragment.finishSubscriptionFlow();
                return;
            }
            case 2: {
                boolean reloadOnResume = MembershipsFragment.reloadOnResume;
                AppUiUtils.showPleaseWait(fragment.getContext());
                new FitnessCenterRepository(fragment.getContext());
                return;
            }
            case 3: {
                try {
                    // Any exception thrown while dismissing is swallowed, so this tap returns
                    // quietly instead of crashing the screen.
                    AppUiUtils.dialog.dismiss();
                    return;
                } catch (Exception exception) {
                    return;
                }
            }
        }

    }
}
