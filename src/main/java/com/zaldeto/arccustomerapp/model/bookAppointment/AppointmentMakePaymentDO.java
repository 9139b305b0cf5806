/*
 * Carries the result of an appointment payment call as three strings. Gson fills them from the
 * JSON keys "PaymentStatus", "ransactionId" and "TransactionNo", and any key left out of the
 * response leaves its field null.
 */
package com.zaldeto.arccustomerapp.model.bookAppointment;

import com.google.gson.annotations.SerializedName;

public class AppointmentMakePaymentDO {

    @SerializedName("PaymentStatus")
    private String paymentStatus;
    /**
     * The key and the field share the spelling ransactionId. A JSON key spelled any other way
     * leaves this field null.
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
