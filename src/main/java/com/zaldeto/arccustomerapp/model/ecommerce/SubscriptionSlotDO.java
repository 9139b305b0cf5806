/*
 * Holds the subscription slot response: a per-day list of SubscriptionDeliverySlot entries plus a
 * TotalSlotSelect count, both mapped by Gson.
 */
package com.zaldeto.arccustomerapp.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubscriptionSlotDO {

    /**
     * Stored as a String. If the JSON omits the key, the getter returns "2", and any numeric use
     * needs parsing by the caller.
     */
    @SerializedName("TotalSlotSelect")
    private String totalSlotSelect = "2";
    /**
     * Null, not empty, when the key is absent, so callers must check before iterating.
     */
    @SerializedName("DeliverySlot")
    private List<SubscriptionDeliverySlot> deliverySlot = null;

    public List<SubscriptionDeliverySlot> getDeliverySlot() {
        return deliverySlot;
    }

    public String getTotalSlotSelect() {
        return totalSlotSelect;
    }

    public void setDeliverySlot(List<SubscriptionDeliverySlot> deliverySlot) {
        this.deliverySlot = deliverySlot;
    }

    public void setTotalSlotSelect(String totalSlotSelect) {
        this.totalSlotSelect = totalSlotSelect;
    }
}
