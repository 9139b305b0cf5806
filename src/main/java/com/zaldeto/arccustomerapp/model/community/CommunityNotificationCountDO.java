/*
 * Carries the friend request count and the notification count as strings mapped from their JSON
 * keys.
 */
package com.zaldeto.arccustomerapp.model.community;

import com.google.gson.annotations.SerializedName;

public class CommunityNotificationCountDO {

    /**
     * Both fields are public as well as having accessors, so code can change them without the
     * setters; neither has an initializer, so both start null.
     */
    @SerializedName("FriendRequestsCount")
    public String friendRequestsCount;

    @SerializedName("NotificationCount")
    public String notificationCount;

    public String getFriendRequestsCount() {
        return friendRequestsCount;
    }

    public void setFriendRequestsCount(String friendRequestsCount) {
        this.friendRequestsCount = friendRequestsCount;
    }

    public String getNotificationCount() {
        return notificationCount;
    }

    public void setNotificationCount(String notificationCount) {
        this.notificationCount = notificationCount;
    }
}
