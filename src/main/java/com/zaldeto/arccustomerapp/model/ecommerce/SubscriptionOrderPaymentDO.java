/*
 * Carries the payment details for a subscription order as nine Gson-mapped String fields. These
 * cover the price, transaction identifiers, order id, gateway fields and currency. Every field
 * defaults to an empty string, so absent keys read as "" rather than null.
 */
package com.zaldeto.arccustomerapp.model.ecommerce;

import com.google.gson.annotations.SerializedName;

public class SubscriptionOrderPaymentDO {

    /**
     * The price is kept as text, so any arithmetic or comparison needs the caller to parse it
     * first. A malformed or empty value would then fail at that parse, not here.
     */
    @SerializedName("TotalPrice")
    private String totalPrice = "";
    @SerializedName("TransactionId")
    private String transactionId = "";
    @SerializedName("TransactionNo")
    private String transactionNo = "";
    @SerializedName("OrderId")
    private String orderId = "";
    /**
     * The JSON key is just "PG". The field is passed through unchanged with no checks.
     */
    @SerializedName("PG")
    private String pg = "";
    @SerializedName("GatewayKey")
    private String gatewayKey = "";
    @SerializedName("CurrencyName")
    private String currencyName = "";
    /**
     * The currency name and the currency symbol text arrive as separate keys and are stored
     * independently, so one can be empty while the other is set.
     */
    @SerializedName("CurrencyUnicode")
    private String currencyUnicode = "";
    @SerializedName("GatewayName")
    private String gatewayName = "";


    public String getCurrencyName() {
        return currencyName;
    }

    public String getCurrencyUnicode() {
        return currencyUnicode;
    }

    public String getGatewayKey() {
        return gatewayKey;
    }

    public String getGatewayName() {
        return gatewayName;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPg() {
        return pg;
    }

    public String getTotalPrice() {
        return totalPrice;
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

    public void setCurrencyUnicode(String currencyUnicode) {
        this.currencyUnicode = currencyUnicode;
    }

    public void setGatewayKey(String gatewayKey) {
        this.gatewayKey = gatewayKey;
    }

    public void setGatewayName(String gatewayName) {
        this.gatewayName = gatewayName;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPg(String pg) {
        this.pg = pg;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }
}
