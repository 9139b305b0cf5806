/*
 * Holds an exercise-list reply parsed by Gson: the check-in id and time, the workouts, promotions,
 * applied and available filters, body-part filters, round names, display flags, day notes, and an
 * assessment image with its body part. It implements Serializable along with its inner RoundInfo,
 * so an instance can go through Java serialization only if every object it holds is serializable
 * too. String flags default to "0", "1" or "HORIZONTAL", so omitted keys don't leave null.
 */
package com.zaldeto.arccustomerapp.model.workout;

import com.zaldeto.arccustomerapp.model.fitnesscenter.PromotionalDO;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ExercisesDO implements Serializable {

    /**
     * The key here is "CheckInId", while BaseWorkoutDO and the checkout classes read
     * "CheckedInId".
     */
    @SerializedName("CheckInId")
    private String checkInId;
    @SerializedName("CheckinTime")
    private String checkInTime;

    /**
     * Same key set as BodyPartWiseWorkoutsDO: any of the four names fills this list on reading,
     * and writing uses "Workouts".
     */
    @SerializedName(value = "Workouts", alternate = {"Exercise List", "CustomerWorkoutData", "CustomerWorkoutExercise"})
    private List<WorkoutDO> workouts = null;
    /**
     * No initializer, so it is null when "Promotions" is absent.
     */
    @SerializedName("Promotions")
    private List<PromotionalDO> promotions;

    /**
     * The applied and available filters are each a single string here, while the body-part filters
     * below are a parsed BodyPartDO list.
     */
    @SerializedName("AppliedFilters")
    private String appliedFilters = "";
    @SerializedName("Filters")
    private String filters = "";
    /**
     * Flag defaults differ: "1" here, "0" for canAutoPlay below, and "HORIZONTAL" for the view
     * type.
     */
    @SerializedName("CanViewExerciseDetails")
    private String canViewExerciseDetails = "1";
    @SerializedName("ExerciseViewType")
    private String exerciseViewType = "HORIZONTAL";

    @SerializedName("AppliedBodyPartFilters")
    private String appliedBodyPartFilters = "";

    /**
     * Null when the key is absent; each entry carries its own bodyPartSelected flag.
     */
    @SerializedName("BodyPartFilters")
    private List<BodyPartDO> bodyPartFilters = null;

    /**
     * The only public field, so callers can read or replace it directly as well as through its
     * accessors.
     */
    @SerializedName("RoundInfo")
    public List<RoundInfo> exerciseRoundInfoList = null;

    @SerializedName("CanAutoPlay")
    private String canAutoPlay = "0";

    @SerializedName("DayNotes")
    private String dayNotes = "";

    /**
     * The image and the body part id default to "", so an absent assessment shows up as two empty
     * strings rather than null.
     */
    @SerializedName("AssessmentImage")
    private String assessmentImage = "";

    @SerializedName("AssessmentBodyPartId")
    private String assessmentBodyPartId = "";

    public String getAppliedBodyPartFilters() {
        return appliedBodyPartFilters;
    }

    public String getAppliedFilters() {
        return appliedFilters;
    }

    public String getAssessmentBodyPartId() {
        return assessmentBodyPartId;
    }

    public String getAssessmentImage() {
        return assessmentImage;
    }

    public List<BodyPartDO> getBodyPartFilters() {
        return bodyPartFilters;
    }

    public String getCanAutoPlay() {
        return canAutoPlay;
    }

    public String getCanViewExerciseDetails() {
        return canViewExerciseDetails;
    }

    public String getCheckInId() {
        return checkInId;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public String getDayNotes() {
        return dayNotes;
    }

    public List<RoundInfo> getExerciseRoundInfoList() {
        return exerciseRoundInfoList;
    }

    public String getExerciseViewType() {
        return exerciseViewType;
    }

    public String getFilters() {
        return filters;
    }

    public List<PromotionalDO> getPromotions() {
        return promotions;
    }

    public List<WorkoutDO> getWorkouts() {
        return workouts;
    }

    public void setAppliedBodyPartFilters(String appliedBodyPartFilters) {
        this.appliedBodyPartFilters = appliedBodyPartFilters;
    }

    public void setAppliedFilters(String appliedFilters) {
        this.appliedFilters = appliedFilters;
    }

    public void setAssessmentBodyPartId(String assessmentBodyPartId) {
        this.assessmentBodyPartId = assessmentBodyPartId;
    }

    public void setAssessmentImage(String assessmentImage) {
        this.assessmentImage = assessmentImage;
    }

    public void setBodyPartFilters(List<BodyPartDO> bodyPartFilters) {
        this.bodyPartFilters = bodyPartFilters;
    }

    public void setCanAutoPlay(String canAutoPlay) {
        this.canAutoPlay = canAutoPlay;
    }

    public void setCanViewExerciseDetails(String canViewExerciseDetails) {
        this.canViewExerciseDetails = canViewExerciseDetails;
    }

    public void setCheckInId(String checkInId) {
        this.checkInId = checkInId;
    }

    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    public void setDayNotes(String dayNotes) {
        this.dayNotes = dayNotes;
    }

    public void setExerciseRoundInfoList(List<RoundInfo> exerciseRoundInfoList) {
        this.exerciseRoundInfoList = exerciseRoundInfoList;
    }

    public void setExerciseViewType(String exerciseViewType) {
        this.exerciseViewType = exerciseViewType;
    }

    public void setFilters(String filters) {
        this.filters = filters;
    }

    public void setPromotions(List<PromotionalDO> promotions) {
        this.promotions = promotions;
    }

    public void setWorkouts(List<WorkoutDO> workouts) {
        this.workouts = workouts;
    }

    /**
     * Non-static inner class that is Serializable, so serializing a RoundInfo also writes its
     * enclosing ExercisesDO through its hidden outer reference.
     */
    public class RoundInfo implements Serializable {
        @SerializedName("RoundName")
        private String roundName;

        public String getRoundName() {
            return roundName;
        }

        public void setRoundName(String roundName) {
            this.roundName = roundName;
        }
    }
}
