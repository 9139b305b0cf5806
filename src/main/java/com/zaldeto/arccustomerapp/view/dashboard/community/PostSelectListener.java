/*
 * Handles an action on a post row of the community profile screen. It records the position and
 * action, copies that post's id, user id and user type into postId, dateFilter and typeFilter, and
 * sends them with the rest of the activity's state through dispatchRequest.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.text.TextUtils;

import com.zaldeto.arccustomerapp.model.community.CommunityPostListDO;
import com.zaldeto.arccustomerapp.utils.EventSink;

public final class PostSelectListener implements EventSink {

    public PostSelectListener(CommunityProfileActivity communityProfileActivity) {
        this.activity = communityProfileActivity;
    }

    public final CommunityProfileActivity activity;

    @Override
    public final void logLeveledEvent(int position, String action, int subPosition) {
        this.activity.selectedPosition = position;
        this.activity.currentAction = action;
        // All three lookups use selectedPosition, which has just been set to position, so it
        // must be a valid index into postList.
        this.activity.postId = ((CommunityPostListDO.AllPost) this.activity.postList.get(this.activity.selectedPosition)).getPostId();
        // dateFilter takes the post's user id and typeFilter its user type, so dispatchRequest
        // receives these values in those argument slots.
        this.activity.dateFilter = ((CommunityPostListDO.AllPost) this.activity.postList.get(this.activity.selectedPosition)).getUserId();
        this.activity.typeFilter = ((CommunityPostListDO.AllPost) this.activity.postList.get(this.activity.selectedPosition)).getUserType();
        // subPosition is ignored. Selected days go as one string; for example, ["MONDAY","SUNDAY"]
        // becomes "MONDAY,SUNDAY".
        this.activity.dispatchRequest(this.activity.currentAction, this.activity.profileUserId, this.activity.activeStatus, this.activity.pageIndex, this.activity.profileUserType, this.activity.postId, this.activity.dateFilter, this.activity.typeFilter, this.activity.searchQuery, this.activity.clientPage, this.activity.referralFlag, this.activity.profileUserId,
                TextUtils.join(",", this.activity.selectedDays));
    }

    /**
     * Does nothing; only leveled events are acted on.
     */
    @Override
    public final void logEvent(String id, String action) {
    }
}
