/*
 * Holds today's open status for a gym as decoded by Gson: an open indicator, the day, and the
 * opening and closing times. All of these are strings with no defaults, so any absent key leaves
 * its field null.
 */
package com.zaldeto.arccustomerapp.model.fitnesscenter;

import com.google.gson.annotations.SerializedName;

public class TodayGymOpenstatusDO {

    /**
     * IsOpen is text, not a boolean, so callers compare its string value after a null check.
     */
    @SerializedName("IsOpen")
    private String isOpen;
    @SerializedName("TodayCloseTime")
    private String todayCloseTime;
    @SerializedName("TodayDay")
    private String todayDay;
    @SerializedName("TodayOpenTime")
    private String todayOpenTime;

    public String getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public String getTodayCloseTime() {
        return todayCloseTime;
    }

    public void setTodayCloseTime(String todayCloseTime) {
        this.todayCloseTime = todayCloseTime;
    }

    public String getTodayDay() {
        return todayDay;
    }

    public void setTodayDay(String todayDay) {
        this.todayDay = todayDay;
    }

    public String getTodayOpenTime() {
        return todayOpenTime;
    }

    public void setTodayOpenTime(String todayOpenTime) {
        this.todayOpenTime = todayOpenTime;
    }

}
