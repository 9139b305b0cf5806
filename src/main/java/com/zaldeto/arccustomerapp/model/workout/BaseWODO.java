/*
 * Holds a workout-plan reply parsed by Gson: a check-in time, an optional promotion, lists of
 * workout days and workout names as strings, and the customer's workout data as CustomerWorkoutDO
 * entries that each pair a day with its workouts. Every list stays null when its key is absent.
 */
package com.zaldeto.arccustomerapp.model.workout;

import com.zaldeto.arccustomerapp.model.fitnesscenter.PromotionalDO;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BaseWODO {

    @SerializedName("CheckinTime")
    private String checkInTime;
    /**
     * The "Promo" key lands in a field named upgradePlan; BodyPartWiseWorkoutsDO accepts the same
     * key as an alternate of "UpgradePlan".
     */
    @SerializedName("Promo")
    private PromotionalDO upgradePlan;
    @SerializedName("CustomerWorkoutDays")
    private List<String> workoutDays = null;
    @SerializedName("CustomerWorkoutNames")
    private List<String> workoutNames = null;
    /**
     * Here "CustomerWorkoutData" must be a JSON array, whereas BaseWorkoutDO maps the same key to
     * a single object.
     */
    @SerializedName("CustomerWorkoutData")
    private List<CustomerWorkoutDO> workouts = null;

    public String getCheckInTime() {
        return checkInTime;
    }

    public PromotionalDO getUpgradePlan() {
        return upgradePlan;
    }

    public List<String> getWorkoutDays() {
        return workoutDays;
    }

    public List<String> getWorkoutNames() {
        return workoutNames;
    }

    public List<CustomerWorkoutDO> getWorkouts() {
        return workouts;
    }

    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    public void setUpgradePlan(PromotionalDO upgradePlan) {
        this.upgradePlan = upgradePlan;
    }

    public void setWorkoutDays(List<String> workoutDays) {
        this.workoutDays = workoutDays;
    }

    public void setWorkoutNames(List<String> workoutNames) {
        this.workoutNames = workoutNames;
    }

    public void setWorkouts(List<CustomerWorkoutDO> workouts) {
        this.workouts = workouts;
    }
}
