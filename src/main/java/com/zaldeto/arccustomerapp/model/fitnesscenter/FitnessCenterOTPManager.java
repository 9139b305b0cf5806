/*
 * Holds OTP and messaging settings decoded by Gson. These cover the send, resend and verify base
 * URLs, OTP length and expiry, a vendor template id and key, an SMS header id, customer and
 * trainer app names and hashes, and Firebase, TrueCaller and AllowAbroadOTPs values. Every field
 * is a String that starts as "", so an absent key reads back as an empty string rather than null.
 * The class only stores values: it sends nothing and validates nothing.
 */
package com.zaldeto.arccustomerapp.model.fitnesscenter;

import com.google.gson.annotations.SerializedName;

public class FitnessCenterOTPManager {

    @SerializedName("Firebase")
    private String firebase = "";
    @SerializedName("TrainerAppHash")
    private String trainerAppHash = "";
    /**
     * The JSON key OTPLength maps to the field oTPLength, while the getter and setter use the
     * OTPLength spelling. The value is stored as text, so any caller that parses it with
     * Integer.parseInt must handle the empty default, which throws NumberFormatException.
     */
    @SerializedName("OTPLength")
    private String oTPLength = "";
    @SerializedName("TrainerAppName")
    private String trainerAppName = "";
    @SerializedName("CustomerAppHash")
    private String customerAppHash = "";
    /**
     * The resend, verify and send base URLs are kept as three separate fields. Each defaults to
     * "", so a request built from an absent key gets an empty string rather than null.
     */
    @SerializedName("BaseURLReSendOTP")
    private String baseURLReSendOTP = "";
    @SerializedName("BaseURLVerifyOTP")
    private String baseURLVerifyOTP = "";
    @SerializedName("VendorOTPTemplateId")
    private String vendorOTPTemplateId = "";
    @SerializedName("CustomerAppName")
    private String customerAppName = "";
    @SerializedName("TrueCaller")
    private String trueCaller = "";
    /**
     * The field sMSHeaderID and its accessors getSMSHeaderID and setSMSHeaderID differ only in the
     * case of the leading letter. The JSON key is SMSHeaderID.
     */
    @SerializedName("SMSHeaderID")
    private String sMSHeaderID = "";
    @SerializedName("BaseURLSendOTP")
    private String baseURLSendOTP = "";
    /**
     * This is stored as text like OTPLength, and the same rule applies: check for the empty
     * default before parsing.
     */
    @SerializedName("OTPExpiryMinutes")
    private String oTPExpiryMinutes = "";
    @SerializedName("VendorAPIKey")
    private String vendorAPIKey = "";
    /**
     * This is held as a string, not a boolean, so checks must compare the text the server sends.
     * Its only default is "".
     */
    @SerializedName("AllowAbroadOTPs")
    private String allowAbroadOTPs = "";

    public String getFirebase() {
        return firebase;
    }

    public void setFirebase(String firebase) {
        this.firebase = firebase;
    }

    public String getTrainerAppHash() {
        return trainerAppHash;
    }

    public void setTrainerAppHash(String trainerAppHash) {
        this.trainerAppHash = trainerAppHash;
    }

    public String getOTPLength() {
        return oTPLength;
    }

    public void setOTPLength(String oTPLength) {
        this.oTPLength = oTPLength;
    }

    public String getTrainerAppName() {
        return trainerAppName;
    }

    public void setTrainerAppName(String trainerAppName) {
        this.trainerAppName = trainerAppName;
    }

    public String getCustomerAppHash() {
        return customerAppHash;
    }

    public void setCustomerAppHash(String customerAppHash) {
        this.customerAppHash = customerAppHash;
    }

    public String getBaseURLReSendOTP() {
        return baseURLReSendOTP;
    }

    public void setBaseURLReSendOTP(String baseURLReSendOTP) {
        this.baseURLReSendOTP = baseURLReSendOTP;
    }

    public String getBaseURLVerifyOTP() {
        return baseURLVerifyOTP;
    }

    public void setBaseURLVerifyOTP(String baseURLVerifyOTP) {
        this.baseURLVerifyOTP = baseURLVerifyOTP;
    }

    public String getVendorOTPTemplateId() {
        return vendorOTPTemplateId;
    }

    public void setVendorOTPTemplateId(String vendorOTPTemplateId) {
        this.vendorOTPTemplateId = vendorOTPTemplateId;
    }

    public String getCustomerAppName() {
        return customerAppName;
    }

    public void setCustomerAppName(String customerAppName) {
        this.customerAppName = customerAppName;
    }

    public String getTrueCaller() {
        return trueCaller;
    }

    public void setTrueCaller(String trueCaller) {
        this.trueCaller = trueCaller;
    }

    public String getSMSHeaderID() {
        return sMSHeaderID;
    }

    public void setSMSHeaderID(String sMSHeaderID) {
        this.sMSHeaderID = sMSHeaderID;
    }

    public String getBaseURLSendOTP() {
        return baseURLSendOTP;
    }

    public void setBaseURLSendOTP(String baseURLSendOTP) {
        this.baseURLSendOTP = baseURLSendOTP;
    }

    public String getOTPExpiryMinutes() {
        return oTPExpiryMinutes;
    }

    public void setOTPExpiryMinutes(String oTPExpiryMinutes) {
        this.oTPExpiryMinutes = oTPExpiryMinutes;
    }

    public String getVendorAPIKey() {
        return vendorAPIKey;
    }

    public void setVendorAPIKey(String vendorAPIKey) {
        this.vendorAPIKey = vendorAPIKey;
    }

    public String getAllowAbroadOTPs() {
        return allowAbroadOTPs;
    }

    public void setAllowAbroadOTPs(String allowAbroadOTPs) {
        this.allowAbroadOTPs = allowAbroadOTPs;
    }

}
