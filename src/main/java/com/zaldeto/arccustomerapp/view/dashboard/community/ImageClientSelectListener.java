package com.zaldeto.arccustomerapp.view.dashboard.community;

import com.zaldeto.arccustomerapp.model.community.CommunityClientListDO;
import com.zaldeto.arccustomerapp.utils.EventSink;

/**
 * When a client is picked on the image screen, this stores its user id and runs the chosen action.
 */
public final class ImageClientSelectListener implements EventSink {

    public ImageClientSelectListener(PostImageDetailsActivity postImageDetailsActivity) {
        this.activity = postImageDetailsActivity;
    }

    public final PostImageDetailsActivity activity;

    @Override
    public final void logLeveledEvent(int i, String str, int i2) {
        this.activity.selectedIndex = i;
        this.activity.lastAction = str;
        this.activity.actionInt = i2;
        // The id must be read before the clear on the next line, since clearing first would make
        // the get call throw.
        this.activity.actionParam2 = ((CommunityClientListDO.AllClient) this.activity.clients.get(this.activity.selectedIndex)).getClientUserId();
        this.activity.clients.clear();
        this.activity.performAction(this.activity.lastAction, this.activity.postId, this.activity.userType, this.activity.userId, this.activity.likesPage, this.activity.actionParam1, this.activity.actionInt, this.activity.actionParam2);
    }

    @Override
    public final void logEvent(String str, String str2) {
    }
}
