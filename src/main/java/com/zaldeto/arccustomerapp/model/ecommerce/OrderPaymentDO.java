/*
 * Holds the payment details for one order as parsed by Gson: the amount, the transaction id and
 * number, the order id, the gateway fields, and the currency name and symbol, each a String
 * defaulting to "".
 */
package com.zaldeto.arccustomerapp.model.ecommerce;

import com.google.gson.annotations.SerializedName;

public class OrderPaymentDO {
    /**
     * TotalPrice is text, so a caller needing a number must parse it, and the "" default makes
     * Double.parseDouble throw NumberFormatException.
     */
    @SerializedName("TotalPrice")
    private String totalPrice = "";

    /**
     * TransactionId and TransactionNo come from two distinct keys, are kept as separate strings,
     * and neither is derived from the other.
     */
    @SerializedName("TransactionId")
    private String transactionId = "";

    @SerializedName("TransactionNo")
    private String transactionNo = "";

    @SerializedName("OrderId")
    private String orderId = "";

    /**
     * The PG, GatewayKey and GatewayName values are stored as received with no validation, and
     * their setters accept null.
     */
    @SerializedName("PG")
    private String pg = "";

    @SerializedName("GatewayKey")
    private String gatewayKey = "";

    @SerializedName("CurrencyName")
    private String currencyName = "";

    /**
     * CurrencyUnicode is stored as given; this class does not turn it into a displayable
     * character.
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
