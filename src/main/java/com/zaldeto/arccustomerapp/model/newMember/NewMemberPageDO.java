/*
 * Holds the parsed page response for a new member: Gson maps its keys to flags, a profile meter
 * percentage and message, a list of ActionsDO entries, a gym video link and caption, and lists of
 * Notifications and BlogsDO entries. Values stay Strings or lists exactly as read, with no
 * conversion or validation, so callers parse numbers such as the meter percentage themselves.
 */
package com.zaldeto.arccustomerapp.model.newMember;

import com.zaldeto.arccustomerapp.model.home.BlogsDO;
import com.zaldeto.arccustomerapp.model.home.Notifications;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NewMemberPageDO {

    /**
     * Unlike the other keys here, isFCOpen starts with a lower-case letter, and Gson matches the
     * SerializedName text exactly, letter case included.
     */
    @SerializedName("isFCOpen")
    private String isFCOpen;

    @SerializedName("ReopenTime")
    private String reopenTime;

    @SerializedName("ScreenName")
    private String screenName;

    @SerializedName("CustomerProfileMeterPercentage")
    private String customerProfileMeterPercentage;

    @SerializedName("CustomerProfileMeterMsg")
    private String customerProfileMeterMsg;

    /**
     * Starts as an empty list when the object is built through its no-argument constructor, so a
     * response without Actions leaves an empty list rather than null; setActions can still store
     * null.
     */
    @SerializedName("Actions")
    private List<ActionsDO> actions = new ArrayList<>();

    /**
     * Both video fields default to empty strings for the same reason, so a missing key leaves ""
     * rather than null.
     */
    @SerializedName("GymVideoUrl")
    private String gymVideoUrl = "";

    @SerializedName("GymVideoUrlTxt")
    private String gymVideoUrlTxt = "";

    @SerializedName("UnReadNotifications")
    private String unReadNotifications;
    /**
     * Unlike actions, notifications and sponsored start as null, so callers must check them for
     * null before iterating.
     */
    @SerializedName("Notifications")
    private List<Notifications> notifications = null;

    @SerializedName("Sponsored")
    private List<BlogsDO> sponsored = null;

    public List<ActionsDO> getActions() {
        return actions;
    }

    public String getCustomerProfileMeterMsg() {
        return customerProfileMeterMsg;
    }

    public String getCustomerProfileMeterPercentage() {
        return customerProfileMeterPercentage;
    }

    public String getGymVideoUrl() {
        return gymVideoUrl;
    }

    public String getGymVideoUrlTxt() {
        return gymVideoUrlTxt;
    }

    public String getIsFCOpen() {
        return isFCOpen;
    }

    public List<Notifications> getNotifications() {
        return notifications;
    }

    public String getReopenTime() {
        return reopenTime;
    }

    public String getScreenName() {
        return screenName;
    }

    public List<BlogsDO> getSponsored() {
        return sponsored;
    }

    public String getUnReadNotifications() {
        return unReadNotifications;
    }

    public void setActions(List<ActionsDO> actions) {
        this.actions = actions;
    }

    public void setCustomerProfileMeterMsg(String customerProfileMeterMsg) {
        this.customerProfileMeterMsg = customerProfileMeterMsg;
    }

    public void setCustomerProfileMeterPercentage(String customerProfileMeterPercentage) {
        this.customerProfileMeterPercentage = customerProfileMeterPercentage;
    }

    public void setGymVideoUrl(String gymVideoUrl) {
        this.gymVideoUrl = gymVideoUrl;
    }

    public void setGymVideoUrlTxt(String gymVideoUrlTxt) {
        this.gymVideoUrlTxt = gymVideoUrlTxt;
    }

    public void setIsFCOpen(String isFCOpen) {
        this.isFCOpen = isFCOpen;
    }

    public void setNotifications(List<Notifications> notifications) {
        this.notifications = notifications;
    }

    public void setReopenTime(String reopenTime) {
        this.reopenTime = reopenTime;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void setSponsored(List<BlogsDO> sponsored) {
        this.sponsored = sponsored;
    }

    public void setUnReadNotifications(String unReadNotifications) {
        this.unReadNotifications = unReadNotifications;
    }
}
