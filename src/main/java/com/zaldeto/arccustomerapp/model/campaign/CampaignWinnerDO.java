/*
 * Holds a campaign's name and its winners. Each winner is a CommunityClientListDO.AllClient that
 * Gson builds from the "CampaignWinner" JSON array. The constructor defaults the name to "" and
 * the list to an empty ArrayList.
 */
package com.zaldeto.arccustomerapp.model.campaign;

import com.zaldeto.arccustomerapp.model.community.CommunityClientListDO;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CampaignWinnerDO {

    /**
     * Unlike the other fields this one is public, so it can be read or written without the
     * accessors.
     */
    @SerializedName("CampaignName")
    public String campaignName = "";
    @SerializedName("CampaignWinner")
    private List<CommunityClientListDO.AllClient> winnerList;


    public CampaignWinnerDO() {
        campaignName="";
        winnerList=new ArrayList<>();
    }

    public String getCampaignName() {
        return campaignName;
    }

    public List<CommunityClientListDO.AllClient> getWinnerList() {
        return winnerList;
    }

    public void setCampaignName(String campaignName) {
        this.campaignName = campaignName;
    }

    public void setWinnerList(List<CommunityClientListDO.AllClient> winnerList) {
        this.winnerList = winnerList;
    }
}
