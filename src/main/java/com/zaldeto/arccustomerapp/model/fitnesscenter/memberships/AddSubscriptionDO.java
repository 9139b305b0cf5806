/*
 * Holds the Gson-mapped fields of an added subscription: its date range, price and identifiers,
 * two transaction references, three currency strings and the payment gateway settings. All values
 * are Strings. The first six fields have no initializer and are null when their key is missing,
 * while the rest default to "". The accessors only read or replace a field, with no checks or
 * conversion.
 */
package com.zaldeto.arccustomerapp.model.fitnesscenter.memberships;

import com.google.gson.annotations.SerializedName;

public class AddSubscriptionDO {
    @SerializedName("EndDate")
    private String endDate;
    /**
     * The price is text, so converting it to a number is left to the caller. A missing key gives
     * null here, not "".
     */
    @SerializedName("Price")
    private String price;
    @SerializedName("StartDate")
    private String startDate;
    @SerializedName("SubscriptionId")
    private String subscriptionId;
    /**
     * This field is filled from the key InstallmentTranxId, not TransactionId. It is distinct from
     * transactionNo, which comes from TransactionNo, and this class never relates the two.
     */
    @SerializedName("InstallmentTranxId")
    private String transactionId;
    @SerializedName("TransactionNo")
    private String transactionNo;
    /**
     * The field name is capitalized. setGatewayKey assigns it without this. because its parameter
     * gatewayKey differs in case.
     */
    @SerializedName("GatewayKey")
    private String GatewayKey = "";
    /**
     * The three currency strings from CurrencyName, CurrencyStd and CurrencyUnicode are stored
     * independently and are never checked against one another.
     */
    @SerializedName("CurrencyName")
    private String currencyName = "";
    @SerializedName("CurrencyStd")
    private String currencyStd = "";
    @SerializedName("CurrencyUnicode")
    private String currencyUnicode = "";
    @SerializedName("GatewayName")
    private String gatewayName = "";
    /**
     * The merchant ID, salt key and salt index fields default to "". Unlike the first six fields,
     * a response that lacks these keys leaves them empty rather than null.
     */
    @SerializedName("PhonePeMerchantID")
    private String phonePeMerchantID = "";
    @SerializedName("PhonePeSaltKey")
    private String phonePeSaltKey = "";
    @SerializedName("PhonePeSaltIndex")
    private String phonePeSaltIndex = "";

    public String getCurrencyName() {
        return currencyName;
    }

    public String getCurrencyStd() {
        return currencyStd;
    }

    public String getCurrencyUnicode() {
        return currencyUnicode;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getGatewayKey() {
        return GatewayKey;
    }

    public String getGatewayName() {
        return gatewayName;
    }

    public String getPhonePeMerchantID() {
        return phonePeMerchantID;
    }

    public String getPhonePeSaltIndex() {
        return phonePeSaltIndex;
    }

    public String getPhonePeSaltKey() {
        return phonePeSaltKey;
    }

    public String getPrice() {
        return price;
    }

    public String getStartDate() {
        return startDate;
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

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public void setCurrencyStd(String currencyStd) {
        this.currencyStd = currencyStd;
    }

    public void setCurrencyUnicode(String currencyUnicode) {
        this.currencyUnicode = currencyUnicode;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setGatewayKey(String gatewayKey) {
        GatewayKey = gatewayKey;
    }

    public void setGatewayName(String gatewayName) {
        this.gatewayName = gatewayName;
    }

    public void setPhonePeMerchantID(String phonePeMerchantID) {
        this.phonePeMerchantID = phonePeMerchantID;
    }

    public void setPhonePeSaltIndex(String phonePeSaltIndex) {
        this.phonePeSaltIndex = phonePeSaltIndex;
    }

    public void setPhonePeSaltKey(String phonePeSaltKey) {
        this.phonePeSaltKey = phonePeSaltKey;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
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
