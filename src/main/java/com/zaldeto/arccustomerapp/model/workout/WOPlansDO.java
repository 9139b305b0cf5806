/*
 * Summarizes one workout plan as Gson deserializes it: its id, name, goal, level, image, created
 * date, trainer and counts of days. Every value is a String, including the per-week and total day
 * counts and the created-by-gym flag, so callers convert them before doing arithmetic or boolean
 * tests. No field has a default, so each key missing from the JSON leaves its getter returning
 * null. Several keys, such as DisplayPicture, IsCreatedByGym, TrainerId, TrainerName and
 * WorkoutPlanId, are the same ones WODaysDO reads.
 */
package com.zaldeto.arccustomerapp.model.workout;

import com.google.gson.annotations.SerializedName;

public class WOPlansDO {
    @SerializedName("CreatedDate")
    private String createdDate;

    @SerializedName("DisplayPicture")
    private String dp;

    @SerializedName("IsCreatedByGym")
    private String isCreatedByGym;

    @SerializedName("TrainerId")
    private String trainerId;

    @SerializedName("TrainerName")
    private String trainerName;

    /**
     * Filled from WorkoutPlanImage, a separate key from DisplayPicture above, so the plan image
     * and the display picture can differ.
     */
    @SerializedName("WorkoutPlanImage")
    private String woPlanImage;

    /**
     * A count sent as text, so parse it with a number parser and handle null or non-numeric values
     * before use.
     */
    @SerializedName("WorkoutPlanDaysInAWeek")
    private String workoutPlanDaysInAWeek;

    @SerializedName("WorkoutPlanGoal")
    private String workoutPlanGoal;

    @SerializedName("WorkoutPlanId")
    private String workoutPlanId;

    @SerializedName("WorkoutPlanLevel")
    private String workoutPlanLevel;

    /**
     * Only the WorkoutPlanName key fills this field, unlike WODaysDO, which also accepts PlanName.
     */
    @SerializedName("WorkoutPlanName")
    private String workoutPlanName;

    @SerializedName("WorkoutPlanTotalDays")
    private String workoutPlanTotalDays;

    public String getCreatedDate() {
        return createdDate;
    }

    public String getDp() {
        return dp;
    }

    public String getIsCreatedByGym() {
        return isCreatedByGym;
    }

    public String getTrainerId() {
        return trainerId;
    }

    public String getTrainerName() {
        return trainerName;
    }

    public String getWoPlanImage() {
        return woPlanImage;
    }

    public String getWorkoutPlanDaysInAWeek() {
        return workoutPlanDaysInAWeek;
    }

    public String getWorkoutPlanGoal() {
        return workoutPlanGoal;
    }

    public String getWorkoutPlanId() {
        return workoutPlanId;
    }

    public String getWorkoutPlanLevel() {
        return workoutPlanLevel;
    }

    public String getWorkoutPlanName() {
        return workoutPlanName;
    }

    public String getWorkoutPlanTotalDays() {
        return workoutPlanTotalDays;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setDp(String dp) {
        this.dp = dp;
    }

    public void setIsCreatedByGym(String isCreatedByGym) {
        this.isCreatedByGym = isCreatedByGym;
    }

    public void setTrainerId(String trainerId) {
        this.trainerId = trainerId;
    }

    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }

    public void setWoPlanImage(String woPlanImage) {
        this.woPlanImage = woPlanImage;
    }

    public void setWorkoutPlanDaysInAWeek(String workoutPlanDaysInAWeek) {
        this.workoutPlanDaysInAWeek = workoutPlanDaysInAWeek;
    }

    public void setWorkoutPlanGoal(String workoutPlanGoal) {
        this.workoutPlanGoal = workoutPlanGoal;
    }

    public void setWorkoutPlanId(String workoutPlanId) {
        this.workoutPlanId = workoutPlanId;
    }

    public void setWorkoutPlanLevel(String workoutPlanLevel) {
        this.workoutPlanLevel = workoutPlanLevel;
    }

    public void setWorkoutPlanName(String workoutPlanName) {
        this.workoutPlanName = workoutPlanName;
    }

    public void setWorkoutPlanTotalDays(String workoutPlanTotalDays) {
        this.workoutPlanTotalDays = workoutPlanTotalDays;
    }
}
