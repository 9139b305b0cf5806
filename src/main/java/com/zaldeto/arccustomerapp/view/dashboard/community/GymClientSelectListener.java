package com.zaldeto.arccustomerapp.view.dashboard.community;

import com.zaldeto.arccustomerapp.model.community.GymClientListDO;
import com.zaldeto.arccustomerapp.utils.EventSink;

/**
 * When a gym client is picked, this stores its user id, sets gymMode and then loads with the
 * action from str.
 */
public final class GymClientSelectListener implements EventSink {

    public GymClientSelectListener(FriendListActivity friendListActivity) {
        this.activity = friendListActivity;
    }

    public final FriendListActivity activity;

    @Override
    public final void logLeveledEvent(int i, String str, int i2) {
        this.activity.selectedPosition = i;
        this.activity.apiMode = str;
        this.activity.actionId = i2;
        this.activity.clientQuery = ((GymClientListDO.AllClient) this.activity.gymClientList.get(this.activity.selectedPosition)).getClientUserId();
        // gymMode is set here and nothing in this class clears it, so it stays true after this one
        // selection.
        this.activity.gymMode = true;
        this.activity.loadList(this.activity.apiMode, this.activity.gymPage, this.activity.memberQuery, this.activity.actionId, this.activity.clientQuery, this.activity.followingPage, this.activity.followersPage, this.activity.requestPage);
    }

    @Override
    public final void logEvent(String str, String str2) {
    }
}
