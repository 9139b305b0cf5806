/*
 * Watches the two search boxes on the friend list screen. On a search, it clears the shown list,
 * stores the text as memberQuery and calls loadList from the first page. With index 0 it searches
 * the friends tab: tabName becomes apiMode (Following to followingList, Followers to
 * followersList, any name containing Requests to requestList) and that tab's page counter is reset
 * to 1. Any other index searches gym clients, using gymFriendList with gymPage reset to 1. A
 * search runs only for text of two or more characters or for empty text.
 */
package com.zaldeto.arccustomerapp.view.dashboard.community;

import android.text.Editable;
import android.text.TextWatcher;

public final class FriendSearchWatcher implements TextWatcher {
    public final int index;

    public FriendSearchWatcher(FriendListActivity friendListActivity, int index) {
        this.index = index;
        this.activity = friendListActivity;
    }

    public final FriendListActivity activity;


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
                // Example: typing "a" does nothing, "al" starts a search, and deleting back to ""
                // searches again with an empty memberQuery.
                if (charSequence.length() >= 2) {
                    // Clearing and notifying the adapter first makes the old rows vanish before
                    // loadList runs.
                    this.activity.friendList.clear();
                    this.activity.friendAdapter.notifyDataSetChanged();
                    this.activity.memberQuery = String.valueOf(charSequence);
                    // tabName is copied first. If it matches none of the three names below,
                    // apiMode keeps the tab name unchanged and no page counter is reset.
                    this.activity.apiMode = this.activity.tabName;
                    // Following and Followers match in any case. Requests is found by a
                    // case-sensitive contains anywhere in the name.
                    if (this.activity.apiMode.equalsIgnoreCase("Following")) {
                        this.activity.apiMode = "followingList";
                        this.activity.followingPage = 1;
                    } else if (this.activity.apiMode.equalsIgnoreCase("Followers")) {
                        this.activity.apiMode = "followersList";
                        this.activity.followersPage = 1;
                    } else if (this.activity.apiMode.contains("Requests")) {
                        this.activity.apiMode = "requestList";
                        this.activity.requestPage = 1;
                    }
                    // loadList always receives all four page counters plus the current actionId
                    // and clientQuery. Only the chosen tab's counter was reset.
                    this.activity.loadList(this.activity.apiMode, this.activity.gymPage, this.activity.memberQuery, this.activity.actionId, this.activity.clientQuery, this.activity.followingPage, this.activity.followersPage, this.activity.requestPage);
                    return;
                } else if (charSequence.length() == 0) {
                    this.activity.friendList.clear();
                    this.activity.friendAdapter.notifyDataSetChanged();
                    this.activity.memberQuery = String.valueOf(charSequence);
                    this.activity.apiMode = this.activity.tabName;
                    if (this.activity.apiMode.equalsIgnoreCase("Following")) {
                        this.activity.apiMode = "followingList";
                        this.activity.followingPage = 1;
                    } else if (this.activity.apiMode.equalsIgnoreCase("Followers")) {
                        this.activity.apiMode = "followersList";
                        this.activity.followersPage = 1;
                    } else if (this.activity.apiMode.contains("Requests")) {
                        this.activity.apiMode = "requestList";
                        this.activity.requestPage = 1;
                    }
                    this.activity.loadList(this.activity.apiMode, this.activity.gymPage, this.activity.memberQuery, this.activity.actionId, this.activity.clientQuery, this.activity.followingPage, this.activity.followersPage, this.activity.requestPage);
                    return;
                } else {
                    // A single character falls through here with no change.
                    return;
                }
            default:
                if (charSequence.length() >= 2) {
                    // The gym search clears gymClientList and its adapter, not friendList.
                    this.activity.gymClientList.clear();
                    this.activity.gymClientAdapter.notifyDataSetChanged();
                    this.activity.memberQuery = String.valueOf(charSequence);
                    // Every new gym query starts again at page 1, whatever page was loaded before.
                    this.activity.gymPage = 1;
                    this.activity.apiMode = "gymFriendList";
                    this.activity.loadList(this.activity.apiMode, this.activity.gymPage, this.activity.memberQuery, this.activity.actionId, this.activity.clientQuery, this.activity.followingPage, this.activity.followersPage, this.activity.requestPage);
                    return;
                } else if (charSequence.length() == 0) {
                    this.activity.gymClientList.clear();
                    this.activity.gymClientAdapter.notifyDataSetChanged();
                    this.activity.memberQuery = String.valueOf(charSequence);
                    this.activity.gymPage = 1;
                    // apiMode is fixed to gymFriendList here, whatever tab is shown.
                    this.activity.apiMode = "gymFriendList";
                    this.activity.loadList(this.activity.apiMode, this.activity.gymPage, this.activity.memberQuery, this.activity.actionId, this.activity.clientQuery, this.activity.followingPage, this.activity.followersPage, this.activity.requestPage);
                    return;
                } else {
                    return;
                }
        }
    }
}
