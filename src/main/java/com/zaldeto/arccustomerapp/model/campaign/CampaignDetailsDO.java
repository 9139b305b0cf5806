/*
 * Groups a campaign's name and id with the list of CampaignDetail items that Gson reads from the
 * "CampaignDetail" JSON array.
 */
package com.zaldeto.arccustomerapp.model.campaign;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CampaignDetailsDO  {

    @SerializedName("CampaignName")
    private String campaignName="";
    @SerializedName("CampaignId")
    private String campaignId="";
    @SerializedName("CampaignDetail")
    private List<CampaignDetail> campaignDetails;

    /**
     * Only the list is set here. The strings already default to "" through their initializers,
     * which run as part of this constructor, so absent keys give "" and an empty list.
     */
    public CampaignDetailsDO() {
        campaignDetails=new ArrayList<>();
    }

    public List<CampaignDetail> getCampaignDetails() {
        return campaignDetails;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getCampaignName() {
        return campaignName;
    }

    public void setCampaignDetails(List<CampaignDetail> campaignDetails) {
        this.campaignDetails = campaignDetails;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public void setCampaignName(String campaignName) {
        this.campaignName = campaignName;
    }
}
