/*
 * Holds one timing record as Gson reads it: an IsOpen value, a WorkingDays value and three
 * numbered sessions, each with a from time, a to time and an allowed-gender value. Every field is
 * a String with no initializer, so an absent key leaves null. Nothing here parses times or checks
 * that a from value precedes its to value. Slots are numbered fields rather than a list, so a
 * fourth session would need new fields and new keys.
 */
package com.zaldeto.arccustomerapp.model.fitnesscenter;

import com.google.gson.annotations.SerializedName;

public class FCTimingDO {

    /**
     * Kept as text; no method converts it, so readers compare its string, and it is null when the
     * key is absent.
     */
    @SerializedName("IsOpen")
    private String isOpen;
    public String getIsOpen() {
        return isOpen;
    }
    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }
    /**
     * Session 1 is described by SessionSlotFrom1, SessionSlotTo1 and SessionAllowedGender1. The
     * digit suffix is the only link between a slot's time pair and its gender value, so the three
     * keys must keep the same number.
     */
    @SerializedName("SessionSlotFrom1")
    private String sessionSlotFrom1;
    public String getSessionSlotFrom1() {
        return sessionSlotFrom1;
    }
    public void setSessionSlotFrom1(String sessionSlotFrom1) {
        this.sessionSlotFrom1 = sessionSlotFrom1;
    }
    @SerializedName("SessionSlotTo1")
    private String sessionSlotTo1;
    public String getSessionSlotTo1() {
        return sessionSlotTo1;
    }
    public void setSessionSlotTo1(String sessionSlotTo1) {
        this.sessionSlotTo1 = sessionSlotTo1;
    }

    @SerializedName("SessionSlotFrom2")
    private String sessionSlotFrom2;
    public String getSessionSlotFrom2() {
        return sessionSlotFrom2;
    }
    public void setSessionSlotFrom2(String sessionSlotFrom2) {
        this.sessionSlotFrom2 = sessionSlotFrom2;
    }
    @SerializedName("SessionSlotTo2")
    private String sessionSlotTo2;
    public String getSessionSlotTo2() {
        return sessionSlotTo2;
    }
    public void setSessionSlotTo2(String sessionSlotTo2) {
        this.sessionSlotTo2 = sessionSlotTo2;
    }
    @SerializedName("SessionSlotFrom3")
    private String sessionSlotFrom3;
    public String getSessionSlotFrom3() {
        return sessionSlotFrom3;
    }
    public void setSessionSlotFrom3(String sessionSlotFrom3) {
        this.sessionSlotFrom3 = sessionSlotFrom3;
    }
    @SerializedName("SessionSlotTo3")
    private String sessionSlotTo3;
    public String getSessionSlotTo3() {
        return sessionSlotTo3;
    }
    public void setSessionSlotTo3(String sessionSlotTo3) {
        this.sessionSlotTo3 = sessionSlotTo3;
    }

    /**
     * A single string; nothing here splits it into separate days.
     */
    @SerializedName("WorkingDays")
    private String workingDays;
    public String getWorkingDays() {
        return workingDays;
    }
    public void setWorkingDays(String workingDays) {
        this.workingDays = workingDays;
    }

    @SerializedName("SessionAllowedGender1")
    private String sessionAllowedGender1;
    public String getSessionAllowedGender1() {
        return sessionAllowedGender1;
    }
    public void setSessionAllowedGender1(String sessionAllowedGender1) {
        this.sessionAllowedGender1 = sessionAllowedGender1;
    }

    @SerializedName("SessionAllowedGender2")
    private String sessionAllowedGender2;
    public String getSessionAllowedGender2() {
        return sessionAllowedGender2;
    }
    public void setSessionAllowedGender2(String sessionAllowedGender2) {
        this.sessionAllowedGender2 = sessionAllowedGender2;
    }
    @SerializedName("SessionAllowedGender3")
    private String sessionAllowedGender3;
    public String getSessionAllowedGender3() {
        return sessionAllowedGender3;
    }
    public void setSessionAllowedGender3(String sessionAllowedGender3) {
        this.sessionAllowedGender3 = sessionAllowedGender3;
    }
}
