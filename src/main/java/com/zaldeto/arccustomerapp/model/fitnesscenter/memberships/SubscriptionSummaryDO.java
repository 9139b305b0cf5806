/*
 * Holds the summary of one subscription as Gson reads it from JSON: plan, trainer, pricing,
 * coupon, payment status, dates and descriptive text, plus a nested list of installment entries.
 * Each field is bound to a JSON key by @SerializedName, and the getters and setters only read and
 * write fields. Nothing is computed between the related price fields. Values are Strings
 * throughout, so callers parse prices, flags and dates themselves. Field initializers set defaults
 * that last when a key is absent: empty strings for several text fields, "1" for the payment flag
 * and null for the installment list.
 */
package com.zaldeto.arccustomerapp.model.fitnesscenter.memberships;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No constructor is declared, so objects made by Gson and objects made with new both start from
 * the initializers below.
 */
public class SubscriptionSummaryDO {

    @SerializedName("MembershipPlanId")
    private String membershipPlanId;
    @SerializedName("TrainerId")
    private String trainerId;
    @SerializedName("TrainerName")
    private String trainerName;
    @SerializedName("TrainerProfilePic")
    private String trainerProfilePic ;
    @SerializedName("PlanName")
    private String planName;
    @SerializedName("PlanPeriodLength")
    private String planPeriodLength;
    @SerializedName("PlanPeriodUnits")
    private String planPeriodUnits;
    /**
     * PlanPrice, PayablePrice, DiscountedPrice, BillPrice and NewBillPrice are five independent
     * strings, and none is derived from another here. A caller that shows an amount must pick the
     * field it needs and parse it.
     */
    @SerializedName("PlanPrice")
    private String planPrice;
    @SerializedName("PayablePrice")
    private String payablePrice;
    @SerializedName("DiscountedPrice")
    private String discountedPrice;
    @SerializedName("BillPrice")
    private String billPrice;
    /**
     * PaymentStatus, DisplayStatus and DisplayPaymentStatus are separate keys. The display fields
     * are not computed from the raw status in this class.
     */
    @SerializedName("PaymentStatus")
    private String paymentStatus;
    @SerializedName("DisplayStatus")
    private String displayStatus;
    @SerializedName("DisplayPaymentStatus")
    private String displayPaymentStatus;
    @SerializedName("StartDate")
    private String startDate;
    @SerializedName("EndDate")
    private String endDate;
    /**
     * Defaults to "", so a missing TermsAndConditions key gives an empty string, not null. The key
     * is spelled differently from TermsAndCondition and PlanTermsConditions in the plan details
     * class.
     */
    @SerializedName("TermsAndConditions")
    private String termsAndConditions ="" ;
    /**
     * All four coupon values are kept as text, including CouponIsValid. Whether a coupon counts as
     * valid is whatever string the JSON carries; nothing here parses it.
     */
    @SerializedName("CouponText")
    private String couponText ;
    @SerializedName("CouponDiscountPrice")
    private String couponDiscountPrice ;
    @SerializedName("CouponIsValid")
    private String couponIsValid ;
    @SerializedName("CouponCodeApplied")
    private String couponCodeApplied ;
    @SerializedName("NewBillPrice")
    private String newBillPrice;
    @SerializedName("Category")
    private String category;
    /**
     * Gson fills this field from either PLanDescription or PlanDescription, because the alternate
     * name is accepted when reading. When writing JSON, Gson uses only the primary name
     * PLanDescription. With neither key present, the field stays "".
     */
    @SerializedName(value = "PLanDescription", alternate = "PlanDescription")
    private String planDescription ="";
    @SerializedName("Activities")
    private String planActivities ;
    @SerializedName("Guidelines")
    private String planGuidelines ;
    @SerializedName("OtherText")
    private String planOtherText ;
    @SerializedName("DosAndDonts")
    private String planDoAndNot ;
    @SerializedName("SnackList")
    private String planSnackList ;
    @SerializedName("ShoppingList")
    private String planShoppingList ;

    @SerializedName("NoOfSession")
    private String noOfSession ;
    /**
     * Starts as "1", so when the JSON leaves out IsPaymentEnabled the getter returns "1" rather
     * than null. Any value the response does carry replaces it.
     */
    @SerializedName("IsPaymentEnabled")
    private String isPaymentEnabled = "1";
    @SerializedName("FAQs")
    private String planFAQ ;
    @SerializedName("PlanImage")
    private String planImage = "";

    /**
     * Gson builds one SubscriptionInstallmentDO for each element of the Installments array, using
     * the list's declared element type. Without the key the list stays null, not empty, so callers
     * must check for null before iterating.
     */
    @SerializedName("Installments")
    private List<SubscriptionInstallmentDO> installments = null;
    @SerializedName("PGName")
    private String pgName = "";
    @SerializedName("CurrencyStd")
    private String currencyStd = "";
    @SerializedName("CurrencyUnicode")
    private String currencyUnicode = "";
    /**
     * The field name starts with a capital letter but is still reached through getGatewayKey and
     * setGatewayKey. Its JSON key comes from the annotation, not from the field name.
     */
    @SerializedName("GatewayKey")
    private String GatewayKey;
    /**
     * The tax total is text defaulting to "". It is not added to or compared with any price field
     * here.
     */
    @SerializedName("TotalGST")
    private String totalGST = "";

    public String getBillPrice() {
        return billPrice;
    }

