/*
 * Maps one day's workout flag from the JSON keys day and isWorkoutDone.
 */
package com.zaldeto.arccustomerapp.model.profile;

import com.google.gson.annotations.SerializedName;

public class StatsWODayDO {

    @SerializedName("day")
    private String day;
    /**
     * Primitive boolean, so a missing or null key leaves it false.
     */
    @SerializedName("isWorkoutDone")
    private boolean isWorkoutDone;

    public String getDay() {
        return day;
    }

    public boolean isWorkoutDone() {
        return isWorkoutDone;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setWorkoutDone(boolean workoutDone) {
        isWorkoutDone = workoutDone;
    }
}
