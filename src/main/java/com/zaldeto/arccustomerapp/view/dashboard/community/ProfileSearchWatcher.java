/*
 * Watches two search boxes on the community profile screen, which share one client list, adapter,
 * searchQuery and clientPage. When the text changes to two or more characters, or to empty, it
 * clears clientList, refreshes the adapter, stores the text, resets clientPage to 1 and calls
 * dispatchRequest. With index 0 the action is postLikeList; with any other index it is
 * myReferralList. A single character changes nothing.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public final class ProfileSearchWatcher implements TextWatcher {
    public final int index;

    public ProfileSearchWatcher(CommunityProfileActivity communityProfileActivity, int index) {
        this.index = index;
        this.activity = communityProfileActivity;
    }

    public final CommunityProfileActivity activity;


    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.index) {
            case 0:
                // Example: "j" is ignored, "jo" searches for jo from page 1, and deleting back to
                // "" searches again with an empty searchQuery.
                if (charSequence.length() >= 2) {
                    // Clearing and notifying before the request removes the old rows at once.
                    this.activity.clientList.clear();
                    this.activity.clientAdapter.notifyDataSetChanged();
                    this.activity.searchQuery = String.valueOf(charSequence);
                    this.activity.clientPage = 1;
                    // currentAction is overwritten, so the action the screen held before this
                    // search is replaced.
                    this.activity.currentAction = "postLikeList";
                    // The other arguments are the activity's current values. profileUserId is
                    // passed twice, and selectedDays is joined with commas.
                    this.activity.dispatchRequest(this.activity.currentAction, this.activity.profileUserId, this.activity.activeStatus, this.activity.pageIndex, this.activity.profileUserType, this.activity.postId, this.activity.dateFilter, this.activity.typeFilter, this.activity.searchQuery, this.activity.clientPage, this.activity.referralFlag, this.activity.profileUserId,
                            TextUtils.join(",", this.activity.selectedDays));
                    return;
                } else if (charSequence.length() == 0) {
                    this.activity.clientList.clear();
                    this.activity.clientAdapter.notifyDataSetChanged();
                    this.activity.searchQuery = String.valueOf(charSequence);
                    this.activity.clientPage = 1;
                    this.activity.currentAction = "postLikeList";
                    this.activity.dispatchRequest(this.activity.currentAction, this.activity.profileUserId, this.activity.activeStatus, this.activity.pageIndex, this.activity.profileUserType, this.activity.postId, this.activity.dateFilter, this.activity.typeFilter, this.activity.searchQuery, this.activity.clientPage, this.activity.referralFlag, this.activity.profileUserId,
                            TextUtils.join(",", this.activity.selectedDays));
                    return;
                } else {
                    // A single character clears nothing and sends no request.
                    return;
                }
            // Covers every index other than 0.
            default:
                if (charSequence.length() >= 2) {
                    // Same list and adapter as index 0, so either search replaces the rows of the
                    // other.
                    this.activity.clientList.clear();
                    this.activity.clientAdapter.notifyDataSetChanged();
                    this.activity.searchQuery = String.valueOf(charSequence);
                    this.activity.clientPage = 1;
                    // The only difference from index 0 is the action name sent to dispatchRequest.
                    this.activity.currentAction = "myReferralList";
                    this.activity.dispatchRequest(this.activity.currentAction, this.activity.profileUserId, this.activity.activeStatus, this.activity.pageIndex, this.activity.profileUserType, this.activity.postId, this.activity.dateFilter, this.activity.typeFilter, this.activity.searchQuery, this.activity.clientPage, this.activity.referralFlag, this.activity.profileUserId,
                            TextUtils.join(",", this.activity.selectedDays));
                    return;
                } else if (charSequence.length() == 0) {
                    this.activity.clientList.clear();
                    this.activity.clientAdapter.notifyDataSetChanged();
                    this.activity.searchQuery = String.valueOf(charSequence);
                    this.activity.clientPage = 1;
                    this.activity.currentAction = "myReferralList";
                    this.activity.dispatchRequest(this.activity.currentAction, this.activity.profileUserId, this.activity.activeStatus, this.activity.pageIndex, this.activity.profileUserType, this.activity.postId, this.activity.dateFilter, this.activity.typeFilter, this.activity.searchQuery, this.activity.clientPage, this.activity.referralFlag, this.activity.profileUserId,
                            TextUtils.join(",", this.activity.selectedDays));
                    return;
                } else {
                    // A single character leaves the referral search unchanged.
                    return;
                }
        }
    }
}
