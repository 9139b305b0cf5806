/*
 * Holds one customer's community profile as strings that Gson maps from JSON keys. Each
 * @SerializedName ties a field to one key, and each getter and setter pair reads or replaces its
 * field with no conversion or checking. Every value is kept as a String, including heights,
 * weight, counts, percentages and dates, so a caller that needs a number or a date must parse it
 * and handle bad text itself. Fields with an initializer start as the empty string and the rest
 * start null, so which one a getter can return depends on the field.
 */
package com.zaldeto.arccustomerapp.model.community;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so the implicit no-argument one leaves the initialized fields at ""
 * and the others at null until a setter or Gson assigns them.
 */
public class ClientProfileDO {


    /**
     * Goal, both height parts, member id, phone and email start as "", so their getters return
     * empty text rather than null for a profile that never received them.
     */
    @SerializedName("CustomerGoal")
    private String customerGoal = "";
    @SerializedName("CustomerHeightFeet")
    private String customerHeightFeet = "";
    /**
     * Height is split into two separate strings, feet and inches; nothing in this class combines
     * them or checks their range, so a caller computing total inches must parse both, for example
     * "5" and "7" giving 5 * 12 + 7 = 67.
     */
    @SerializedName("CustomerHeightInch")
    private String customerHeightInch = "";
    /**
     * Unlike the customer fields around it, the last check-in date has no initializer, so
     * getLastCheckInDate can return null.
     */
    @SerializedName("CustomerLastCheckInDate")
    private String lastCheckInDate;
    @SerializedName("CustomerMemberId")
    private String customerMemberId = "";
    @SerializedName("CustomerPhoneNo")
    private String customerPhoneNo = "";
    @SerializedName("CustomerEmailId")
    private String customerEmailId = "";
    /**
     * The meter message and percentage are separate strings; the percentage must be parsed before
     * use as a number, and Integer.parseInt on the default "" throws NumberFormatException.
     */
    @SerializedName("CustomerProfileMeterMsg")
    private String profileMeterMsg = "";
    @SerializedName("CustomerProfileMeterPercentage")
    private String profileMeterPercent = "";


    /**
     * The fields from here through userType start null except userLevel, which starts as "", so
     * each of their getters other than getUserLevel can return null.
     */
    @SerializedName("CustomerUserCheckins")
    private String userCheckins;
    @SerializedName("CustomerUserCoverPic")
    private String userCoverPic;
    @SerializedName("CustomerUserDOB")
    private String userDOB;
    /**
     * Follower and following counts are text too; parse them before any arithmetic and expect null
     * when they were never set.
     */
    @SerializedName("CustomerUserFollowersCount")
    private String userFollowersCount;
    @SerializedName("CustomerUserFollowingCount")
    private String userFollowingCount;
    @SerializedName("CustomerUserGender")
    private String userGender;
    @SerializedName("CustomerUserId")
    private String userId;
    @SerializedName("CustomerUserLevel")
    private String userLevel = "";
    @SerializedName("CustomerUserName")
    private String userName;
    @SerializedName("CustomerUserProfilePic")
    private String userProfilePic;
    @SerializedName("CustomerUserType")
    private String userType;
    /**
     * Weight is a plain string with no unit or number check, and it defaults to "".
     */
    @SerializedName("CustomerWeight")
    private String customerWeight = "";
    /**
     * Mutual status has no default and reads null until a value is assigned.
     */
    @SerializedName("MutualStatus")
    private String mutualStatus;

    /**
     * Campaign points, ranks, id, name, the timestamp and veg days all start as "", so a profile
     * with none of these values set returns empty text for each of them.
     */
    @SerializedName("CampaignPoints")
    private String campaignPoints = "" ;
    @SerializedName("CampaignRanks")
    private String campaignRanks = "";
    @SerializedName("CampaignId")
    private String campaignId = "";
    @SerializedName("CampaignName")
    private String campaignName = "";
    @SerializedName("TimeStamp")
    private String timeStamp = "";
    @SerializedName("VegDays")
    private String vegDays = "";

    public String getVegDays() {
        return vegDays;
    }

