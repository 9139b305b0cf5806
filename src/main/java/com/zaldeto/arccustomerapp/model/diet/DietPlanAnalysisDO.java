/*
 * Holds one diet-plan analysis response decoded by Gson, with each field bound to the JSON key
 * named in its @SerializedName annotation. Every scalar arrives and is kept as a String, so any
 * arithmetic on calories or day counts needs the caller to parse the text first. The two lists
 * carry per-item detail. The getters and setters only read and replace the stored references and
 * do no checking or conversion.
 */
package com.zaldeto.arccustomerapp.model.diet;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DietPlanAnalysisDO {

    /**
     * Starts as null, so a response without this key leaves getCaloriesBreakdown returning null,
     * and callers must check before iterating.
     */
    @SerializedName("CaloriesBreakdown")
    private List<CaloriesBreakdown> caloriesBreakdown = null;
    /**
     * Starts as an empty list instead, so when Gson builds the object through the no-argument
     * constructor and the key is missing, iteration still works with zero elements.
     */
    @SerializedName("DailyCaloriesIntake")
    private List<DailyCaloriesIntake> dailyCaloriesIntake = new ArrayList<>();
    /**
     * Kept as text exactly as sent, for example "1850.5"; no rounding or number check happens
     * here.
     */
    @SerializedName("AvgCaloriesPerDay")
    private String avgCaloriesPerDay;
    @SerializedName("CaloriesConsumed")
    private String caloriesConsumed;
    @SerializedName("CustomerGoal")
    private String customerGoal;

    @SerializedName("CustomerWeeklyWeightTarget")
    private String customerWeeklyWeightTarget;
    @SerializedName("DailyTargetCalories")
    private String dailyTargetCalories;
    @SerializedName("DaysLogged")
    private String daysLogged;
    @SerializedName("DaysMissed")
    private String daysMissed;
    @SerializedName("GoalEndDate")
    private String goalEndDate;
    @SerializedName("MealsLogged")
    private String mealsLogged;

    public String getAvgCaloriesPerDay() {
        return avgCaloriesPerDay;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it are seen by every other
     * holder of this object.
     */
    public List<CaloriesBreakdown> getCaloriesBreakdown() {
        return caloriesBreakdown;
    }

    public String getCaloriesConsumed() {
        return caloriesConsumed;
    }

    public String getCustomerGoal() {
        return customerGoal;
    }

    public String getCustomerWeeklyWeightTarget() {
        return customerWeeklyWeightTarget;
    }

    public List<DailyCaloriesIntake> getDailyCaloriesIntake() {
        return dailyCaloriesIntake;
    }

    public String getDailyTargetCalories() {
        return dailyTargetCalories;
    }

    public String getDaysLogged() {
        return daysLogged;
    }

    public String getDaysMissed() {
        return daysMissed;
    }

    public String getGoalEndDate() {
        return goalEndDate;
    }

    public String getMealsLogged() {
        return mealsLogged;
    }

    public void setAvgCaloriesPerDay(String avgCaloriesPerDay) {
        this.avgCaloriesPerDay = avgCaloriesPerDay;
    }

    public void setCaloriesBreakdown(List<CaloriesBreakdown> caloriesBreakdown) {
        this.caloriesBreakdown = caloriesBreakdown;
    }

    public void setCaloriesConsumed(String caloriesConsumed) {
        this.caloriesConsumed = caloriesConsumed;
    }

    public void setCustomerGoal(String customerGoal) {
        this.customerGoal = customerGoal;
    }

    public void setCustomerWeeklyWeightTarget(String customerWeeklyWeightTarget) {
        this.customerWeeklyWeightTarget = customerWeeklyWeightTarget;
    }

    /**
     * Accepts null, which replaces the empty-list default set on the field.
     */
    public void setDailyCaloriesIntake(List<DailyCaloriesIntake> dailyCaloriesIntake) {
        this.dailyCaloriesIntake = dailyCaloriesIntake;
    }

    public void setDailyTargetCalories(String dailyTargetCalories) {
        this.dailyTargetCalories = dailyTargetCalories;
    }

    public void setDaysLogged(String daysLogged) {
        this.daysLogged = daysLogged;
    }

    public void setDaysMissed(String daysMissed) {
        this.daysMissed = daysMissed;
    }

    public void setGoalEndDate(String goalEndDate) {
        this.goalEndDate = goalEndDate;
    }

    public void setMealsLogged(String mealsLogged) {
        this.mealsLogged = mealsLogged;
    }

}
