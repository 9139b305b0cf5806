/*
 * Holds one time slot read by Gson: id, name, day, date, start and end, all as text defaulting to
 * "". Slots sort by date alone through compareTo, so Collections.sort or a sorted collection
 * orders them by the raw date string.
 */
package com.zaldeto.arccustomerapp.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Slot implements Serializable, Comparable<Slot> {

    @SerializedName("SlotId")
    private String slotId = "";

    @SerializedName("SlotName")
    private String slotName = "";

    @SerializedName("SlotDay")
    private String slotDay = "";

    @SerializedName("SlotDate")
    private String slotDate = "";

    @SerializedName("SlotStartTime")
    private String slotStartTime = "";

    @SerializedName("SlotEndTime")
    private String slotEndTime = "";

    @Override
    public int compareTo(Slot o) {
        // String.compareTo orders by character code, so the order is chronological only when every
        // date string uses the same zero-padded layout with the largest unit first. For example,
        // "9" sorts after "10" because '9' is greater than '1'. A null date on either side throws
        // NullPointerException. Slots on the same date compare as 0 whatever their times, so a
        // stable sort keeps their input order.
        return getSlotDate().compareTo(o.getSlotDate());
    }

    public String getSlotDate() {
        return slotDate;
    }

    public String getSlotDay() {
        return slotDay;
    }

    public String getSlotEndTime() {
        return slotEndTime;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getSlotName() {
        return slotName;
    }

    public String getSlotStartTime() {
        return slotStartTime;
    }

    public void setSlotDate(String slotDate) {
        this.slotDate = slotDate;
    }

    public void setSlotDay(String slotDay) {
        this.slotDay = slotDay;
    }

    public void setSlotEndTime(String slotEndTime) {
        this.slotEndTime = slotEndTime;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public void setSlotName(String slotName) {
        this.slotName = slotName;
    }

    public void setSlotStartTime(String slotStartTime) {
        this.slotStartTime = slotStartTime;
    }
}
