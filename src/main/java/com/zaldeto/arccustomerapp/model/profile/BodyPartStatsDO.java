/*
 * Holds per-body-part session counts read through Gson for the current and previous week, the
 * current and previous month, and overall, plus two unannotated fields. Counts are boxed Integers,
 * so a key missing from the JSON yields null, and unboxing that into an int throws a
 * NullPointerException.
 */
package com.zaldeto.arccustomerapp.model.profile;

import com.google.gson.annotations.SerializedName;

public class BodyPartStatsDO {

    @SerializedName("BodyPartName")
    private String bodyPartName;


    @SerializedName("BodyPartId")
    private String bodyPartId;

    @SerializedName("CurrentWeekCustomerSessions")
    private Integer currentWeekCustomerSessions;

    @SerializedName("LastWeekCustomerSessions")
    private Integer lastWeekCustomerSessions;

    @SerializedName("CurrentMonthCustomerSessions")
    private Integer currentMonthCustomerSessions;

    /**
     * The key is spelled LasttMonthCustomerSessions with a double t, and the accessors keep that
     * spelling; changing the annotation would stop this field being filled.
     */
    @SerializedName("LasttMonthCustomerSessions")
    private Integer lasttMonthCustomerSessions;

    @SerializedName("CustomerSessions")
    private Integer customerSessions;

    private boolean isDisplay = false;

    private int colorCode;

    public String getBodyPartId() {
        return bodyPartId;
    }

    public String getBodyPartName() {
        return bodyPartName;
    }

    public int getColorCode() {
        return colorCode;
    }

    public Integer getCurrentMonthCustomerSessions() {
        return currentMonthCustomerSessions;
    }

    public Integer getCurrentWeekCustomerSessions() {
        return currentWeekCustomerSessions;
    }

    public Integer getCustomerSessions() {
        return customerSessions;
    }

    public Integer getLastWeekCustomerSessions() {
        return lastWeekCustomerSessions;
    }

    public Integer getLasttMonthCustomerSessions() {
        return lasttMonthCustomerSessions;
    }

    public boolean isDisplay() {
        return isDisplay;
    }

    public void setBodyPartId(String bodyPartId) {
        this.bodyPartId = bodyPartId;
    }

    public void setBodyPartName(String bodyPartName) {
        this.bodyPartName = bodyPartName;
    }

    public void setColorCode(int colorCode) {
        this.colorCode = colorCode;
    }

    public void setCurrentMonthCustomerSessions(Integer currentMonthCustomerSessions) {
        this.currentMonthCustomerSessions = currentMonthCustomerSessions;
    }

    public void setCurrentWeekCustomerSessions(Integer currentWeekCustomerSessions) {
        this.currentWeekCustomerSessions = currentWeekCustomerSessions;
    }

    public void setCustomerSessions(Integer customerSessions) {
        this.customerSessions = customerSessions;
    }

    /**
     * Named setIsDisplay while the getter is isDisplay, so tools that pair accessors by bean
     * naming will not treat them as one property.
     */
    public void setIsDisplay(boolean display) {
        isDisplay = display;
    }

    public void setLastWeekCustomerSessions(Integer lastWeekCustomerSessions) {
        this.lastWeekCustomerSessions = lastWeekCustomerSessions;
    }

    public void setLasttMonthCustomerSessions(Integer lasttMonthCustomerSessions) {
        this.lasttMonthCustomerSessions = lasttMonthCustomerSessions;
    }
}
