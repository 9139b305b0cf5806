/*
 * Holds one leaderboard row for a challenge member: creation time, user id, name, picture, points,
 * type and rank. Gson maps each from a Member-prefixed JSON key, and each defaults to the empty
 * string.
 */
package com.zaldeto.arccustomerapp.model.challenges;

import com.google.gson.annotations.SerializedName;

public class ChallengeLeader {

    @SerializedName("MemberCreatedAt")
    private String memberCreatedAt = "";

    @SerializedName("MemberUserId")
    private String memberUserId = "";

    @SerializedName("MemberName")
    private String memberName = "";

    @SerializedName("MemberProfilePic")
    private String memberProfilePic = "";

    /**
     * MemberPoint and MemberRank are strings, so sorting on them as they are gives lexical order
     * and puts "10" before "9"; numeric order needs parsing.
     */
    @SerializedName("MemberPoint")
    private String memberPoint = "";

    @SerializedName("MemberType")
    private String memberType = "";

    @SerializedName("MemberRank")
    private String memberRank = "";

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

    /**
     * Setters store their argument unchanged, null included, so a null set here replaces the
     * empty-string default.
     */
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
