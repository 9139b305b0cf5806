/*
 * Carries feature switches and app-state flags that Gson reads from one response: integer Allow
 * flags, update and logout strings, and a nested CheckList object. Integer fields stay null when
 * their keys are absent, while isCompulsoryUpdate and isLogout have string defaults. The other
 * strings and checkList stay null.
 */
package com.zaldeto.arccustomerapp.model.home;

import com.zaldeto.arccustomerapp.model.generic.CheckList;
import com.google.gson.annotations.SerializedName;

public class FeaturesDO {

    @SerializedName("AppUpdateMsg")
    private String appUpdateMsg;

    /**
     * A boxed Integer, so a missing key differs from zero. Comparing it with an int unboxes it,
     * which throws NullPointerException when the value is null.
     */
    @SerializedName("AllowCheckin")
    private Integer allowCheckin;

    @SerializedName("AllowChatbot")
    private Integer allowChatbot;

    @SerializedName("AllowWorkout")
    private Integer allowWorkout;

    @SerializedName("AllowDiet")
    private Integer allowDiet;

    /**
     * The JSON key is spelled AllowAdvertisment, and the field and accessors keep that spelling.
     */
    @SerializedName("AllowAdvertisment")
    private Integer allowAdvertisment;

    @SerializedName("AllowGymTrafficMeter")
    private Integer allowGymTrafficMeter;

    /**
     * Unlike the other keys, this JSON key starts with a lowercase i. It defaults to "0" when
     * absent.
     */
    @SerializedName("isCompulsoryUpdate")
    private String isCompulsoryUpdate = "0";

    /**
     * Has no default, so it is null when IsSingleDeviceLogin is missing, unlike the flags on
     * either side.
     */
    @SerializedName("IsSingleDeviceLogin")
    private String isSingleDeviceLogin;

    /**
     * Defaults to an empty string when IsLogout is absent, so an equals check against a specific
     * value returns false rather than throwing.
     */
    @SerializedName("IsLogout")
    private String isLogout = "";

    /**
     * Parsed as a nested object of type CheckList; null when the key is absent.
     */
    @SerializedName("CheckList")
    private CheckList checkList;

    public Integer getAllowAdvertisment() {
        return allowAdvertisment;
    }

    public Integer getAllowChatbot() {
        return allowChatbot;
    }

    public Integer getAllowCheckin() {
        return allowCheckin;
    }

    public Integer getAllowDiet() {
        return allowDiet;
    }

    public Integer getAllowGymTrafficMeter() {
        return allowGymTrafficMeter;
    }

    public Integer getAllowWorkout() {
        return allowWorkout;
    }

    public String getAppUpdateMsg() {
        return appUpdateMsg;
    }

    public CheckList getCheckList() {
        return checkList;
    }

    public String getIsCompulsoryUpdate() {
        return isCompulsoryUpdate;
    }

    public String getIsLogout() {
        return isLogout;
    }

    public String getIsSingleDeviceLogin() {
        return isSingleDeviceLogin;
    }

    public void setAllowAdvertisment(Integer allowAdvertisment) {
        this.allowAdvertisment = allowAdvertisment;
    }

    public void setAllowChatbot(Integer allowChatbot) {
        this.allowChatbot = allowChatbot;
    }

    public void setAllowCheckin(Integer allowCheckin) {
        this.allowCheckin = allowCheckin;
    }

    public void setAllowDiet(Integer allowDiet) {
        this.allowDiet = allowDiet;
    }

    public void setAllowGymTrafficMeter(Integer allowGymTrafficMeter) {
        this.allowGymTrafficMeter = allowGymTrafficMeter;
    }

    public void setAllowWorkout(Integer allowWorkout) {
        this.allowWorkout = allowWorkout;
    }

    public void setAppUpdateMsg(String appUpdateMsg) {
        this.appUpdateMsg = appUpdateMsg;
    }

    public void setCheckList(CheckList checkList) {
        this.checkList = checkList;
    }

    public void setIsCompulsoryUpdate(String isCompulsoryUpdate) {
        this.isCompulsoryUpdate = isCompulsoryUpdate;
    }

    public void setIsLogout(String isLogout) {
        this.isLogout = isLogout;
    }

    public void setIsSingleDeviceLogin(String isSingleDeviceLogin) {
        this.isSingleDeviceLogin = isSingleDeviceLogin;
    }
}