    public void setVegDays(String vegDays) {
        this.vegDays = vegDays;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public String getCampaignPoints() {
        return campaignPoints;
    }

    public void setCampaignPoints(String campaignPoints) {
        this.campaignPoints = campaignPoints;
    }

    public String getCampaignRanks() {
        return campaignRanks;
    }

    public void setCampaignRanks(String campaignRanks) {
        this.campaignRanks = campaignRanks;
    }

    public String getCampaignName() {
        return campaignName;
    }

    public void setCampaignName(String campaignName) {
        this.campaignName = campaignName;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }


    public String getCustomerEmailId() {
        return customerEmailId;
    }

    public void setCustomerEmailId(String customerEmailId) {
        this.customerEmailId = customerEmailId;
    }

    public String getCustomerGoal() {
        return customerGoal;
    }

    public void setCustomerGoal(String customerGoal) {
        this.customerGoal = customerGoal;
    }

    public String getCustomerHeightFeet() {
        return customerHeightFeet;
    }

    public void setCustomerHeightFeet(String customerHeightFeet) {
        this.customerHeightFeet = customerHeightFeet;
    }

    public String getCustomerHeightInch() {
        return customerHeightInch;
    }

    public void setCustomerHeightInch(String customerHeightInch) {
        this.customerHeightInch = customerHeightInch;
    }

    public String getCustomerMemberId() {
        return customerMemberId;
    }

    public void setCustomerMemberId(String customerMemberId) {
        this.customerMemberId = customerMemberId;
    }

    public String getCustomerPhoneNo() {
        return customerPhoneNo;
    }

    public void setCustomerPhoneNo(String customerPhoneNo) {
        this.customerPhoneNo = customerPhoneNo;
    }

    public String getCustomerWeight() {
        return customerWeight;
    }

    public void setCustomerWeight(String customerWeight) {
        this.customerWeight = customerWeight;
    }

    /**
     * Can return null, unlike getCustomerGoal and the other customer-prefixed getters, whose
     * fields start as "".
     */
    public String getLastCheckInDate() {
        return lastCheckInDate;
    }

    public void setLastCheckInDate(String lastCheckInDate) {
        this.lastCheckInDate = lastCheckInDate;
    }

    public String getMutualStatus() {
        return mutualStatus;
    }

    public void setMutualStatus(String mutualStatus) {
        this.mutualStatus = mutualStatus;
    }

    public String getProfileMeterMsg() {
        return profileMeterMsg;
    }

    public void setProfileMeterMsg(String profileMeterMsg) {
        this.profileMeterMsg = profileMeterMsg;
    }

    public String getProfileMeterPercent() {
        return profileMeterPercent;
    }

    public void setProfileMeterPercent(String profileMeterPercent) {
        this.profileMeterPercent = profileMeterPercent;
    }

    public String getUserCheckins() {
        return userCheckins;
    }

    public void setUserCheckins(String userCheckins) {
        this.userCheckins = userCheckins;
    }

    public String getUserCoverPic() {
        return userCoverPic;
    }

    public void setUserCoverPic(String userCoverPic) {
        this.userCoverPic = userCoverPic;
    }

    public String getUserDOB() {
        return userDOB;
    }

    public void setUserDOB(String userDOB) {
        this.userDOB = userDOB;
    }

    public String getUserFollowersCount() {
        return userFollowersCount;
    }

    public void setUserFollowersCount(String userFollowersCount) {
        this.userFollowersCount = userFollowersCount;
    }

    public String getUserFollowingCount() {
        return userFollowingCount;
    }

    public void setUserFollowingCount(String userFollowingCount) {
        this.userFollowingCount = userFollowingCount;
    }

    public String getUserGender() {
        return userGender;
    }

    public void setUserGender(String userGender) {
        this.userGender = userGender;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns "" rather than null when no level was set, which differs from the other
     * user-prefixed getters around it.
     */
    public String getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserProfilePic() {
        return userProfilePic;
    }

    public void setUserProfilePic(String userProfilePic) {
        this.userProfilePic = userProfilePic;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
