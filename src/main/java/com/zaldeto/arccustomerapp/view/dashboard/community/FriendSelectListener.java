package com.zaldeto.arccustomerapp.view.dashboard.community;

import com.zaldeto.arccustomerapp.model.community.CommunityClientListDO;
import com.zaldeto.arccustomerapp.utils.EventSink;

/**
 * When a friend is picked, this stores that friend's user id in clientQuery and then loads with
 * the action from str.
 */
public final class FriendSelectListener implements EventSink {

    public FriendSelectListener(FriendListActivity friendListActivity) {
        this.activity = friendListActivity;
    }

    public final FriendListActivity activity;

    @Override
    public final void logLeveledEvent(int i, String str, int i2) {
        this.activity.selectedPosition = i;
        this.activity.apiMode = str;
        // The i2 value is kept as actionId, and every later loadList call passes it on as well.
        this.activity.actionId = i2;
        // i must be a valid index into friendList, or the get call throws.
        this.activity.clientQuery = ((CommunityClientListDO.AllClient) this.activity.friendList.get(this.activity.selectedPosition)).getClientUserId();
        this.activity.loadList(this.activity.apiMode, this.activity.gymPage, this.activity.memberQuery, this.activity.actionId, this.activity.clientQuery, this.activity.followingPage, this.activity.followersPage, this.activity.requestPage);
    }

    @Override
    public final void logEvent(String str, String str2) {
    }
}
