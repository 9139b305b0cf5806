/*
 * Routes clicks on the notifications screen: action 0 closes it, and any other action loads
 * notifications again for the page number the activity currently holds.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile;

import android.view.View;

public final class NotificationsClickListener implements View.OnClickListener {
    public final NotificationsActivity activity;
    public final int actionId;

    public NotificationsClickListener(NotificationsActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.actionId == 0) {
            this.activity.finish();
        } else {
            NotificationsActivity activity = this.activity;
            activity.loadNotifications(activity.page);
        }
    }
}
