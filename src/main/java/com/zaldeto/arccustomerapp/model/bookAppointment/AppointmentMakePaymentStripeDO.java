/*
 * Holds the same three keys as AppointmentMakePaymentDO ("PaymentStatus", "ransactionId" and
 * "TransactionNo"), which Gson reads into strings. There are no defaults, so a key missing from
 * the JSON leaves its field null.
 */
package com.zaldeto.arccustomerapp.model.bookAppointment;

import com.google.gson.annotations.SerializedName;

public class AppointmentMakePaymentStripeDO {

    @SerializedName("PaymentStatus")
    private String paymentStatus;
    /**
     * Gson matches this key exactly as spelled, ransactionId, and the getter and setter keep that
     * spelling.
     */
    @SerializedName("ransactionId")
    private String ransactionId;
    @SerializedName("TransactionNo")
    private String transactionNo;

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getRansactionId() {
        return ransactionId;
    }

    public String getTransactionNo() {
        return transactionNo;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setRansactionId(String ransactionId) {
        this.ransactionId = ransactionId;
    }

    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }
}
