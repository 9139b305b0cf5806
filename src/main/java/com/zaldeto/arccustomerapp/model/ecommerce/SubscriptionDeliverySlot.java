/*
 * Groups the subscription time slots offered for one day, mapped by Gson from SlotDayId, SlotDay
 * and a nested Slots array of SubscriptionSlot objects.
 */
package com.zaldeto.arccustomerapp.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubscriptionDeliverySlot {

    @SerializedName("SlotDayId")
    private String slotDayId = "";
    @SerializedName("SlotDay")
    private String slotDay = "";
    /**
     * Starts as null rather than an empty list, so callers must null-check getSlots when the JSON
     * has no Slots key.
     */
    @SerializedName("Slots")
    private List<SubscriptionSlot> slots = null;

    public String getSlotDay() {
        return slotDay;
    }

    public String getSlotDayId() {
        return slotDayId;
    }

    public List<SubscriptionSlot> getSlots() {
        return slots;
    }

    public void setSlotDay(String slotDay) {
        this.slotDay = slotDay;
    }

    public void setSlotDayId(String slotDayId) {
        this.slotDayId = slotDayId;
    }

    public void setSlots(List<SubscriptionSlot> slots) {
        this.slots = slots;
    }
}
