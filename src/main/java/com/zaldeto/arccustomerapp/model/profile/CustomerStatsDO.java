/*
 * Collects a customer's workout statistics as mapped from JSON by Gson. It holds check-in counts
 * for the current month, last month and overall, workout hours in raw and formatted form, recorded
 * and missed sessions, and the last check-in and start dates. It also holds lists for last-week
 * activity, competitive analysis entries, body-part sessions, session counts and a sponsored feed.
 * Scalar values are kept as Strings, and list getters return the stored list itself, so a caller's
 * changes to it show up in this object.
 */
package com.zaldeto.arccustomerapp.model.profile;

import com.zaldeto.arccustomerapp.model.home.BlogsDO;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The accessors come first in this class; the fields and their JSON keys are declared after them.
 */
public class CustomerStatsDO {

    public String getAvgWorkoutHRs() {
        return avgWorkoutHRs;
    }

    public List<BodyPartStatsDO> getBodyPartSessions() {
        return bodyPartSessions;
    }

    public List<CompetitiveStats> getCompetitiveStats() {
        return competitiveStats;
    }

    public String getCurrentMonthCheckins() {
        return currentMonthCheckins;
    }

    public String getFormattedWorkoutHrs() {
        return formattedWorkoutHrs;
    }

    public String getIsOtherFitness() {
        return isOtherFitness;
    }

    public String getLastCheckinInfo() {
        return lastCheckinInfo;
    }

    public String getLastMonthCheckins() {
        return lastMonthCheckins;
    }

    public List<String> getLastWeekActivity() {
        return lastWeekActivity;
    }

    public String getMissedWO() {
        return missedWO;
    }

    public String getRecordedWO() {
        return recordedWO;
    }

    public List<SessionStatsDO> getSessionCounts() {
        return sessionCounts;
    }

    public List<BlogsDO> getSponsoredFeed() {
        return sponsoredFeed;
    }

    public String getTotalCheckins() {
        return totalCheckins;
    }

    public String getWorkoutHrs() {
        return workoutHrs;
    }

    public String getWorkoutStartDate() {
        return workoutStartDate;
    }

    public void setAvgWorkoutHRs(String avgWorkoutHRs) {
        this.avgWorkoutHRs = avgWorkoutHRs;
    }

    public void setBodyPartSessions(List<BodyPartStatsDO> bodyPartSessions) {
        this.bodyPartSessions = bodyPartSessions;
    }

    public void setCompetitiveStats(List<CompetitiveStats> competitiveStats) {
        this.competitiveStats = competitiveStats;
    }

    public void setCurrentMonthCheckins(String currentMonthCheckins) {
        this.currentMonthCheckins = currentMonthCheckins;
    }

    public void setFormattedWorkoutHrs(String formattedWorkoutHrs) {
        this.formattedWorkoutHrs = formattedWorkoutHrs;
    }

    public void setIsOtherFitness(String isOtherFitness) {
        this.isOtherFitness = isOtherFitness;
    }

    public void setLastCheckinInfo(String lastCheckinInfo) {
        this.lastCheckinInfo = lastCheckinInfo;
    }

    public void setLastMonthCheckins(String lastMonthCheckins) {
        this.lastMonthCheckins = lastMonthCheckins;
    }

    public void setLastWeekActivity(List<String> lastWeekActivity) {
        this.lastWeekActivity = lastWeekActivity;
    }

    public void setMissedWO(String missedWO) {
        this.missedWO = missedWO;
    }

    public void setRecordedWO(String recordedWO) {
        this.recordedWO = recordedWO;
    }

    public void setSessionCounts(List<SessionStatsDO> sessionCounts) {
        this.sessionCounts = sessionCounts;
    }

    public void setSponsoredFeed(List<BlogsDO> sponsoredFeed) {
        this.sponsoredFeed = sponsoredFeed;
    }

    public void setTotalCheckins(String totalCheckins) {
        this.totalCheckins = totalCheckins;
    }

    public void setWorkoutHrs(String workoutHrs) {
        this.workoutHrs = workoutHrs;
    }

    public void setWorkoutStartDate(String workoutStartDate) {
        this.workoutStartDate = workoutStartDate;
    }

    /**
     * Defaults to "1" rather than empty, so an object whose JSON lacks IsOtherFitness reads as
     * "1".
     */
    @SerializedName("IsOtherFitness")
    private String isOtherFitness = "1";
    /**
     * The annotation, not the field name, decides which key is read, so the differing case of
     * "Hrs" here has no effect on mapping.
     */
    @SerializedName("AvgWorkoutHrs")
    private String avgWorkoutHRs;
    @SerializedName("TotalCurrentMonthCheckins")
    private String currentMonthCheckins;
    @SerializedName("FormattedWorkoutHrs")
    private String formattedWorkoutHrs;
    /**
     * Holds the raw text of the LastCheckInDateTime key; no date parsing happens here.
     */
    @SerializedName("LastCheckInDateTime")
    private String lastCheckinInfo;
    @SerializedName("TotalLastMonthCheckins")
    private String lastMonthCheckins;
    @SerializedName("TotalMissedSessions")
    private String missedWO;
    @SerializedName("TotalRecordedSessions")
    private String recordedWO;
    @SerializedName("SponsoredFeed")
    private List<BlogsDO> sponsoredFeed;
    @SerializedName("TotalCheckins")
    private String totalCheckins;
    @SerializedName("WorkoutHrs")
    private String workoutHrs;
    @SerializedName("WorkoutStartDate")
    private String workoutStartDate;
    /**
     * Starts as an empty list, so callers can iterate it without a null check when the key is
     * missing. The sponsored feed, body-part and session lists start as null and do need that
     * check.
     */
    @SerializedName("LastWeekActivity")
    private List<String> lastWeekActivity = new ArrayList<>();
    /**
     * Gson matches the key exactly as spelled in the annotation, which differs from the Java name,
     * so keep the annotation unchanged when renaming the field.
     */
    @SerializedName("CompetativeStats")
    private List<CompetitiveStats> competitiveStats = new ArrayList<>();
    //body Part stats
    @SerializedName("BodyPartSession")
    private List<BodyPartStatsDO> bodyPartSessions = null;
    @SerializedName("SessionsCount")
    private List<SessionStatsDO> sessionCounts = null;

    /**
     * This is a non-static inner class, so an instance created with new needs an enclosing
     * CustomerStatsDO. Its analysis field has no default and is null until set.
     */
    public class CompetitiveStats{
        @SerializedName("Analysis")
        private String analysis;

        public String getAnalysis() {
            return analysis;
        }

        public void setAnalysis(String analysis) {
            this.analysis = analysis;
        }
    }
}
