/*
 * Holds a campaign's summary (id, name, start and end dates, earned points) plus one
 * CampaignCustomerEarnedPointStatus per activity. Gson builds those entries from the
 * "CampaignPointsStatus" JSON array. The constructor sets every string to "" and the list to an
 * empty ArrayList, so absent keys leave these defaults instead of null.
 */
package com.zaldeto.arccustomerapp.model.campaign;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CampaignCustomerEarnedPointStatusDO  {

    @SerializedName("CampaignId")
    private String campaignId="";
    @SerializedName("CampaignName")
    private String campaignName="";
    @SerializedName("StartDate")
    private String startDate="";
    @SerializedName("EndDate")
    private String endDate="";
    /**
     * The total is kept as text, and nothing here sums the per-activity entries to check it.
     */
    @SerializedName("EarnedPoints")
    private String earnedPoints="";
    @SerializedName("CampaignPointsStatus")
    private ArrayList<CampaignCustomerEarnedPointStatus> campaignCustomerEarnedPointStatuses ;


    public CampaignCustomerEarnedPointStatusDO() {
        campaignId="";
        campaignName="";
        startDate="";
        endDate="";
        earnedPoints="";
        campaignCustomerEarnedPointStatuses=new ArrayList<>();
    }

    public ArrayList<CampaignCustomerEarnedPointStatus> getCampaignCustomerEarnedPointStatuses() {
        return campaignCustomerEarnedPointStatuses;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getCampaignName() {
        return campaignName;
    }

    public String getEarnedPoints() {
        return earnedPoints;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    /**
     * The setter's name differs from the field and getter (campaignEarnedPointStatuses versus
     * campaignCustomerEarnedPointStatuses). It stores the given list itself, and passing null
     * undoes the empty-list default.
     */
    public void setCampaignEarnedPointStatuses(ArrayList<CampaignCustomerEarnedPointStatus> campaignEarnedPointStatuses) {
        this.campaignCustomerEarnedPointStatuses = campaignEarnedPointStatuses;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public void setCampaignName(String campaignName) {
        this.campaignName = campaignName;
    }

    public void setEarnedPoints(String earnedPoints) {
        this.earnedPoints = earnedPoints;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
}
