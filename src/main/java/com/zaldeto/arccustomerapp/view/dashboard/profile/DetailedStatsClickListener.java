/*
 * Handles taps on the detailed stats screen, choosing what to do from the action type given when
 * the listener is built.
 */
package com.zaldeto.arccustomerapp.view.dashboard.profile;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.view.dashboard.home.TotalCheckInsActivity;

public final class DetailedStatsClickListener implements View.OnClickListener {
    public final int actionType;
    public final DetailedStatsActivity activity;

    public DetailedStatsClickListener(DetailedStatsActivity activity, int actionType){
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 0 closes the screen and 1 opens the context menu registered for changeButton. Every
        // other value opens the check-ins list.
        switch (actionType) {
            case 0:
                activity.finish();
                return;
            case 1:
                activity.openContextMenu(activity.changeButton);
                return;
            default:
                Intent checkinsDetailIntent = new Intent(activity, TotalCheckInsActivity.class);
                // The body part id field only decides the branch. The extras themselves are copied
                // from the intent that launched the activity, so both must agree.
                if (activity.bodyPartId != null && !activity.bodyPartId.equals("")) {
                    checkinsDetailIntent.putExtra("bodyPartId", activity.getIntent().getStringExtra("bodyPartId"));
                    checkinsDetailIntent.putExtra("displayName", activity.getIntent().getStringExtra("displayName"));
                } else {
                    // Without a body part, the check-ins screen is asked for the overall total
                    // instead.
                    checkinsDetailIntent.putExtra("type", "TOTAL_CHECKINS");
                }
                activity.startActivity(checkinsDetailIntent);
        }
    }
}
