/*
 * Click handler for the membership category screen. The action code fixed at construction picks
 * the behaviour, and every code other than 0 is treated as a retry.
 */
package com.zaldeto.arccustomerapp.view.dashboard.subscriptions;

import android.view.View;

import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin.FitnessCenterRepository;

/**
 * Taps on the membership category screen: 0 goes back, 1 retries loading the categories.
 */
public final class SubscriptionCategoryClickListener implements View.OnClickListener {
    public final SubscriptionCategoryActivity activity;
    public final int action;

    public SubscriptionCategoryClickListener(SubscriptionCategoryActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
                return;
            default:
                // The activity's loading flag is raised and a wait dialog shown before the
                // categories are requested again with the activity's current trainer and category
                // ids.
                activity.loading = true;
                AppUiUtils.showWaitDialog(activity, Boolean.TRUE);
                new FitnessCenterRepository(activity).getFCMemberShipsCategory(activity.trainerId, activity.categoryId);
        }
    }
}
