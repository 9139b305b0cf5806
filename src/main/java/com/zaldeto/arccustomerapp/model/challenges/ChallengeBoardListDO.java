/*
 * Wraps a set of challenge-board results as Gson binds them from PascalCase JSON keys: a list of
 * ChallengeBoard posts plus the challenge's name, image, total claps, rank and total count.
 */
package com.zaldeto.arccustomerapp.model.challenges;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChallengeBoardListDO {
    /**
     * TotalCount is text, not a number, so any comparison with the list's size needs parsing
     * first.
     */
    @SerializedName("TotalCount")
    private String totalCount = "";

    /**
     * Explicitly null by default, so a response without a ChallengeBoard key leaves
     * getChallengeBoard() returning null rather than an empty list.
     */
    @SerializedName("ChallengeBoard")
    private List<ChallengeBoard> challengeBoard = null;

    @SerializedName("ChallengeName")
    private String challengeName = "";

    @SerializedName("Image")
    private String image = "";

    @SerializedName("TotalClap")
    private String totalClap = "";

    @SerializedName("Rank")
    private String rank = "";

    public List<ChallengeBoard> getChallengeBoard() {
        return challengeBoard;
    }

    public String getChallengeName() {
        return challengeName;
    }

    public String getImage() {
        return image;
    }

    public String getRank() {
        return rank;
    }

    public String getTotalClap() {
        return totalClap;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setChallengeBoard(List<ChallengeBoard> challengeBoard) {
        this.challengeBoard = challengeBoard;
    }

    public void setChallengeName(String challengeName) {
        this.challengeName = challengeName;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setTotalClap(String totalClap) {
        this.totalClap = totalClap;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }
}
