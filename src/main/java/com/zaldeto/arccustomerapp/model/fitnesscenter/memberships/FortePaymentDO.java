/*
 * Holds the result of a payment request as Gson maps it from JSON, each field filled from the key
 * in its @SerializedName annotation and exposed through plain getters and setters. No field has an
 * initializer, so any key absent from the response leaves its field null.
 */
package com.zaldeto.arccustomerapp.model.fitnesscenter.memberships;

import com.google.gson.annotations.SerializedName;

public class FortePaymentDO {
    /**
     * These seven keys match those of PaymentStatusDO one for one, so the same JSON body
     * deserializes into either class with identical field values.
     */
    @SerializedName("FormURL")
    private String formURL;
    @SerializedName("MembershipPlanId")
    private String membershipPlanId;
    @SerializedName("MembershipStatus")
    private String membershipStatus;
    @SerializedName("PaymentStatus")
    private String paymentStatus;
    @SerializedName("SubscriptionId")
    private String subscriptionId;
    @SerializedName("TrainerId")
    private String trainerId;
    /**
     * TransactionNo is held as text, so leading zeros or non-digit characters in it are kept
     * exactly as sent.
     */
    @SerializedName("TransactionNo")
    private String transactionNo;

    public String getFormURL() {
        return formURL;
    }

    public String getMembershipPlanId() {
        return membershipPlanId;
    }

    public String getMembershipStatus() {
        return membershipStatus;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public String getTrainerId() {
        return trainerId;
    }

    public String getTransactionNo() {
        return transactionNo;
    }

    public void setFormURL(String formURL) {
        this.formURL = formURL;
    }

    public void setMembershipPlanId(String membershipPlanId) {
        this.membershipPlanId = membershipPlanId;
    }

    public void setMembershipStatus(String membershipStatus) {
        this.membershipStatus = membershipStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public void setTrainerId(String trainerId) {
        this.trainerId = trainerId;
    }

    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }
}
