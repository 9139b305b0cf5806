/*
 * Holds one customer subscription as Gson reads it from JSON, with each field filled from the key
 * named in its @SerializedName annotation, so the key text and not the Java field name decides
 * which value lands where. Every field is a String, including prices, dates, session counts,
 * period lengths and freeze flags, so any arithmetic, date comparison or yes/no check must parse
 * or compare the text first. The getters and setters only read and write the fields, with no
 * conversion or validation. Fields with an initializer keep that value when the key is missing
 * from the response, and the others stay null.
 */
package com.zaldeto.arccustomerapp.model.fitnesscenter.memberships;

import com.google.gson.annotations.SerializedName;

public class FCCustomerSubscriptionDO {

    /**
     * Category through status have no initializer, so a response that omits one of these keys
     * leaves the field null; calling a method such as equals or isEmpty directly on such a value
     * throws NullPointerException, so null-check it or compare from the literal side.
     */
    @SerializedName("Category")
    private String category;
    @SerializedName("CategoryId")
    private String categoryId;
    @SerializedName("DisplayPaymentStatus")
    private String displayPaymentStatus;
    @SerializedName("DisplayStatus")
    private String displayStatus;
    @SerializedName("PaymentStatus")
    private String paymentStatus;
    @SerializedName("EndDate")
    private String endDate;
    @SerializedName("MembershipPlanId")
    private String membershipPlanId;
    @SerializedName("MembershipPlanName")
    private String membershipPlanName;
    /**
     * The Java names planPeriod and planPeriodUnit differ from their keys PlanPeriodLength and
     * PlanPeriodUnits; renaming the Java fields changes nothing in parsing, but editing the
     * annotation strings changes which JSON value is read.
     */
    @SerializedName("PlanPeriodLength")
    private String planPeriod;
    @SerializedName("PlanPeriodUnits")
    private String planPeriodUnit;
    @SerializedName("StartDate")
    private String startDate;
    @SerializedName("Status")
    private String status;
    /**
     * From here down each field is initialized to the empty string, which Gson keeps when the key
     * is absent because the class has an implicit no-argument constructor that runs these
     * initializers; a key sent with an explicit JSON null still overwrites the default with null.
     */
    @SerializedName("SubscriptionId")
    private String subscriptionId = "";
    /**
     * Unlike its neighbours, totalPrice has no initializer, so it is null rather than empty when
     * TotalPrice is missing. Gson also accepts a JSON number here and stores its text, so 499 and
     * "499" both end up as "499".
     */
    @SerializedName("TotalPrice")
    private String totalPrice;
    @SerializedName("TrainerName")
    private String trainerName = "";
    @SerializedName("TrainerId")
    private String trainerId = "";
    @SerializedName("TrainerProfilePic")
    private String trainerProfilePic = "";
    @SerializedName("NoOfSession")
    private String noOfSession = "";
    @SerializedName("PGName")
    private String pgName = "";
    @SerializedName("CurrencyStd")
    private String currencyStd = "";
    @SerializedName("CurrencyUnicode")
    private String currencyUnicode = "";
    /**
     * The freeze flag is kept as text rather than a boolean, so a check must compare strings; with
     * no key present it reads as the empty string, which matches neither "0" nor "1".
     */
    @SerializedName("IsOnGoingFreeze")
    private String isOnGoingFreeze = "";
    @SerializedName("FreezeDaysLength")
    private String freezeDaysLength = "";
    @SerializedName("FreezePrice")
    private String freezePrice = "";
    @SerializedName("BatchId")
    private String batchId = "";
    @SerializedName("BatchStartTime")
    private String batchStartTime = "";
    @SerializedName("BatchEndTime")
    private String batchEndTime = "";
    /**
     * Freeze and batch dates and times are unparsed text in whatever format the server sends, so
     * computing remaining freeze days means parsing them first.
     */
    @SerializedName("FreezeStartDate")
    private String freezeStartDate = "";
    @SerializedName("FreezeEndDate")
    private String freezeEndDate = "";
    @SerializedName("FreezeDaysUnits")
    private String freezeDaysUnits = "";
    @SerializedName("OnGoingFreezeDays")
    private String onGoingFreezeDays = "";
    @SerializedName("ClassLimiter")
    private String classLimiter = "";

