/*
 * Holds transaction identifiers, payment gateway details and currency strings read from JSON.
 * Every field starts as "", so keys absent from the JSON read back as empty strings rather than
 * null.
 */
package com.zaldeto.arccustomerapp.model.course;

import com.google.gson.annotations.SerializedName;

public class BuyCourseDO {

    /**
     * The fields are public and also have getters and setters, so code may read or assign them
     * either way; both paths touch the same field.
     */
    @SerializedName("TransactionId")
    public String transactionId  = "";
    @SerializedName("TransactionNo")
    public String transactionNo = "";
    /**
     * The JSON key PG maps to paymentGateway, while GatewayName and GatewayKey are separate keys;
     * the code keeps no link between them.
     */
    @SerializedName("PG")
    public String paymentGateway = "";
    @SerializedName("GatewayKey")
    public String gatewayKey = "";
    /**
     * The currency fields use the same CurrencyUnicode and CurrencyStd key names as the course
     * details type, so both read the same JSON keys into their own copies.
     */
    @SerializedName("CurrencyUnicode")
    public String currencyUnicode ="";
    @SerializedName("GatewayName")
    public String gatewayName = "";
    @SerializedName("CurrencyStd")
    public String currencyStd = "";
    @SerializedName("CurrencyName")
    public String currencyName = "";

    public String getCurrencyName() {
        return currencyName;
    }

    public String getCurrencyStd() {
        return currencyStd;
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

    public String getPaymentGateway() {
        return paymentGateway;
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

    public void setGatewayKey(String gatewayKey) {
        this.gatewayKey = gatewayKey;
    }

    public void setGatewayName(String gatewayName) {
        this.gatewayName = gatewayName;
    }

    public void setPaymentGateway(String paymentGateway) {
        this.paymentGateway = paymentGateway;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }
}
