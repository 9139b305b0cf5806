/*
 * Holds one traffic reading for a fitness center as decoded by Gson: a meter percentage, a list of
 * integer meter values, two time strings, and check-in totals split into female, male and other.
 * Every scalar arrives and is kept as a String, so callers that do arithmetic must parse it
 * themselves. No field has a non-null default, so any key absent from the JSON leaves its field
 * null.
 */
package com.zaldeto.arccustomerapp.model.fitnesscenter;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FCTrafficDO {

    @SerializedName("GymMeterPercent")
    private String gymMeterPercent;
    @SerializedName("ListGymMeter")
    private List<Integer> listGymMeter = null;
    @SerializedName("TimeNow")
    private String timeNow;
    @SerializedName("TimeStamp")
    private String timeStamp;
    @SerializedName("TotalCheckins")
    private String totalCheckins;
    @SerializedName("TotalFemaleCheckins")
    private String totalFemaleCheckins;
    @SerializedName("TotalMaleCheckins")
    private String totalMaleCheckins;
    @SerializedName("TotalOtherCheckins")
    private String totalOtherCheckins;

    public String getGymMeterPercent() {
        return gymMeterPercent;
    }

    public void setGymMeterPercent(String gymMeterPercent) {
        this.gymMeterPercent = gymMeterPercent;
    }

    public List<Integer> getListGymMeter() {
        return listGymMeter;
    }

    public void setListGymMeter(List<Integer> listGymMeter) {
        this.listGymMeter = listGymMeter;
    }

    public String getTimeNow() {
        return timeNow;
    }

    public void setTimeNow(String timeNow) {
        this.timeNow = timeNow;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getTotalCheckins() {
        return totalCheckins;
    }

    public void setTotalCheckins(String totalCheckins) {
        this.totalCheckins = totalCheckins;
    }

    public String getTotalFemaleCheckins() {
        return totalFemaleCheckins;
    }

    public void setTotalFemaleCheckins(String totalFemaleCheckins) {
        this.totalFemaleCheckins = totalFemaleCheckins;
    }

    public String getTotalMaleCheckins() {
        return totalMaleCheckins;
    }

    public void setTotalMaleCheckins(String totalMaleCheckins) {
        this.totalMaleCheckins = totalMaleCheckins;
    }

    public String getTotalOtherCheckins() {
        return totalOtherCheckins;
    }

    public void setTotalOtherCheckins(String totalOtherCheckins) {
        this.totalOtherCheckins = totalOtherCheckins;
    }

}
