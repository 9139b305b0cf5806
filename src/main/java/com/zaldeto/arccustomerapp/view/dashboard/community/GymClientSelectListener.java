/*
 * Handles an action on a gym client row. It stores the row position, action name and action id on
 * FriendListActivity, reads that client's user id as clientQuery, sets gymMode and calls loadList
 * with the action as apiMode.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import com.zaldeto.arccustomerapp.model.community.GymClientListDO;
import com.zaldeto.arccustomerapp.utils.EventSink;

public final class GymClientSelectListener implements EventSink {

    public GymClientSelectListener(FriendListActivity friendListActivity) {
        this.activity = friendListActivity;
    }

    public final FriendListActivity activity;

    @Override
    public final void logLeveledEvent(int position, String action, int actionId) {
        this.activity.selectedPosition = position;
        this.activity.apiMode = action;
        this.activity.actionId = actionId;
        // position must be a valid index into gymClientList, not friendList, or the get call
        // throws.
        this.activity.clientQuery = ((GymClientListDO.AllClient) this.activity.gymClientList.get(this.activity.selectedPosition)).getClientUserId();
        // gymMode is set before loadList runs and is never cleared in this class.
        this.activity.gymMode = true;
        this.activity.loadList(this.activity.apiMode, this.activity.gymPage, this.activity.memberQuery, this.activity.actionId, this.activity.clientQuery, this.activity.followingPage, this.activity.followersPage, this.activity.requestPage);
    }

    @Override
    public final void logEvent(String id, String action) {
    }
}
