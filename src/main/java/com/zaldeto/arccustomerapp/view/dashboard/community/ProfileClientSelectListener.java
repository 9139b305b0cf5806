package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.text.TextUtils;

import com.zaldeto.arccustomerapp.model.community.CommunityClientListDO;
import com.zaldeto.arccustomerapp.utils.EventSink;

/**
 * When a client is picked, this stores its user id as profileUserId and then sends the action
 * named by str.
 */
public final class ProfileClientSelectListener implements EventSink {

    public ProfileClientSelectListener(CommunityProfileActivity communityProfileActivity) {
        this.activity = communityProfileActivity;
    }

    public final CommunityProfileActivity activity;

    @Override
    public final void logLeveledEvent(int i, String str, int i2) {
        this.activity.selectedPosition = i;
        this.activity.currentAction = str;
        // The i2 value from the event becomes referralFlag for this request and any later one.
        this.activity.referralFlag = i2;
        this.activity.profileUserId = ((CommunityClientListDO.AllClient) this.activity.clientList.get(this.activity.selectedPosition)).getClientUserId();
        // profileUserId appears twice in the argument list, and both copies now hold the selected
        // client's id.
        this.activity.dispatchRequest(this.activity.currentAction, this.activity.profileUserId, this.activity.activeStatus, this.activity.pageIndex, this.activity.profileUserType, this.activity.postId, this.activity.dateFilter, this.activity.typeFilter, this.activity.searchQuery, this.activity.clientPage, this.activity.referralFlag, this.activity.profileUserId,
                TextUtils.join(",", this.activity.selectedDays));
    }

    @Override
    public final void logEvent(String str, String str2) {
    }
}
