/*
 * Holds a customer's full profile as mapped from JSON by Gson. It covers personal details,
 * address, emergency contact, employment, workout schedule, body measurements, profile-meter
 * values, a member id, a timestamp and a veg-days value. Each JSON key is bound to its field by a
 * SerializedName annotation, and every value is kept as a String, numeric ones included, so
 * conversion is left to callers. The accessors only read and write their own field; nothing is
 * derived or cross-checked here, and no order of calls matters.
 */
package com.zaldeto.arccustomerapp.model.profile;

import com.google.gson.annotations.SerializedName;

/**
 * This class shares keys such as CustomerUserId, CustomerDOB, CustomerGoal, CustomerLevel and
 * CustomerWaist with CustomerFormDetailsDO, but the two classes share no code and a value set on
 * one never reaches the other. Unlike CustomMeasurementsFormDO, it does not implement
 * Serializable.
 */
public class CustomerProfileDO {

    /**
     * The fields from here down to TotalCheckins have no initializer, so they are null until set
     * or filled from the JSON, and readers must handle null. Age is stored apart from DOB, and
     * neither is computed from the other.
     */
    @SerializedName("CustomerAge")
    private String customerAge;
    @SerializedName("CustomerCity")
    private String customerCity;
    @SerializedName("CustomerCountry")
    private String customerCountry;
    @SerializedName("CustomerCoverPic")
    private String customerCoverPic;
    @SerializedName("CustomerDOB")
    private String customerDOB;
    /**
     * Days of week and days of workout are each a single String, not a list, so any splitting into
     * individual days is left to the reader.
     */
    @SerializedName("CustomerDaysOfWeek")
    private String customerDaysOfWeek;
    @SerializedName("CustomerDaysOfWorkout")
    private String customerDaysOfWorkout;
    @SerializedName("CustomerEmail")
    private String customerEmail;
    /**
     * The emergency-contact fields are independent Strings and none is required here, so a profile
     * may carry some of them and lack the others.
     */
    @SerializedName("CustomerEmergencyEmail")
    private String customerEmergencyEmail;
    @SerializedName("CustomerEmergencyFirstName")
    private String customerEmergencyFirstName;
    @SerializedName("CustomerEmergencyLastName")
    private String customerEmergencyLastName;
    @SerializedName("CustomerEmergencyPhoneNo")
    private String customerEmergencyPhoneNo;
    @SerializedName("CustomerEmergencyRelation")
    private String customerEmergencyRelation;
    @SerializedName("CustomerEmploymentStatus")
    private String customerEmploymentStatus;
    @SerializedName("CustomerFirstName")
    private String customerFirstName;
    @SerializedName("CustomerGender")
    private String customerGender;
    @SerializedName("CustomerGoal")
    private String customerGoal;
    @SerializedName("CustomerHeight")
    private String customerHeight;
    @SerializedName("CustomerLandmark")
    private String customerLandmark;
    @SerializedName("CustomerLastName")
    private String customerLastName;
    @SerializedName("CustomerLevel")
    private String customerLevel;
    @SerializedName("CustomerMobile")
    private String customerMobile;
    @SerializedName("CustomerOrganizationName")
    private String customerOrganizationName;
    @SerializedName("CustomerPincode")
    private String customerPincode;
    @SerializedName("CustomerProfilePic")
    private String customerProfilePic;
    @SerializedName("CustomerSourceOfPromo")
    private String customerSourceOfPromo;
    @SerializedName("CustomerState")
    private String customerState;
    @SerializedName("CustomerStreetAddr1")
    private String customerStreetAddr1;
    @SerializedName("CustomerStreetAddr2")
    private String customerStreetAddr2;
    @SerializedName("CustomerUserId")
    private String customerUserId;
    /**
     * Holds weight as text under the Kg-suffixed key. Gson's String handling also accepts a JSON
     * number and keeps its text, so 72.5 arrives as "72.5" and needs parsing before any
     * arithmetic.
     */
    @SerializedName("CustomerWeightKg")
    private String customerWeightKg;
    @SerializedName("MotivationStatus")
    private String motivationStatus;
    /**
     * Total check-ins as text. CustomerStatsDO has its own TotalCheckins field, and the two
     * objects are filled independently.
     */
    @SerializedName("TotalCheckins")
    private String totalCheckins;
    /**
     * Like the five fields after it, this starts as "" rather than null. The percentage is text,
     * so code drawing a meter must parse it and handle the "" case.
     */
    @SerializedName("CustomerProfileMeterPercentage")
    private String profileMeterPercent = "";
    @SerializedName("CustomerProfileMeterMsg")
    private String profileMeterMsg = "";
    /**
     * The only default that is neither null nor "". An unset member id reads as "-", so a null or
     * empty check treats a missing id as present.
     */
    @SerializedName("MemberId")
    private String memberId = "-";
    @SerializedName("TimeStamp")
    private String timeStamp = "";
    @SerializedName("CustomerWaist")
    private String customerWaist = "";
    @SerializedName("VegDays")
    private String vegDays = "";

