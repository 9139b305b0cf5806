/*
 * Maps a Gson page of notifications together with a total count kept as a string.
 */
package com.zaldeto.arccustomerapp.model.profile;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NotificationListDO {

    /**
     * Defaults to an empty list, and totalCount to an empty string, when their keys are absent; an
     * explicit JSON null replaces either one with null.
     */
    @SerializedName("NotificationList")
    private ArrayList<NotificationsDO> notificationList = new ArrayList<>();
    @SerializedName("TotalCount")
    public String totalCount = "";

    public ArrayList<NotificationsDO> getNotificationList() {
        return notificationList;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setNotificationList(ArrayList<NotificationsDO> notificationList) {
        this.notificationList = notificationList;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }
}
