/*
 * Carries one personal-training subscription as Gson reads it from JSON. Each field is bound to
 * the key named in its SerializedName annotation, and the getters and setters only read and write
 * those fields. Every value is kept as a String, including counts, prices and dates, so any
 * arithmetic or comparison needs parsing by the caller. The field initialisers give defaults that
 * remain when a key is absent from the JSON. Implementing Serializable lets instances pass through
 * Java serialization, and since every field is a String, the whole object can be serialized.
 */
package com.zaldeto.arccustomerapp.model.personalTraining;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PTCustomerSubscriptions implements Serializable {

    /**
     * Session totals arrive as text. With the "" default, calling Integer.parseInt on an object
     * whose key was missing throws NumberFormatException, so check for empty first.
     */
    @SerializedName("TotalPTSessions")
    private String totalPTSessions = "";
    /**
     * DisplayStatus and Status are independent keys; nothing here derives one from the other, so
     * each reflects only what the JSON sent.
     */
    @SerializedName("DisplayStatus")
    private String displayStatus = "";
    @SerializedName("EndDate")
    private String endDate = "";
    /**
     * Show and no-show counts are separate keys. The code keeps no relation between them and
     * TotalPTSessions or PendingSessions, so their sum need not match.
     */
    @SerializedName("ClientShow")
    private String clientShow = "";
    /**
     * PaymentStatus and DisplayPaymentStatus likewise come separately from the response and are
     * never reconciled here.
     */
    @SerializedName("PaymentStatus")
    private String paymentStatus = "";
    /**
     * The trainer fields are stored exactly as given, with no check on the form of the picture
     * value or the phone number.
     */
    @SerializedName("TrainerProfilePic")
    private String trainerProfilePic = "";
    @SerializedName("TrainerId")
    private String trainerId = "";
    @SerializedName("TrainerPhoneNo")
    private String trainerPhoneNo = "";
    @SerializedName("TrainerName")
    private String trainerName = "";
    /**
     * MembershipPlanId and SubscriptionId are plain strings. An absent key leaves "", which
     * callers must not treat as a valid id.
     */
    @SerializedName("MembershipPlanId")
    private String membershipPlanId = "";
    @SerializedName("Status")
    private String status = "";
    @SerializedName("ClientNoShow")
    private String clientNoShow = "";
    /**
     * TotalPrice holds no currency of its own; the currency keys further down are stored
     * separately and must be joined by the caller for display.
     */
    @SerializedName("TotalPrice")
    private String totalPrice = "";
    /**
     * The plan period is split into a units key and a length key, each read on its own. Combining
     * them, for example length "3" with its units, is left to callers.
     */
    @SerializedName("PlanPeriodUnits")
    private String planPeriodUnits = "";
    /**
     * PendingDays is taken as sent. Nothing here computes it from StartDate and EndDate.
     */
    @SerializedName("PendingDays")
    private String pendingDays = "";
    @SerializedName("SubscriptionId")
    private String subscriptionId = "";
    @SerializedName("MembershipPlanName")
    private String membershipPlanName = "";
    @SerializedName("DisplayPaymentStatus")
    private String displayPaymentStatus = "";
    @SerializedName("PendingSessions")
    private String pendingSessions = "";
    @SerializedName("StartDate")
    private String startDate = "";
    @SerializedName("PlanPeriodLength")
    private String planPeriodLength = "";
    /**
     * Unlike every other field, BackLogSupport defaults to "0" rather than "", so a missing key
     * reads as "0" and still parses as a number.
     */
    @SerializedName("BackLogSupport")
    private String backLogSupport = "0";
    @SerializedName("PGName")
    private String pgName = "";
    /**
     * Two currency forms are kept side by side, and neither is derived from the other.
     */
    @SerializedName("CurrencyStd")
    private String currencyStd = "";
    @SerializedName("CurrencyUnicode")
    private String currencyUnicode = "";

    public String getBackLogSupport() {
        return backLogSupport;
    }

    public String getClientNoShow() {
        return clientNoShow;
    }

    public String getClientShow() {
        return clientShow;
    }

    public String getCurrencyStd() {
        return currencyStd;
    }

    public String getCurrencyUnicode() {
        return currencyUnicode;
    }

    public String getDisplayPaymentStatus() {
        return displayPaymentStatus;
    }

    public String getDisplayStatus() {
        return displayStatus;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getMembershipPlanId() {
        return membershipPlanId;
    }

    public String getMembershipPlanName() {
        return membershipPlanName;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getPendingDays() {
        return pendingDays;
    }

    public String getPendingSessions() {
        return pendingSessions;
    }

    public String getPgName() {
        return pgName;
    }

    public String getPlanPeriodLength() {
        return planPeriodLength;
    }

    public String getPlanPeriodUnits() {
        return planPeriodUnits;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public String getTotalPTSessions() {
        return totalPTSessions;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getTrainerId() {
        return trainerId;
    }

    public String getTrainerName() {
        return trainerName;
    }

    public String getTrainerPhoneNo() {
        return trainerPhoneNo;
    }

    public String getTrainerProfilePic() {
        return trainerProfilePic;
    }

    public void setBackLogSupport(String backLogSupport) {
        this.backLogSupport = backLogSupport;
    }

    public void setClientNoShow(String clientNoShow) {
        this.clientNoShow = clientNoShow;
    }

    public void setClientShow(String clientShow) {
        this.clientShow = clientShow;
    }

    public void setCurrencyStd(String currencyStd) {
        this.currencyStd = currencyStd;
    }

    public void setCurrencyUnicode(String currencyUnicode) {
        this.currencyUnicode = currencyUnicode;
    }

    public void setDisplayPaymentStatus(String displayPaymentStatus) {
        this.displayPaymentStatus = displayPaymentStatus;
    }

    public void setDisplayStatus(String displayStatus) {
        this.displayStatus = displayStatus;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setMembershipPlanId(String membershipPlanId) {
        this.membershipPlanId = membershipPlanId;
    }

    public void setMembershipPlanName(String membershipPlanName) {
        this.membershipPlanName = membershipPlanName;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPendingDays(String pendingDays) {
        this.pendingDays = pendingDays;
    }

    public void setPendingSessions(String pendingSessions) {
        this.pendingSessions = pendingSessions;
    }

    public void setPgName(String pgName) {
        this.pgName = pgName;
    }

    public void setPlanPeriodLength(String planPeriodLength) {
        this.planPeriodLength = planPeriodLength;
    }

    public void setPlanPeriodUnits(String planPeriodUnits) {
        this.planPeriodUnits = planPeriodUnits;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public void setTotalPTSessions(String totalPTSessions) {
        this.totalPTSessions = totalPTSessions;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTrainerId(String trainerId) {
        this.trainerId = trainerId;
    }

    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }

    public void setTrainerPhoneNo(String trainerPhoneNo) {
        this.trainerPhoneNo = trainerPhoneNo;
    }

    public void setTrainerProfilePic(String trainerProfilePic) {
        this.trainerProfilePic = trainerProfilePic;
    }

}