    /**
     * Returns null for any field above TotalCheckins that was never set or was absent from the
     * JSON.
     */
    public String getCustomerAge() {
        return customerAge;
    }

    public String getCustomerCity() {
        return customerCity;
    }

    public String getCustomerCountry() {
        return customerCountry;
    }

    public String getCustomerCoverPic() {
        return customerCoverPic;
    }

    public String getCustomerDOB() {
        return customerDOB;
    }

    public String getCustomerDaysOfWeek() {
        return customerDaysOfWeek;
    }

    public String getCustomerDaysOfWorkout() {
        return customerDaysOfWorkout;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public String getCustomerEmergencyEmail() {
        return customerEmergencyEmail;
    }

    public String getCustomerEmergencyFirstName() {
        return customerEmergencyFirstName;
    }

    public String getCustomerEmergencyLastName() {
        return customerEmergencyLastName;
    }

    public String getCustomerEmergencyPhoneNo() {
        return customerEmergencyPhoneNo;
    }

    public String getCustomerEmergencyRelation() {
        return customerEmergencyRelation;
    }

    public String getCustomerEmploymentStatus() {
        return customerEmploymentStatus;
    }

    public String getCustomerFirstName() {
        return customerFirstName;
    }

    public String getCustomerGender() {
        return customerGender;
    }

    public String getCustomerGoal() {
        return customerGoal;
    }

    public String getCustomerHeight() {
        return customerHeight;
    }

    public String getCustomerLandmark() {
        return customerLandmark;
    }

    public String getCustomerLastName() {
        return customerLastName;
    }

    public String getCustomerLevel() {
        return customerLevel;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public String getCustomerOrganizationName() {
        return customerOrganizationName;
    }

    public String getCustomerPincode() {
        return customerPincode;
    }

    public String getCustomerProfilePic() {
        return customerProfilePic;
    }

    public String getCustomerSourceOfPromo() {
        return customerSourceOfPromo;
    }

    public String getCustomerState() {
        return customerState;
    }

    public String getCustomerStreetAddr1() {
        return customerStreetAddr1;
    }

    public String getCustomerStreetAddr2() {
        return customerStreetAddr2;
    }

    public String getCustomerUserId() {
        return customerUserId;
    }

    public String getCustomerWaist() {
        return customerWaist;
    }

    public String getCustomerWeightKg() {
        return customerWeightKg;
    }

    /**
     * Returns "-" rather than an empty value when no member id was set.
     */
    public String getMemberId() {
        return memberId;
    }

    public String getMotivationStatus() {
        return motivationStatus;
    }

    public String getProfileMeterMsg() {
        return profileMeterMsg;
    }

    /**
     * Returns the raw text, for example "" before any value arrives, so it is not guaranteed to be
     * a number.
     */
    public String getProfileMeterPercent() {
        return profileMeterPercent;
    }

    /**
     * Plain text with no parsing here; its format is whatever the JSON supplies, and it is ""
     * until then.
     */
    public String getTimeStamp() {
        return timeStamp;
    }

    public String getTotalCheckins() {
        return totalCheckins;
    }

    public String getVegDays() {
        return vegDays;
    }

    /**
     * Setters store the given value unchanged, null included. Setting null on a field with a "" or
     * "-" default removes that default.
     */
    public void setCustomerAge(String customerAge) {
        this.customerAge = customerAge;
    }

    public void setCustomerCity(String customerCity) {
        this.customerCity = customerCity;
    }

    public void setCustomerCountry(String customerCountry) {
        this.customerCountry = customerCountry;
    }

    public void setCustomerCoverPic(String customerCoverPic) {
        this.customerCoverPic = customerCoverPic;
    }

    public void setCustomerDOB(String customerDOB) {
        this.customerDOB = customerDOB;
    }

    public void setCustomerDaysOfWeek(String customerDaysOfWeek) {
        this.customerDaysOfWeek = customerDaysOfWeek;
    }

    public void setCustomerDaysOfWorkout(String customerDaysOfWorkout) {
        this.customerDaysOfWorkout = customerDaysOfWorkout;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public void setCustomerEmergencyEmail(String customerEmergencyEmail) {
        this.customerEmergencyEmail = customerEmergencyEmail;
    }

    public void setCustomerEmergencyFirstName(String customerEmergencyFirstName) {
        this.customerEmergencyFirstName = customerEmergencyFirstName;
    }

    public void setCustomerEmergencyLastName(String customerEmergencyLastName) {
        this.customerEmergencyLastName = customerEmergencyLastName;
    }

    public void setCustomerEmergencyPhoneNo(String customerEmergencyPhoneNo) {
        this.customerEmergencyPhoneNo = customerEmergencyPhoneNo;
    }

    public void setCustomerEmergencyRelation(String customerEmergencyRelation) {
        this.customerEmergencyRelation = customerEmergencyRelation;
    }

    public void setCustomerEmploymentStatus(String customerEmploymentStatus) {
        this.customerEmploymentStatus = customerEmploymentStatus;
    }

    public void setCustomerFirstName(String customerFirstName) {
        this.customerFirstName = customerFirstName;
    }

    public void setCustomerGender(String customerGender) {
        this.customerGender = customerGender;
    }

    public void setCustomerGoal(String customerGoal) {
        this.customerGoal = customerGoal;
    }

    public void setCustomerHeight(String customerHeight) {
        this.customerHeight = customerHeight;
    }

    public void setCustomerLandmark(String customerLandmark) {
        this.customerLandmark = customerLandmark;
    }

    public void setCustomerLastName(String customerLastName) {
        this.customerLastName = customerLastName;
    }

    public void setCustomerLevel(String customerLevel) {
        this.customerLevel = customerLevel;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public void setCustomerOrganizationName(String customerOrganizationName) {
        this.customerOrganizationName = customerOrganizationName;
    }

    public void setCustomerPincode(String customerPincode) {
        this.customerPincode = customerPincode;
    }

    public void setCustomerProfilePic(String customerProfilePic) {
        this.customerProfilePic = customerProfilePic;
    }

    public void setCustomerSourceOfPromo(String customerSourceOfPromo) {
        this.customerSourceOfPromo = customerSourceOfPromo;
    }

    public void setCustomerState(String customerState) {
        this.customerState = customerState;
    }

    public void setCustomerStreetAddr1(String customerStreetAddr1) {
        this.customerStreetAddr1 = customerStreetAddr1;
    }

    public void setCustomerStreetAddr2(String customerStreetAddr2) {
        this.customerStreetAddr2 = customerStreetAddr2;
    }

    public void setCustomerUserId(String customerUserId) {
        this.customerUserId = customerUserId;
    }

    public void setCustomerWaist(String customerWaist) {
        this.customerWaist = customerWaist;
    }

    public void setCustomerWeightKg(String customerWeightKg) {
        this.customerWeightKg = customerWeightKg;
    }

    /**
     * Passing null or "" here replaces the "-" default, so readers that rely on "-" for a missing
     * id will no longer see it.
     */
    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMotivationStatus(String motivationStatus) {
        this.motivationStatus = motivationStatus;
    }

    public void setProfileMeterMsg(String profileMeterMsg) {
        this.profileMeterMsg = profileMeterMsg;
    }

    public void setProfileMeterPercent(String profileMeterPercent) {
        this.profileMeterPercent = profileMeterPercent;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTotalCheckins(String totalCheckins) {
        this.totalCheckins = totalCheckins;
    }

    /**
     * Last setter; none of the setters touch any field but their own.
     */
    public void setVegDays(String vegDays) {
        this.vegDays = vegDays;
    }
}
