/*
 * Holds seven Gson-mapped strings: a form URL, the membership plan and subscription IDs, a trainer
 * ID, a transaction number, and separate membership and payment statuses. Each accessor only reads
 * or replaces one field.
 */
package com.zaldeto.arccustomerapp.model.fitnesscenter.memberships;

import com.google.gson.annotations.SerializedName;

public class CyberPaymentDO {
    /**
     * No field has an initializer, so each key absent from the response leaves null rather than
     * "". Callers must check for null, for example before opening formURL.
     */
    @SerializedName("FormURL")
    private String formURL;
    @SerializedName("MembershipPlanId")
    private String membershipPlanId;
    /**
     * The membership and payment statuses are two independent strings, and this class never
     * derives one from the other.
     */
    @SerializedName("MembershipStatus")
    private String membershipStatus;
    @SerializedName("PaymentStatus")
    private String paymentStatus;
    @SerializedName("SubscriptionId")
    private String subscriptionId;
    @SerializedName("TrainerId")
    private String trainerId;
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
