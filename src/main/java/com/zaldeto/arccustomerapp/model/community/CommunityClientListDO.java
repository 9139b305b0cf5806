/*
 * Maps a list of community members together with a pending request count and a total. The outer
 * object holds the list and the two counts, and each AllClient entry holds one member's name,
 * picture, id, type, mutual status, points, rank and rank image. The list field accepts whichever
 * of the keys Workouts, AllMembers, PendingList or MyReferrals a response uses, so one class reads
 * several list responses. All values stay strings and nothing is validated.
 */
package com.zaldeto.arccustomerapp.model.community;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommunityClientListDO {


    /**
     * AllClient is a non-static inner class, so each instance is bound to an enclosing
     * CommunityClientListDO; code that builds one by hand needs an outer instance, as in outer.new
     * AllClient().
     */
    public class AllClient{

        @SerializedName("MemberCreatedAt")
        private String clientCreatedAt;
        @SerializedName("MemberName")
        private String clientName;
        /**
         * Profile pic, point, rank and rank image start as "", while created-at, name, user id,
         * type and mutual status start null.
         */
        @SerializedName("MemberProfilePic")
        private String clientProfilePic = "";
        @SerializedName("MemberUserId")
        private String clientUserId;
        @SerializedName("MemberType")
        private String userType;
        @SerializedName("MutualStatus")
        private String mutualStatus;
        @SerializedName("MemberPoint")
        private String memberPoint = "";
        @SerializedName("MemberRank")
        private String memberRank = "";
        @SerializedName("RankImg")
        private String rankImg = "";

        public String getClientCreatedAt() {
            return clientCreatedAt;
        }

        public void setClientCreatedAt(String clientCreatedAt) {
            this.clientCreatedAt = clientCreatedAt;
        }

        /**
         * getClientCredatedAt and setClientCredatedAt read and write the same clientCreatedAt
         * field as getClientCreatedAt and setClientCreatedAt, so a value set through either name
         * is read through both.
         */
        public String getClientCredatedAt() {
            return clientCreatedAt;
        }

        public void setClientCredatedAt(String clientCreatedAt) {
            this.clientCreatedAt = clientCreatedAt;
        }

        public String getClientName() {
            return clientName;
        }

        public void setClientName(String clientName) {
            this.clientName = clientName;
        }

        public String getClientProfilePic() {
            return clientProfilePic;
        }

        public void setClientProfilePic(String clientProfilePic) {
            this.clientProfilePic = clientProfilePic;
        }

        public String getClientUserId() {
            return clientUserId;
        }

        public void setClientUserId(String clientUserId) {
            this.clientUserId = clientUserId;
        }

        public String getMemberPoint() {
            return memberPoint;
        }

        public void setMemberPoint(String memberPoint) {
            this.memberPoint = memberPoint;
        }

        public String getMemberRank() {
            return memberRank;
        }

        public void setMemberRank(String memberRank) {
            this.memberRank = memberRank;
        }

        public String getMutualStatus() {
            return mutualStatus;
        }

        public void setMutualStatus(String mutualStatus) {
            this.mutualStatus = mutualStatus;
        }

        public String getRankImg() {
            return rankImg;
        }

        public void setRankImg(String rankImg) {
            this.rankImg = rankImg;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }
    }

    /**
     * Gson fills this list from Workouts or from any of the alternate keys; if a response carries
     * more than one of them, the one read last wins. The list stays null when none is present, so
     * callers must check it before iterating.
     */
    @SerializedName(value = "Workouts", alternate = {"AllMembers","PendingList","MyReferrals"})
    private List<AllClient> allClients = null;

    /**
     * memberRequestCount defaults to "", while totalClients has no initializer and starts null.
     */
    @SerializedName("MemberRequestCount")
    private String memberRequestCount = "";

    /**
     * The TotalMembers key is stored under the name totalClients, and its accessors use that name.
     */
    @SerializedName("TotalMembers")
    private String totalClients;

    public List<AllClient> getAllClients() {
        return allClients;
    }

    public String getMemberRequestCount() {
        return memberRequestCount;
    }

    public String getTotalClients() {
        return totalClients;
    }

    public void setAllClients(List<AllClient> allClients) {
        this.allClients = allClients;
    }

    public void setMemberRequestCount(String memberRequestCount) {
        this.memberRequestCount = memberRequestCount;
    }

    public void setTotalClients(String totalClients) {
        this.totalClients = totalClients;
    }
}
