/*
 * Holds the details of one membership plan as Gson reads them from JSON. Each field is bound to
 * its JSON key by @SerializedName, and the getters and setters only read and write those fields,
 * with no checks or conversion. Every value is kept as a String, prices, counts and dates
 * included, so callers do any parsing. Fields given an empty-string initializer keep "" when their
 * key is absent, because Gson can call the implicit no-argument constructor; the other fields stay
 * null.
 */
package com.zaldeto.arccustomerapp.model.fitnesscenter.memberships;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so objects made by Gson and objects made with new both start from
 * the field initializers below.
 */
public class SubscriptionDetailsDO {

    @SerializedName("MembershipPlanId")
    private String membershipPlanId;
    @SerializedName("PlanName")
    private String planName;
    /**
     * The period length and its units come from two separate keys. Nothing here combines or checks
     * them, so a length without units, or units without a length, passes through unchanged.
     */
    @SerializedName("PlanPeriodLength")
    private String planPeriodLength;
    @SerializedName("PlanPeriodUnits")
    private String planPeriodUnits;
    @SerializedName("NoOfMemberships")
    private String noOfMemberships;
    /**
     * PlanPrice, RenewalPrice and the later DiscountedPrice are three independent strings. This
     * class does not derive one from another or check that they are numeric.
     */
    @SerializedName("PlanPrice")
    private String planPrice;
    @SerializedName("RenewalPrice")
    private String renewalPrice;
    /**
     * Description and PLanDescription are different JSON keys held in different fields. Gson
     * matches keys case-sensitively, so a response that spells the key PlanDescription would leave
     * pLanDescription null.
     */
    @SerializedName("Description")
    private String description;
    @SerializedName("PLanDescription")
    private String pLanDescription;
    /**
     * PlanTermsConditions and TermsAndCondition are two separate keys kept in two separate fields.
     * A response may fill either one, both or neither, and neither field falls back to the other.
     */
    @SerializedName("PlanTermsConditions")
    private String planTermsConditions;
    /**
     * The purchase-window dates and the fixed expiry date are stored as raw text, in whatever
     * format the JSON carries.
     */
    @SerializedName("PurchasePeriodStartDate")
    private String purchasePeriodStartDate;
    @SerializedName("PurchasePeriodEndDate")
    private String purchasePeriodEndDate;
    @SerializedName("FixedExpiryDate")
    private String fixedExpiryDate;
    @SerializedName("TermsAndCondition")
    private String termsAndCondition;
    @SerializedName("Category")
    private String category;
    /**
     * The fields from Activities through FAQs are named differently from their JSON keys. To find
     * which key fills a field, go by its annotation, not its field name.
     */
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
    @SerializedName("FAQs")
    private String planFAQ ;
    @SerializedName("PaymentQRCode")
    private String paymentQRCode ;
    
    /**
     * Unlike the fields above, these five start as empty strings. A response that leaves out the
     * key therefore yields "" from the getter instead of null.
     */
    @SerializedName("PlanImage")
    private String planImage = "";
    @SerializedName("DiscountedPrice")
    private String discountedPrice = "";
    @SerializedName("PGName")
    private String pgName = "";
    @SerializedName("CurrencyStd")
    private String currencyStd = "";
    @SerializedName("CurrencyUnicode")
    private String currencyUnicode = "";

    /**
     * Each getter returns the field as stored. Fields without an initializer can return null when
     * their key was missing from the JSON.
     */
    public String getCategory() {
        return category;
    }

    public String getCurrencyStd() {
        return currencyStd;
    }

    public String getCurrencyUnicode() {
        return currencyUnicode;
    }

    public String getDescription() {
        return description;
    }

    public String getDiscountedPrice() {
        return discountedPrice;
    }

    public String getFixedExpiryDate() {
        return fixedExpiryDate;
    }

    public String getMembershipPlanId() {
        return membershipPlanId;
    }

    public String getNoOfMemberships() {
        return noOfMemberships;
    }

    /**
     * getPLanDescription and getpLanDescription both read the same pLanDescription field, so
     * either spelling returns the same value.
     */
    public String getPLanDescription() {
        return pLanDescription;
    }

    public String getPaymentQRCode() {
        return paymentQRCode;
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

    public String getTermsAndCondition() {
        return termsAndCondition;
    }

    public String getpLanDescription() {
        return pLanDescription;
    }

    /**
     * Setters store the argument unchanged, null included. They do not re-apply the empty-string
     * defaults.
     */
    public void setCategory(String category) {
        this.category = category;
    }

    public void setCurrencyStd(String currencyStd) {
        this.currencyStd = currencyStd;
    }

    public void setCurrencyUnicode(String currencyUnicode) {
        this.currencyUnicode = currencyUnicode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscountedPrice(String discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public void setFixedExpiryDate(String fixedExpiryDate) {
        this.fixedExpiryDate = fixedExpiryDate;
    }

    public void setMembershipPlanId(String membershipPlanId) {
        this.membershipPlanId = membershipPlanId;
    }

    public void setNoOfMemberships(String noOfMemberships) {
        this.noOfMemberships = noOfMemberships;
    }

    /**
     * This setter and setpLanDescription both assign pLanDescription, so whichever is called last
     * decides the value.
     */
    public void setPLanDescription(String pLanDescription) {
        this.pLanDescription = pLanDescription;
    }

    public void setPaymentQRCode(String paymentQRCode) {
        this.paymentQRCode = paymentQRCode;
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

    public void setTermsAndCondition(String termsAndCondition) {
        this.termsAndCondition = termsAndCondition;
    }

    public void setpLanDescription(String pLanDescription) {
        this.pLanDescription = pLanDescription;
    }
}
