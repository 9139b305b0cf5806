/*
 * Pairs a date with the calories earned on it, both as Strings read by Gson from Date and
 * DailyEarnedCalories, or set through the two-argument constructor.
 */
package com.zaldeto.arccustomerapp.model.diet;

import com.google.gson.annotations.SerializedName;

public class DailyCaloriesIntake {
    @SerializedName("Date")
    private String recordDate;
    @SerializedName("DailyEarnedCalories")
    private String dailyEarnedCalories;

    /**
     * Stores both arguments without checks, so null or non-numeric calorie text passes through
     * unchanged.
     */
    public DailyCaloriesIntake(String recordDate, String dailyEarnedCalories) {
        this.recordDate = recordDate;
        this.dailyEarnedCalories = dailyEarnedCalories;
    }

    public String getDailyEarnedCalories() {
        return dailyEarnedCalories;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setDailyEarnedCalories(String dailyEarnedCalories) {
        this.dailyEarnedCalories = dailyEarnedCalories;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }
}
