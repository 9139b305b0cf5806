/*
 * Holds a campaign leaderboard: the caller's own points and rank, a redeem-button flag, a total
 * count and the ranked entries. The entries reuse CommunityClientListDO.AllClient as their element
 * type. The constructor sets defaults that Gson keeps for any key missing from the JSON.
 */
package com.zaldeto.arccustomerapp.model.campaign;

import com.zaldeto.arccustomerapp.model.community.CommunityClientListDO;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CampaginLeaderboardDO {

    @SerializedName("TotalCount")
    private String totalCount;
    @SerializedName("SelfPoints")
    private String selfPoints;
    @SerializedName("SelfRank")
    private String selfRank;
    @SerializedName("ShowReedemButton")
    private String showReedemButton;

    public List<CommunityClientListDO.AllClient> getLeaderboard() {
        return leaderboard;
    }

    public void setLeaderboard(List<CommunityClientListDO.AllClient> leaderboard) {
        this.leaderboard = leaderboard;
    }

    @SerializedName("CampaignLeaders")
    private List<CommunityClientListDO.AllClient> leaderboard;

    /**
     * Gson calls this no-argument constructor before filling fields. A response without these keys
     * therefore gives totalCount "0" and showReedemButton "0", empty self points and rank, and an
     * empty, mutable leaderboard instead of null.
     */
    public CampaginLeaderboardDO() {
        totalCount="0";
        selfPoints="";
        selfRank="";
        showReedemButton="0";
        leaderboard=new ArrayList<>();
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

    public String getTotalCount() {
        return totalCount;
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

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }
}