    /**
     * Each getter returns the stored reference as is, so the result may be null or empty depending
     * on the field's default and on what the response contained.
     */
    public String getBatchEndTime() {
        return batchEndTime;
    }

    public String getBatchId() {
        return batchId;
    }

    public String getBatchStartTime() {
        return batchStartTime;
    }

    public String getCategory() {
        return category;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getClassLimiter() {
        return classLimiter;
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

    public String getFreezeDaysLength() {
        return freezeDaysLength;
    }

    public String getFreezeDaysUnits() {
        return freezeDaysUnits;
    }

    public String getFreezeEndDate() {
        return freezeEndDate;
    }

    public String getFreezePrice() {
        return freezePrice;
    }

    public String getFreezeStartDate() {
        return freezeStartDate;
    }

    public String getIsOnGoingFreeze() {
        return isOnGoingFreeze;
    }

    public String getMembershipPlanId() {
        return membershipPlanId;
    }

    public String getMembershipPlanName() {
        return membershipPlanName;
    }

    public String getNoOfSession() {
        return noOfSession;
    }

    public String getOnGoingFreezeDays() {
        return onGoingFreezeDays;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getPgName() {
        return pgName;
    }

    public String getPlanPeriod() {
        return planPeriod;
    }

    public String getPlanPeriodUnit() {
        return planPeriodUnit;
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

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getTrainerId() {
        return trainerId;
    }

    public String getTrainerName() {
        return trainerName;
    }

    public String getTrainerProfilePic() {
        return trainerProfilePic;
    }

    /**
     * Setters overwrite the field with whatever is passed, null included, and do no trimming or
     * format checks, so the matching getter later returns exactly that value.
     */
    public void setBatchEndTime(String batchEndTime) {
        this.batchEndTime = batchEndTime;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setBatchStartTime(String batchStartTime) {
        this.batchStartTime = batchStartTime;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setClassLimiter(String classLimiter) {
        this.classLimiter = classLimiter;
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

    public void setFreezeDaysLength(String freezeDaysLength) {
        this.freezeDaysLength = freezeDaysLength;
    }

    public void setFreezeDaysUnits(String freezeDaysUnits) {
        this.freezeDaysUnits = freezeDaysUnits;
    }

    public void setFreezeEndDate(String freezeEndDate) {
        this.freezeEndDate = freezeEndDate;
    }

    public void setFreezePrice(String freezePrice) {
        this.freezePrice = freezePrice;
    }

    public void setFreezeStartDate(String freezeStartDate) {
        this.freezeStartDate = freezeStartDate;
    }

    public void setIsOnGoingFreeze(String isOnGoingFreeze) {
        this.isOnGoingFreeze = isOnGoingFreeze;
    }

    public void setMembershipPlanId(String membershipPlanId) {
        this.membershipPlanId = membershipPlanId;
    }

    public void setMembershipPlanName(String membershipPlanName) {
        this.membershipPlanName = membershipPlanName;
    }

    public void setNoOfSession(String noOfSession) {
        this.noOfSession = noOfSession;
    }

    public void setOnGoingFreezeDays(String onGoingFreezeDays) {
        this.onGoingFreezeDays = onGoingFreezeDays;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPgName(String pgName) {
        this.pgName = pgName;
    }

    public void setPlanPeriod(String planPeriod) {
        this.planPeriod = planPeriod;
    }

    public void setPlanPeriodUnit(String planPeriodUnit) {
        this.planPeriodUnit = planPeriodUnit;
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

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTrainerId(String trainerId) {
        this.trainerId = trainerId;
    }

    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }

    public void setTrainerProfilePic(String trainerProfilePic) {
        this.trainerProfilePic = trainerProfilePic;
    }
}