    public String getCategory() {
        return category;
    }

    public String getCouponCodeApplied() {
        return couponCodeApplied;
    }

    public String getCouponDiscountPrice() {
        return couponDiscountPrice;
    }

    public String getCouponIsValid() {
        return couponIsValid;
    }

    public String getCouponText() {
        return couponText;
    }

    public String getCurrencyStd() {
        return currencyStd;
    }

    public String getCurrencyUnicode() {
        return currencyUnicode;
    }

    public String getDiscountedPrice() {
        return discountedPrice;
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

    public String getGatewayKey() {
        return GatewayKey;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * object.
     */
    public List<SubscriptionInstallmentDO> getInstallments() {
        return installments;
    }

    public String getIsPaymentEnabled() {
        return isPaymentEnabled;
    }

    public String getMembershipPlanId() {
        return membershipPlanId;
    }

    public String getNewBillPrice() {
        return newBillPrice;
    }

    public String getNoOfSession() {
        return noOfSession;
    }

    public String getPayablePrice() {
        return payablePrice;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getPgName() {
        return pgName;
    }

    public String getPlanActivities() {
        return planActivities;
    }

    public String getPlanDescription() {
        return planDescription;
    }

    public String getPlanDoAndNot() {
        return planDoAndNot;
    }

    public String getPlanFAQ() {
        return planFAQ;
    }

    public String getPlanGuidelines() {
        return planGuidelines;
    }

    public String getPlanImage() {
        return planImage;
    }

    public String getPlanName() {
        return planName;
    }

    public String getPlanOtherText() {
        return planOtherText;
    }

    public String getPlanPeriodLength() {
        return planPeriodLength;
    }

    public String getPlanPeriodUnits() {
        return planPeriodUnits;
    }

    public String getPlanPrice() {
        return planPrice;
    }

    public String getPlanShoppingList() {
        return planShoppingList;
    }

    public String getPlanSnackList() {
        return planSnackList;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTermsAndConditions() {
        return termsAndConditions;
    }

    public String getTotalGST() {
        return totalGST;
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
     * Setters store the argument unchanged. Passing null replaces the "" or "1" defaults rather
     * than restoring them.
     */
    public void setBillPrice(String billPrice) {
        this.billPrice = billPrice;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCouponCodeApplied(String couponCodeApplied) {
        this.couponCodeApplied = couponCodeApplied;
    }

    public void setCouponDiscountPrice(String couponDiscountPrice) {
        this.couponDiscountPrice = couponDiscountPrice;
    }

    public void setCouponIsValid(String couponIsValid) {
        this.couponIsValid = couponIsValid;
    }

    public void setCouponText(String couponText) {
        this.couponText = couponText;
    }

    public void setCurrencyStd(String currencyStd) {
        this.currencyStd = currencyStd;
    }

    public void setCurrencyUnicode(String currencyUnicode) {
        this.currencyUnicode = currencyUnicode;
    }

    public void setDiscountedPrice(String discountedPrice) {
        this.discountedPrice = discountedPrice;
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

    /**
     * The parameter differs from the capitalized field only by case, so the assignment needs no
     * this. prefix.
     */
    public void setGatewayKey(String gatewayKey) {
        GatewayKey = gatewayKey;
    }

    /**
     * Stores the given list reference as is. Passing null returns the object to the state a
     * missing Installments key produces.
     */
    public void setInstallments(List<SubscriptionInstallmentDO> installments) {
        this.installments = installments;
    }

    public void setIsPaymentEnabled(String isPaymentEnabled) {
        this.isPaymentEnabled = isPaymentEnabled;
    }

    public void setMembershipPlanId(String membershipPlanId) {
        this.membershipPlanId = membershipPlanId;
    }

    public void setNewBillPrice(String newBillPrice) {
        this.newBillPrice = newBillPrice;
    }

    public void setNoOfSession(String noOfSession) {
        this.noOfSession = noOfSession;
    }

    public void setPayablePrice(String payablePrice) {
        this.payablePrice = payablePrice;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPgName(String pgName) {
        this.pgName = pgName;
    }

    public void setPlanActivities(String planActivities) {
        this.planActivities = planActivities;
    }

    public void setPlanDescription(String planDescription) {
        this.planDescription = planDescription;
    }

    public void setPlanDoAndNot(String planDoAndNot) {
        this.planDoAndNot = planDoAndNot;
    }

    public void setPlanFAQ(String planFAQ) {
        this.planFAQ = planFAQ;
    }

    public void setPlanGuidelines(String planGuidelines) {
        this.planGuidelines = planGuidelines;
    }

    public void setPlanImage(String planImage) {
        this.planImage = planImage;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setPlanOtherText(String planOtherText) {
        this.planOtherText = planOtherText;
    }

    public void setPlanPeriodLength(String planPeriodLength) {
        this.planPeriodLength = planPeriodLength;
    }

    public void setPlanPeriodUnits(String planPeriodUnits) {
        this.planPeriodUnits = planPeriodUnits;
    }

    public void setPlanPrice(String planPrice) {
        this.planPrice = planPrice;
    }

    public void setPlanShoppingList(String planShoppingList) {
        this.planShoppingList = planShoppingList;
    }

    public void setPlanSnackList(String planSnackList) {
        this.planSnackList = planSnackList;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTermsAndConditions(String termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    public void setTotalGST(String totalGST) {
        this.totalGST = totalGST;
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
