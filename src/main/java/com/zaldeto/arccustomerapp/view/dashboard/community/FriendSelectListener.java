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
    public final void logLeveledEvent(int position, String action, int actionId) {
        this.activity.selectedPosition = position;
        this.activity.apiMode = action;
        // actionId is kept, and every later loadList call passes it on as well.
        this.activity.actionId = actionId;
        // position must be a valid index into friendList, or the get call throws.
        this.activity.clientQuery = ((CommunityClientListDO.AllClient) this.activity.friendList.get(this.activity.selectedPosition)).getClientUserId();
        this.activity.loadList(this.activity.apiMode, this.activity.gymPage, this.activity.memberQuery, this.activity.actionId, this.activity.clientQuery, this.activity.followingPage, this.activity.followersPage, this.activity.requestPage);
    }

    @Override
    public final void logEvent(String id, String action) {
    }
}
