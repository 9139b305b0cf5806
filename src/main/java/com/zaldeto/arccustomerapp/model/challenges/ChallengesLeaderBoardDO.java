/*
 * Holds one challenges leaderboard response as Gson binds it from JSON. It carries a SelfRank
 * string, a list of leader entries, a team name, a TotalCount string and a nested PlayerOfTheDay
 * record. Plain getters and setters expose each field with no checks or copying, so a list handed
 * out is the same object this holder keeps. A key missing from the JSON keeps the field
 * initializer: empty text for most strings, but null for totalCount, the leader list and the
 * nested record.
 */
package com.zaldeto.arccustomerapp.model.challenges;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChallengesLeaderBoardDO {
    /**
     * SelfRank arrives as text, not a number, so ordering or arithmetic on it needs parsing first,
     * and Integer.parseInt on the empty default throws NumberFormatException.
     */
    @SerializedName("SelfRank")
    private String selfRank="";

    /**
     * Stays null when the JSON has no ChallengeLeaders key, so callers must null-check before
     * iterating; an empty JSON array gives an empty list instead.
     */
    @SerializedName("ChallengeLeaders")
    private List<ChallengeLeader> challengeLeaders=null;

    @SerializedName("ChallengeTeamName")
    private String challengeTeamName="";

    /**
     * Unlike the other strings here it has no initializer, so it is null rather than empty when
     * TotalCount is missing.
     */
    @SerializedName("TotalCount")
    private String totalCount;

    @SerializedName("PlayerOfTheDay")
    private PlayerOfTheDay playerOfTheDay=null;

    public List<ChallengeLeader> getChallengeLeaders() {
        return challengeLeaders;
    }

    public String getChallengeTeamName() {
        return challengeTeamName;
    }

    public PlayerOfTheDay getPlayerOfTheDay() {
        return playerOfTheDay;
    }

    public String getSelfRank() {
        return selfRank;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setChallengeLeaders(List<ChallengeLeader> challengeLeaders) {
        this.challengeLeaders = challengeLeaders;
    }

    public void setChallengeTeamName(String challengeTeamName) {
        this.challengeTeamName = challengeTeamName;
    }

    public void setPlayerOfTheDay(PlayerOfTheDay playerOfTheDay) {
        this.playerOfTheDay = playerOfTheDay;
    }

    public void setSelfRank(String selfRank) {
        this.selfRank = selfRank;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Non-static inner class, so code that builds one directly needs an enclosing instance, as in
     * board.new PlayerOfTheDay(); points and rank here are strings too, bound to Member-prefixed
     * keys.
     */
    public class PlayerOfTheDay{
        @SerializedName("MemberUserId")
        private String memberUserId="";

        @SerializedName("MemberName")
        private String memberName="";

        @SerializedName("MemberProfilePic")
        private String memberProfilePic="";

        @SerializedName("MemberPoint")
        private String memberPoint="";

        @SerializedName("MemberType")
        private String memberType="";

        @SerializedName("MemberRank")
        private String memberRank="";

        @SerializedName("MemberCreatedAt")
        private String memberCreatedAt="";

        public String getMemberCreatedAt() {
            return memberCreatedAt;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getMemberPoint() {
            return memberPoint;
        }

        public String getMemberProfilePic() {
            return memberProfilePic;
        }

        public String getMemberRank() {
            return memberRank;
        }

        public String getMemberType() {
            return memberType;
        }

        public String getMemberUserId() {
            return memberUserId;
        }

        public void setMemberCreatedAt(String memberCreatedAt) {
            this.memberCreatedAt = memberCreatedAt;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public void setMemberPoint(String memberPoint) {
            this.memberPoint = memberPoint;
        }

        public void setMemberProfilePic(String memberProfilePic) {
            this.memberProfilePic = memberProfilePic;
        }

        public void setMemberRank(String memberRank) {
            this.memberRank = memberRank;
        }

        public void setMemberType(String memberType) {
            this.memberType = memberType;
        }

        public void setMemberUserId(String memberUserId) {
            this.memberUserId = memberUserId;
        }
    }
}
