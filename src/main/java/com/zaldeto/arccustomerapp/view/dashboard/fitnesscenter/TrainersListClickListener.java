/*
 * Routes a click to one of several trainer list screen actions, chosen by the integer code fixed
 * when the listener is built, so one class can serve several buttons.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import android.view.View;

public final class TrainersListClickListener implements View.OnClickListener {
    public final int action;
    public final TrainersListActivity activity;

    public TrainersListClickListener(TrainersListActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                activity.openContextMenu(activity.locationLayout);
                break;
            case 2:
                activity.loadTrainers();
                break;
            // Every code other than 0, 1 and 2 lands here, so the filter button's context menu is
            // the fallback action.
            default:
                activity.openContextMenu(activity.filterButton);
                break;
        }
    }
}
