/*
 * Reloads whichever list a LeaderboardActivity currently shows when clicked, choosing leaderboard
 * or winners by the activity's listType. The type given to the constructor is stored, but both
 * switch branches do the same thing, so any value behaves alike.
 */
package com.zaldeto.arccustomerapp.view.dashboard.campaign;

import android.view.View;

public final class LeaderboardClickListener implements View.OnClickListener {
    public final int type;
    public final LeaderboardActivity activity;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // The match ignores case, so "Leaderboard" or "WINNER" also work; a listType equal
                // to neither word reloads nothing.
                if (activity.listType.equalsIgnoreCase("leaderboard")) {
                    activity.loadLeaderboard();
                } else if (activity.listType.equalsIgnoreCase("winner")) {
                    activity.loadWinners();
                }
                return;
            default:
                if (activity.listType.equalsIgnoreCase("leaderboard")) {
                    activity.loadLeaderboard();
                } else if (activity.listType.equalsIgnoreCase("winner")) {
                    activity.loadWinners();
                }
                return;
        }
    }

    public LeaderboardClickListener(LeaderboardActivity leaderboardActivity, int i) {
        type = i;
        activity = leaderboardActivity;
    }
}
