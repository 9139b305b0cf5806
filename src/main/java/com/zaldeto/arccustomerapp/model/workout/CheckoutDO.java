/*
 * Holds a check-out reply parsed by Gson: the check-in id, a session-recorded value, and lists of
 * rules and tips. CheckoutDetailsDO maps the same keys plus totals and exercises.
 */
package com.zaldeto.arccustomerapp.model.workout;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckoutDO {
    /**
     * Rules and tips stay null when their keys are absent, while the two strings default to "".
     */
    @SerializedName("Rules")
    private List<String> rules = null;
    @SerializedName("CheckedInId")
    private String checkInId = "";
    @SerializedName("SessionRecorded")
    private String sessionRecorded = "";

    @SerializedName("Tips")
    private List<String> tips = null;

    public String getCheckInId() {
        return checkInId;
    }

    public List<String> getRules() {
        return rules;
    }

    public String getSessionRecorded() {
        return sessionRecorded;
    }

    public List<String> getTips() {
        return tips;
    }

    public void setCheckInId(String checkInId) {
        this.checkInId = checkInId;
    }

    public void setRules(List<String> rules) {
        this.rules = rules;
    }

    public void setSessionRecorded(String sessionRecorded) {
        this.sessionRecorded = sessionRecorded;
    }

    public void setTips(List<String> tips) {
        this.tips = tips;
    }
}
