/*
 * Handles an action on a client row of the post image details screen. It stores the position, the
 * action and subPosition on the activity, and reads that client's user id into actionParam2. It
 * then empties clients and runs performAction.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import com.zaldeto.arccustomerapp.model.community.CommunityClientListDO;
import com.zaldeto.arccustomerapp.utils.EventSink;

public final class ImageClientSelectListener implements EventSink {

    public ImageClientSelectListener(PostImageDetailsActivity postImageDetailsActivity) {
        this.activity = postImageDetailsActivity;
    }

    public final PostImageDetailsActivity activity;

    @Override
    public final void logLeveledEvent(int position, String action, int subPosition) {
        this.activity.selectedIndex = position;
        this.activity.lastAction = action;
        this.activity.actionInt = subPosition;
        // The id must be read before clients is cleared below; in the other order, the get call
        // would fail on an empty list.
        this.activity.actionParam2 = ((CommunityClientListDO.AllClient) this.activity.clients.get(this.activity.selectedIndex)).getClientUserId();
        this.activity.clients.clear();
        // subPosition reaches performAction as actionInt, and the client's user id as
        // actionParam2.
        this.activity.performAction(this.activity.lastAction, this.activity.postId, this.activity.userType, this.activity.userId, this.activity.likesPage, this.activity.actionParam1, this.activity.actionInt, this.activity.actionParam2);
    }

    @Override
    public final void logEvent(String id, String action) {
    }
}
