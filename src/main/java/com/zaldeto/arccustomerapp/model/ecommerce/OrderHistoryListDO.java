/*
 * Parsed order history: past orders as CartList items, the payment types and delivery statuses as
 * lists of plain strings, and a total count as text.
 */
package com.zaldeto.arccustomerapp.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderHistoryListDO {
    /**
     * Reuses CartList, so order entries share the cart item's fields. All three lists start as
     * null and stay null when their keys are absent, so each needs a null check.
     */
    @SerializedName("OrderHistory")
    private List<CartList> orderHistory = null;

    @SerializedName("PaymentType")
    private List<String> paymentType = null;

    @SerializedName("DeliveryStatus")
    private List<String> deliveryStatus = null;

    /**
     * TotalCount is text and is not derived from orderHistory.size().
     */
    @SerializedName("TotalCount")
    private String totalCount = "";

    public List<String> getDeliveryStatus() {
        return deliveryStatus;
    }

    public List<CartList> getOrderHistory() {
        return orderHistory;
    }

    public List<String> getPaymentType() {
        return paymentType;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setDeliveryStatus(List<String> deliveryStatus) {
        this.deliveryStatus = deliveryStatus;
    }

    public void setOrderHistory(List<CartList> orderHistory) {
        this.orderHistory = orderHistory;
    }

    public void setPaymentType(List<String> paymentType) {
        this.paymentType = paymentType;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }
}
