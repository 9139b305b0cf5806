/*
 * Holds one installment of a subscription's payment schedule as Gson reads it from JSON. Each
 * field is bound to its key by @SerializedName, and the getters and setters only copy values in
 * and out. All values are Strings, prices and dates included. The gateway and currency fields
 * start as empty strings, so a missing key leaves "" instead of null.
 */
package com.zaldeto.arccustomerapp.model.fitnesscenter.memberships;

import com.google.gson.annotations.SerializedName;

public class SubscriptionInstallmentDO {


    @SerializedName("InstallmentPrice")
    private String installmentPrice;
    /**
     * The JSON key InstallmentTranxId fills transactionId, while TransactionNo is a separate key
     * kept in transactionNo. Renaming either field does not change which key fills it.
     */
    @SerializedName("InstallmentTranxId")
    private String transactionId;

    @SerializedName("TransactionNo")
    private String transactionNo;
    @SerializedName("SchedulePayments")
    private String schedulePayments;
    /**
     * The subscription id is kept only as text; this object holds no reference to a summary
     * object.
     */
    @SerializedName("SubscriptionId")
    private String subscriptionId;
    @SerializedName("PaymentDate")
    private String paymentDate;
    @SerializedName("PaymentStatus")
    private String paymentStatus;
    @SerializedName("PGName")
    private String pgName = "";
    @SerializedName("CurrencyStd")
    private String currencyStd = "";
    @SerializedName("CurrencyUnicode")
    private String currencyUnicode = "";


    public String getCurrencyStd() {
        return currencyStd;
    }

    public String getCurrencyUnicode() {
        return currencyUnicode;
    }

    public String getInstallmentPrice() {
        return installmentPrice;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getPgName() {
        return pgName;
    }

    public String getSchedulePayments() {
        return schedulePayments;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTransactionNo() {
        return transactionNo;
    }

    /**
     * Setters store the argument as given, so passing null replaces an empty-string default.
     */
    public void setCurrencyStd(String currencyStd) {
        this.currencyStd = currencyStd;
    }

    public void setCurrencyUnicode(String currencyUnicode) {
        this.currencyUnicode = currencyUnicode;
    }

    public void setInstallmentPrice(String installmentPrice) {
        this.installmentPrice = installmentPrice;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPgName(String pgName) {
        this.pgName = pgName;
    }

    public void setSchedulePayments(String schedulePayments) {
        this.schedulePayments = schedulePayments;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }
}
