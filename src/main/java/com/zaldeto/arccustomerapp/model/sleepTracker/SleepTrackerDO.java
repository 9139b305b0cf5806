/*
 * Holds a sleep-tracker reply that Gson fills from JSON: today's and the average sleep minutes as
 * strings, plus an Analysis list of per-date totals. Each field is bound to the JSON key in its
 * @SerializedName, so a field can be renamed freely, but changing a key string stops that value
 * from being read.
 */
package com.zaldeto.arccustomerapp.model.sleepTracker;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SleepTrackerDO {
    @SerializedName("Analysis")
    private List<Analysis> analysis = null;
    @SerializedName("AverageSleepMinutes")
    private String averageSleepMinutes;
    @SerializedName("TodaysSleepMinutes")
    private String todaysSleepMinutes;

    public List<Analysis> getAnalysis() {
        return analysis;
    }

    public String getAverageSleepMinutes() {
        return averageSleepMinutes;
    }

    public String getTodaysSleepMinutes() {
        return todaysSleepMinutes;
    }

    public void setAnalysis(List<Analysis> analysis) {
        this.analysis = analysis;
    }

    public void setAverageSleepMinutes(String averageSleepMinutes) {
        this.averageSleepMinutes = averageSleepMinutes;
    }

    public void setTodaysSleepMinutes(String todaysSleepMinutes) {
        this.todaysSleepMinutes = todaysSleepMinutes;
    }

    /**
     * Non-static inner class, so creating one in code needs an enclosing SleepTrackerDO instance;
     * its minutes also arrive as strings and must be parsed before any arithmetic.
     */
    public class Analysis{
        @SerializedName("Date")
        private String date;
        @SerializedName("TotalSleepMinutes")
        private String totalSleepMinutes;

        public String getDate() {
            return date;
        }

        public String getTotalSleepMinutes() {
            return totalSleepMinutes;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setTotalSleepMinutes(String totalSleepMinutes) {
            this.totalSleepMinutes = totalSleepMinutes;
        }
    }
}
