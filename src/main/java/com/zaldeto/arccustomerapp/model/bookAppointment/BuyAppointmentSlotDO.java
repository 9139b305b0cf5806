/*
 * Holds the result of buying an appointment slot: order and transaction identifiers, total price,
 * currency and gateway fields. Gson fills all of them as strings from capitalised JSON keys. The
 * class does no parsing or validation: each getter returns exactly what was read, or null when the
 * key was absent, and each setter overwrites its field.
 */
package com.zaldeto.arccustomerapp.model.bookAppointment;

import com.google.gson.annotations.SerializedName;

public class BuyAppointmentSlotDO {

    @SerializedName("CurrencyName")
    private String currencyName;
    @SerializedName("CurrencyUnicode")
    private String currencyUnicode;
    @SerializedName("GatewayKey")
    private String gatewayKey;
    @SerializedName("GatewayName")
    private String gatewayName;
    @SerializedName("OrderId")
    private String orderId;
    /**
     * Filled from the JSON key "PG" and kept exactly as sent.
     */
    @SerializedName("PG")
    private String pg;
    /**
     * This is a String, not a number. Any arithmetic on the total needs the caller to parse it and
     * to handle a null or non-numeric value.
     */
    @SerializedName("TotalPrice")
    private String totalPrice;
    /**
     * TransactionId and TransactionNo are separate keys held in separate fields, and neither is
     * derived from the other.
     */
    @SerializedName("TransactionId")
    private String transactionId;
    @SerializedName("TransactionNo")
    private String transactionNo;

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
