/*
 * Maps a notification feed. The outer object holds the total and unread counts as strings plus a
 * list of NotificationList entries. Each entry holds one notification's title, description, image,
 * link target, read flag and times. The link, linkId and linkSubId fields together carry a
 * notification's target, and nothing here interprets them. The list starts null and stays so until
 * it is assigned, so callers must check it before looping.
 */
package com.zaldeto.arccustomerapp.model.community;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommunityNotificationDO {

    /**
     * Non-static inner class, so an instance built by hand needs an outer object, as in outer.new
     * NotificationList().
     */
    public class NotificationList {
        @SerializedName("CreatedAt")
        private String createdAt = "";
        @SerializedName("CustomerUserType")
        private String customerUserType;
        @SerializedName("NotificationImage")
        private String imageUrl;
        @SerializedName("Link")
        private String link;
        @SerializedName("LinkId")
        private String linkId;
        /**
         * linkSubId starts as "", while link and linkId start null, so a caller sees "" for an
         * unset sub-id but null for an unset link or link id.
         */
        @SerializedName("LinkSubId")
        private String linkSubId = "";
        @SerializedName("NotificationDescription")
        private String notificationDescription;
        /**
         * The id is a boxed Integer that can be null, so unboxing it into an int without a check
         * throws NullPointerException.
         */
        @SerializedName("NotificationId")
        private Integer notificationId;
        @SerializedName("NotificationTitle")
        private String notificationTitle;
        /**
         * The JSON key isRead maps to a Boolean that starts null; getRead and setRead are its
         * accessors, and assigning it to a boolean needs a null check for the same reason as the
         * id.
         */
        @SerializedName("isRead")
        private Boolean isRead;
        @SerializedName("TimeStamp")
        private String timeStamp = "";

        public String getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public String getCustomerUserType() {
            return customerUserType;
        }

        public void setCustomerUserType(String customerUserType) {
            this.customerUserType = customerUserType;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getLinkId() {
            return linkId;
        }

        public void setLinkId(String linkId) {
            this.linkId = linkId;
        }

        public String getLinkSubId() {
            return linkSubId;
        }

        public void setLinkSubId(String linkSubId) {
            this.linkSubId = linkSubId;
        }

        public String getNotificationDescription() {
            return notificationDescription;
        }

        public void setNotificationDescription(String notificationDescription) {
            this.notificationDescription = notificationDescription;
        }

        public Integer getNotificationId() {
            return notificationId;
        }

        public void setNotificationId(Integer notificationId) {
            this.notificationId = notificationId;
        }

        public String getNotificationTitle() {
            return notificationTitle;
        }

        public void setNotificationTitle(String notificationTitle) {
            this.notificationTitle = notificationTitle;
        }

        /**
         * Returns the raw Boolean, which is null when never set; Boolean.TRUE.equals(getRead())
         * gives false in that case instead of throwing.
         */
        public Boolean getRead() {
            return isRead;
        }

        public void setRead(Boolean read) {
            isRead = read;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public void setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
        }
    }

    /**
     * Both counts are strings with no default that start null; parse them before comparing, so
     * that "3" becomes 3.
     */
    @SerializedName("NotificationCount")
    private String notificationCount;

    @SerializedName("UnreadNotificationCount")
    private String unreadNotificationCount;

    /**
     * Stays null until Gson or setNotificationList assigns a list; the getter returns it
     * unchanged.
     */
    @SerializedName("NotificationList")
    private List<NotificationList> notificationList = null;

    public String getNotificationCount() {
        return notificationCount;
    }

    public void setNotificationCount(String notificationCount) {
        this.notificationCount = notificationCount;
    }

    public List<NotificationList> getNotificationList() {
        return notificationList;
    }

    public void setNotificationList(List<NotificationList> notificationList) {
        this.notificationList = notificationList;
    }

    public String getUnreadNotificationCount() {
        return unreadNotificationCount;
    }

    public void setUnreadNotificationCount(String unreadNotificationCount) {
        this.unreadNotificationCount = unreadNotificationCount;
    }
}
