/*
 * Holds only the PaymentStatus string from the reply; its values are not checked here.
 */
package com.zaldeto.arccustomerapp.model.ecommerce;

import com.google.gson.annotations.SerializedName;

public class SubscriptionMakePaymentDO {

    @SerializedName("PaymentStatus")
    private String paymentStatus;

    public String getPaymentStatus() {
        return paymentStatus;
    }
}
