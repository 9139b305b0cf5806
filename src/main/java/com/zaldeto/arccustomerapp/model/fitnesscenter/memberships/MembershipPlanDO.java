/*
 * Holds one membership plan offered for purchase, as Gson builds it from an element of a listing
 * response, with each field bound to the key in its @SerializedName annotation. Prices, dates,
 * counts, period lengths and descriptive sections are all stored as plain Strings and returned
 * untouched by the getters. The description field has two getter spellings and two setter
 * spellings that all work on the same field.
 */
package com.zaldeto.arccustomerapp.model.fitnesscenter.memberships;

import com.google.gson.annotations.SerializedName;

public class MembershipPlanDO {
    @SerializedName("Category")
    private String category;
    /**
     * DiscountPrice, PlanPrice, RenewalPrice and TotalPrice are separate values from the response;
     * nothing here derives one from another, so a displayed total comes from TotalPrice as sent
     * rather than being computed.
     */
    @SerializedName("DiscountPrice")
    private String discountPrice;
    @SerializedName("FixedExpiryDate")
    private String fixedExpiryDate;
    @SerializedName("GstText")
    private String gstText;
    @SerializedName("MembershipPlanId")
    private String membershipPlanId;
    @SerializedName("NoOfMemberships")
    private String noOfMemberships;
    /**
     * Gson matches keys case-sensitively, so only "PLanDescription" with a capital L fills this
     * field; a response sending "PlanDescription" leaves it null.
     */
    @SerializedName("PLanDescription")
    private String pLanDescription;
    /**
     * Activities, DosAndDonts, FAQs, Guidelines, OtherText, ShoppingList and SnackList are each
     * read as one string, not a list; if the server sends a JSON array or object for one of them,
     * Gson fails with a parse error instead of converting it.
     */
    @SerializedName("Activities")
    private String planActivities;
    @SerializedName("DosAndDonts")
    private String planDoAndNot;
    @SerializedName("FAQs")
    private String planFAQ;
    @SerializedName("Guidelines")
    private String planGuidelines;
    @SerializedName("PlanName")
    private String planName;
    @SerializedName("OtherText")
    private String planOtherText;
    @SerializedName("PlanPeriodLength")
    private String planPeriodLength;
    @SerializedName("PlanPeriodUnits")
    private String planPeriodUnits;
    /**
     * Gson accepts a JSON number here and keeps its text, so 1200 and "1200" both become "1200";
     * any sum or comparison must parse it first.
     */
    @SerializedName("PlanPrice")
    private String planPrice;
    @SerializedName("ShoppingList")
    private String planShoppingList;
    @SerializedName("SnackList")
    private String planSnackList;
    @SerializedName("PlanTermsConditions")
    private String planTermsConditions;
    /**
     * The purchase window and FixedExpiryDate are unparsed text, so checking whether a plan can be
     * bought today means parsing them in the server's format.
     */
    @SerializedName("PurchasePeriodEndDate")
    private String purchasePeriodEndDate;
    @SerializedName("PurchasePeriodStartDate")
    private String purchasePeriodStartDate;
    @SerializedName("RenewalPrice")
    private String renewalPrice;
    @SerializedName("TotalPrice")
    private String totalPrice;
    /**
     * Only these last four fields have initializers and read as empty strings when their keys are
     * missing; every field above them is null in that case.
     */
    @SerializedName("PlanImage")
    private String planImage = "";
    @SerializedName("PGName")
    private String pgName = "";
    @SerializedName("CurrencyStd")
    private String currencyStd = "";
    @SerializedName("CurrencyUnicode")
    private String currencyUnicode = "";

    public String getCategory() {
        return category;
    }

    public String getCurrencyStd() {
        return currencyStd;
    }

    public String getCurrencyUnicode() {
        return currencyUnicode;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getFixedExpiryDate() {
        return fixedExpiryDate;
    }

    public String getGstText() {
        return gstText;
    }

    public String getMembershipPlanId() {
        return membershipPlanId;
    }

    public String getNoOfMemberships() {
        return noOfMemberships;
    }

    /**
     * getPLanDescription and getpLanDescription both return pLanDescription, so either spelling
     * gives the same result.
     */
    public String getPLanDescription() {
        return pLanDescription;
    }

    public String getPgName() {
        return pgName;
    }

    public String getPlanActivities() {
        return planActivities;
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

    public String getPlanTermsConditions() {
        return planTermsConditions;
    }

    public String getPurchasePeriodEndDate() {
        return purchasePeriodEndDate;
    }

    public String getPurchasePeriodStartDate() {
        return purchasePeriodStartDate;
    }

    public String getRenewalPrice() {
        return renewalPrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getpLanDescription() {
        return pLanDescription;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCurrencyStd(String currencyStd) {
        this.currencyStd = currencyStd;
    }

    public void setCurrencyUnicode(String currencyUnicode) {
        this.currencyUnicode = currencyUnicode;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setFixedExpiryDate(String fixedExpiryDate) {
        this.fixedExpiryDate = fixedExpiryDate;
    }

    public void setGstText(String gstText) {
        this.gstText = gstText;
    }

    public void setMembershipPlanId(String membershipPlanId) {
        this.membershipPlanId = membershipPlanId;
    }

    public void setNoOfMemberships(String noOfMemberships) {
        this.noOfMemberships = noOfMemberships;
    }

    /**
     * setPLanDescription and setpLanDescription both assign pLanDescription, so whichever is
     * called last decides the stored value.
     */
    public void setPLanDescription(String PLanDescription) {
        this.pLanDescription = PLanDescription;
    }

    public void setPgName(String pgName) {
        this.pgName = pgName;
    }

    public void setPlanActivities(String planActivities) {
        this.planActivities = planActivities;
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

    public void setPlanTermsConditions(String planTermsConditions) {
        this.planTermsConditions = planTermsConditions;
    }

    public void setPurchasePeriodEndDate(String purchasePeriodEndDate) {
        this.purchasePeriodEndDate = purchasePeriodEndDate;
    }

    public void setPurchasePeriodStartDate(String purchasePeriodStartDate) {
        this.purchasePeriodStartDate = purchasePeriodStartDate;
    }

    public void setRenewalPrice(String renewalPrice) {
        this.renewalPrice = renewalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setpLanDescription(String pLanDescription) {
        this.pLanDescription = pLanDescription;
    }
}
