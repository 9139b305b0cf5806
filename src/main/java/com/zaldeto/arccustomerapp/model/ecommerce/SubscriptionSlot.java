/*
 * Maps one subscription time slot from JSON (SlotId, SlotStartTime, SlotEndTime) onto String
 * fields that default to "", so missing keys read as empty strings.
 */
package com.zaldeto.arccustomerapp.model.ecommerce;

import com.google.gson.annotations.SerializedName;

public class SubscriptionSlot {

    @SerializedName("SlotId")
    private String slotId = "";
    /**
     * Start and end times stay as raw text. Any ordering or time comparison is left to the caller.
     */
    @SerializedName("SlotStartTime")
    private String slotStartTime = "";
    @SerializedName("SlotEndTime")
    private String slotEndTime = "";

    public String getSlotEndTime() {
        return slotEndTime;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getSlotStartTime() {
        return slotStartTime;
    }

    public void setSlotEndTime(String slotEndTime) {
        this.slotEndTime = slotEndTime;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public void setSlotStartTime(String slotStartTime) {
        this.slotStartTime = slotStartTime;
    }
}
