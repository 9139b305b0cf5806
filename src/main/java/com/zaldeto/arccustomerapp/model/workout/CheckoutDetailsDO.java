/*
 * Holds the detailed check-out reply parsed by Gson: the check-in id, session totals for time,
 * weight and PRs, point and button texts, a feedback flag, a campaign id, per-exercise best sets,
 * rules, tips, and a LevelInfo with an icon, text and background colour. It maps the same Rules,
 * CheckedInId, SessionRecorded and Tips keys as CheckoutDO, so one JSON body can fill either
 * class. Totals are strings, so any arithmetic needs parsing first.
 */
package com.zaldeto.arccustomerapp.model.workout;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CheckoutDetailsDO {

    /**
     * Null when absent, unlike the exercise list below.
     */
    @SerializedName("Rules")
    private List<String> rules = null;
    @SerializedName("CheckedInId")
    private String checkInId = "";
    @SerializedName("SessionRecorded")
    private String sessionRecorded = "";
    /**
     * Totals default to "" rather than "0", so an absent key gives an empty string that number
     * parsing such as Integer.parseInt rejects.
     */
    @SerializedName("TotalTime")
    private String totalTime = "";
    @SerializedName("TotalKg")
    private String totalKg = "";
    @SerializedName("TotalPR")
    private String totalPR = "";

    @SerializedName("CampaignId")
    private String campaignId = "";

    @SerializedName("PointMsg")
    private String pointMsg = "";

    @SerializedName("ButtonTxt")
    private String buttonTxt = "";

    @SerializedName("ShowGiveFeedback")
    private String showGiveFeedback = "";

    /**
     * Starts as an empty ArrayList, so when the "Exercise" key is absent callers get an empty list
     * and can iterate without a null check; an explicit JSON null still replaces it.
     */
    @SerializedName("Exercise")
    private List<CheckoutExerciseDO> checkoutExerciseDOS = new ArrayList<>();

    @SerializedName("Tips")
    private List<String> tips = null;

    /**
     * No initializer, so it is null when "LevelInfo" is absent.
     */
    @SerializedName("LevelInfo")
    private LevelInfo levelInfo;

    public String getButtonTxt() {
        return buttonTxt;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getCheckInId() {
        return checkInId;
    }

    public List<CheckoutExerciseDO> getCheckoutExerciseDOS() {
        return checkoutExerciseDOS;
    }

    public LevelInfo getLevelInfo() {
        return levelInfo;
    }

    public String getPointMsg() {
        return pointMsg;
    }

    public List<String> getRules() {
        return rules;
    }

    public String getSessionRecorded() {
        return sessionRecorded;
    }

    public String getShowGiveFeedback() {
        return showGiveFeedback;
    }

    public List<String> getTips() {
        return tips;
    }

    public String getTotalKg() {
        return totalKg;
    }

    public String getTotalPR() {
        return totalPR;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setButtonTxt(String buttonTxt) {
        this.buttonTxt = buttonTxt;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public void setCheckInId(String checkInId) {
        this.checkInId = checkInId;
    }

    public void setCheckoutExerciseDOS(List<CheckoutExerciseDO> checkoutExerciseDOS) {
        this.checkoutExerciseDOS = checkoutExerciseDOS;
    }

    public void setLevelInfo(LevelInfo levelInfo) {
        this.levelInfo = levelInfo;
    }

    public void setPointMsg(String pointMsg) {
        this.pointMsg = pointMsg;
    }

    public void setRules(List<String> rules) {
        this.rules = rules;
    }

    public void setSessionRecorded(String sessionRecorded) {
        this.sessionRecorded = sessionRecorded;
    }

    public void setShowGiveFeedback(String showGiveFeedback) {
        this.showGiveFeedback = showGiveFeedback;
    }

    public void setTips(List<String> tips) {
        this.tips = tips;
    }

    public void setTotalKg(String totalKg) {
        this.totalKg = totalKg;
    }

    public void setTotalPR(String totalPR) {
        this.totalPR = totalPR;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    /**
     * Non-static inner class, so creating one in code needs an enclosing CheckoutDetailsDO
     * instance; its three string fields start as "" when built that way.
     */
    public class LevelInfo {
        @SerializedName("icon")
        private String icon = "";
        @SerializedName("text")
        private String text = "";
        @SerializedName("bgColor")
        private String bgColor = "";

        public String getBgColor() {
            return bgColor;
        }

        public String getIcon() {
            return icon;
        }

        public String getText() {
            return text;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
