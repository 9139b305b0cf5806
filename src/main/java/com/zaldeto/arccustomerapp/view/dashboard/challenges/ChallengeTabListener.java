package com.zaldeto.arccustomerapp.view.dashboard.challenges;

import android.view.KeyEvent;

import com.google.android.material.tabs.TabLayout;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.community.FriendListActivity;
import com.zaldeto.arccustomerapp.view.dashboard.profile.MeasurementsListActivity;

/**
 * The challenge board's tabs: a selected tab ("Task Sheet" or "Board") becomes the board screen's
 * current tab and is loaded; kind 1: the friend list's tabs; kind 2: the measurements screen's Graph/Log tabs, each loading its list.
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
        if (kind == 2) {
            MeasurementsListActivity screen = (MeasurementsListActivity) callback;
            screen.selectedTabPosition = tab.getPosition();
            boolean log = String.valueOf(tab.getText()).equalsIgnoreCase("Log");
            screen.measurementList.clear();
            screen.requestType = log ? "" : "graph";
            screen.pageNumber = 1;
            screen.fetchMeasurements(1, screen.requestType, screen.pendingId);
            AppUiUtils.hideViews(log ? screen.graphRecycler : screen.measurementsRecycler);
            AppUiUtils.setViewsVisible(log ? screen.measurementsRecycler : screen.graphRecycler);
            return;
        }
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
