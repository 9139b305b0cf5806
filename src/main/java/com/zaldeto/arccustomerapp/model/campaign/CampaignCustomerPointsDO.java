/*
 * Holds a customer's campaign points view: totals, own points and rank, a redeem-button flag, a
 * notification text, the campaign dates, and a list of CampaignCustomerPoints entries. Gson builds
 * those entries from the "CampaignPoints" JSON array. Every string defaults to "" and the list to
 * an empty ArrayList, set in the field initializers and again in the constructor, so an absent key
 * yields those values rather than null.
 */
package com.zaldeto.arccustomerapp.model.campaign;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CampaignCustomerPointsDO  {

    @SerializedName("TotalCount")
    private String totalCount="";
    @SerializedName("SelfPoints")
    private String selfPoints="";
    @SerializedName("SelfRank")
    private String selfRank="";
    /**
     * CampaginLeaderboardDO defaults this flag and totalCount to "0", but this class defaults them
     * to "". A missing key therefore gives different values in the two classes.
     */
    @SerializedName("ShowReedemButton")
    private String showReedemButton="";
    @SerializedName("NotificationTxt")
    private String notificationTxt="";
    @SerializedName("StartDate")
    private String startDate="";
    @SerializedName("EndDate")
    private String endDate="";
    @SerializedName("CampaignPoints")
    private ArrayList<CampaignCustomerPoints> campaignCustomerPoints;


    public CampaignCustomerPointsDO() {
        totalCount="";
        selfPoints="";
        selfRank="";
        showReedemButton="";
        notificationTxt="";
        startDate="";
        endDate="";
        campaignCustomerPoints=new ArrayList<>();

    }

    public ArrayList<CampaignCustomerPoints> getCampaignCustomerPoints() {
        return campaignCustomerPoints;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getNotificationTxt() {
        return notificationTxt;
    }

    public String getSelfPoints() {
        return selfPoints;
    }

    public String getSelfRank() {
        return selfRank;
    }

    public String getShowReedemButton() {
        return showReedemButton;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTotalCount() {
        return totalCount;
    }

    /**
     * Stores the given list as is; passing null replaces the empty-list default.
     */
    public void setCampaignCustomerPoints(ArrayList<CampaignCustomerPoints> campaignCustomerPoints) {
        this.campaignCustomerPoints = campaignCustomerPoints;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setNotificationTxt(String notificationTxt) {
        this.notificationTxt = notificationTxt;
    }

    public void setSelfPoints(String selfPoints) {
        this.selfPoints = selfPoints;
    }

    public void setSelfRank(String selfRank) {
        this.selfRank = selfRank;
    }

    public void setShowReedemButton(String showReedemButton) {
        this.showReedemButton = showReedemButton;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }
}
