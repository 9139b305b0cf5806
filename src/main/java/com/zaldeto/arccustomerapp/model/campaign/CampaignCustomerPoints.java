/*
 * Represents one points entry in a customer's campaign history: the activity id and description,
 * the points, a credit flag and the date. All five are strings read by Gson with "" defaults, so
 * an absent key yields "" rather than null.
 */
package com.zaldeto.arccustomerapp.model.campaign;

import com.google.gson.annotations.SerializedName;

public class CampaignCustomerPoints  {

    @SerializedName("ActivityId")
    private String activityId="";
    @SerializedName("ActivityDes")
    private String activityDes="";
    @SerializedName("ActivityPoint")
    private String activityPoint="";
    /**
     * IsCredit is kept as text, not a boolean, and nothing here applies it to activityPoint.
     * Callers read both values to show or total an entry.
     */
    @SerializedName("IsCredit")
    private String isCredit="";
    @SerializedName("ActivityDate")
    private String activityDate="";

    public CampaignCustomerPoints() {
        activityId="";
        activityDes="";
        activityPoint="";
        isCredit="";
        activityDate="";
    }

    public String getActivityDate() {
        return activityDate;
    }

    public String getActivityDes() {
        return activityDes;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getActivityPoint() {
        return activityPoint;
    }

    public String getIsCredit() {
        return isCredit;
    }

    public void setActivityDate(String activityDate) {
        this.activityDate = activityDate;
    }

    public void setActivityDes(String activityDes) {
        this.activityDes = activityDes;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityPoint(String activityPoint) {
        this.activityPoint = activityPoint;
    }

    public void setIsCredit(String isCredit) {
        this.isCredit = isCredit;
    }
}
