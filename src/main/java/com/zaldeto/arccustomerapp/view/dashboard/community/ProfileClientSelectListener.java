/*
 * Relays a client pick into CommunityProfileActivity and re-issues its request. logLeveledEvent
 * writes the position, action and referral flag into the activity and looks up that client in
 * clientList. It then calls dispatchRequest with the activity's current filters, pages and
 * selected days joined by commas. logEvent ignores its input.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.text.TextUtils;

import com.zaldeto.arccustomerapp.model.community.CommunityClientListDO;
import com.zaldeto.arccustomerapp.utils.EventSink;

/**
 * When a client is picked, this stores its user id as profileUserId and then sends the action
 * named by action.
 */
public final class ProfileClientSelectListener implements EventSink {

    public ProfileClientSelectListener(CommunityProfileActivity communityProfileActivity) {
        this.activity = communityProfileActivity;
    }

    public final CommunityProfileActivity activity;

    @Override
    public final void logLeveledEvent(int position, String action, int referralFlag) {
        this.activity.selectedPosition = position;
        this.activity.currentAction = action;
        // The event's referralFlag is kept for this request and any later one.
        this.activity.referralFlag = referralFlag;
        // position must be a valid index into clientList, or get throws. The fields are set first
        // so that dispatchRequest reads the new values.
        this.activity.profileUserId = ((CommunityClientListDO.AllClient) this.activity.clientList.get(this.activity.selectedPosition)).getClientUserId();
        // profileUserId appears twice in the argument list, and both copies now hold the selected
        // client's id.
        this.activity.dispatchRequest(this.activity.currentAction, this.activity.profileUserId, this.activity.activeStatus, this.activity.pageIndex, this.activity.profileUserType, this.activity.postId, this.activity.dateFilter, this.activity.typeFilter, this.activity.searchQuery, this.activity.clientPage, this.activity.referralFlag, this.activity.profileUserId,
                TextUtils.join(",", this.activity.selectedDays));
    }

    @Override
    public final void logEvent(String id, String action) {
    }
}
