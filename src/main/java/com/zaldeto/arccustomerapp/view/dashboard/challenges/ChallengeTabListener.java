package com.zaldeto.arccustomerapp.view.dashboard.challenges;

import android.view.KeyEvent;

import com.google.android.material.tabs.TabLayout;
import com.zaldeto.arccustomerapp.view.dashboard.community.FriendListActivity;

/**
 * The challenge board's tabs: a selected tab ("Task Sheet" or "Board") becomes the board screen's
 * current tab and is loaded.
 */
public final class ChallengeTabListener implements TabLayout.OnTabSelectedListener {

    public final int kind;
    public final KeyEvent.Callback callback;

    public ChallengeTabListener(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (kind == 1) {
            // The friend list's tabs (Followers, Following, "Requests (n)"): the selected one is loaded afresh.
            FriendListActivity friends = (FriendListActivity) callback;
            friends.tabName = String.valueOf(tab.getText()).replaceAll(" \\(.*", "");
            friends.onRefresh();
            return;
        }
        ChallengeBoardActivity activity = (ChallengeBoardActivity) callback;
        activity.currentTab = String.valueOf(tab.getText());
        activity.loadBoard();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
