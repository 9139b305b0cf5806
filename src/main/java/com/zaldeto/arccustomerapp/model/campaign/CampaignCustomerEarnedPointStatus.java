/*
 * Describes one activity within a campaign and whether the customer earned points for it, as five
 * strings Gson reads from capitalised JSON keys. Every field starts as "", so an absent key yields
 * "" rather than null.
 */
package com.zaldeto.arccustomerapp.model.campaign;

import com.google.gson.annotations.SerializedName;

public class CampaignCustomerEarnedPointStatus  {

    @SerializedName("ActivityId")
    private String activityId="";
    @SerializedName("ActivityName")
    private String activityName="";
    @SerializedName("DailyPoints")
    private String dailyPoints="";
    /**
     * IsEarned is a string flag, not a boolean, so checks compare its text.
     */
    @SerializedName("IsEarned")
    private String isEarned="";
    @SerializedName("EarnedCoins")
    private String earnedCoins="";

    /**
     * This repeats the field initializers, and either one alone would give the same "" defaults.
     * Gson runs this constructor before filling fields from the JSON.
     */
    public CampaignCustomerEarnedPointStatus() {
        activityId="";
        activityName="";
        dailyPoints="";
        isEarned="";
        earnedCoins="";
    }

    public String getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getDailyPoints() {
        return dailyPoints;
    }

    public String getEarnedCoins() {
        return earnedCoins;
    }

    public String getIsEarned() {
        return isEarned;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setDailyPoints(String dailyPoints) {
        this.dailyPoints = dailyPoints;
    }

    public void setEarnedCoins(String earnedCoins) {
        this.earnedCoins = earnedCoins;
    }

    public void setIsEarned(String isEarned) {
        this.isEarned = isEarned;
    }
}
