/*
 * Holds one logged set as Gson reads it, all as strings: counts, weight, time, distance and
 * calories with their units, pace, speed, secondary time and distance, set type, a PR flag and
 * ids. Every field starts as an empty string, so a key missing from the JSON leaves "" rather than
 * null, and in that case callers can test isEmpty() without a null check. A key sent as JSON null
 * still overwrites the default with null, because Gson assigns null to non-primitive fields.
 */
package com.zaldeto.arccustomerapp.model.workout.logs;

import com.google.gson.annotations.SerializedName;

public class SetLogDO {

    /**
     * The getters come before the fields they read. Each one returns the stored string as it is,
     * with no parsing or unit handling.
     */
    @SerializedName("Time")
    private String time = "";

    public String getTime() {
        return time;
    }

    public String getReps() {
        return reps;
    }

    public String getSets() {
        return sets;
    }

    public String getPoundage() {
        return poundage;
    }

    public String getPoundageUnit() {
        return poundageUnit;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public String getTimeUnit() {
        return timeUnit;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getDistance() {
        return distance;
    }

    public String getDistanceUnit() {
        return distanceUnit;
    }

    public String getCalories() {
        return calories;
    }

    public String getCaloriesUnit() {
        return caloriesUnit;
    }

    public String getIsPr() {
        return isPr;
    }

    public String getSetId() {
        return setId;
    }

    public String getExerciseName() {
        return exerciseName;
    }

    public void setExerciseName(String exerciseName) {
        this.exerciseName = exerciseName;
    }

    public String getSecondayTime() {
        return secondayTime;
    }

    public String getSecondayTimeUnits() {
        return secondayTimeUnits;
    }

    public String getPace() {
        return pace;
    }

    public String getSpeedValue() {
        return speedValue;
    }

    public String getSecondaryDistance() {
        return secondaryDistance;
    }

    public String getSecondaryDistanceUnits() {
        return secondaryDistanceUnits;
    }

    public String getSetType() {
        return setType;
    }

    /**
     * Reps and sets are text, and "" means the key was absent. Integer.parseInt on "" throws
     * NumberFormatException, so check for empty input before doing numeric work.
     */
    @SerializedName("Reps")
    private String reps = "";
    @SerializedName("Sets")
    private String sets = "";
    @SerializedName("Poundage")
    private String poundage = "";
    @SerializedName("PoundageUnit")
    private String poundageUnit = "";
    @SerializedName("RecordDate")
    private String recordDate = "";
    @SerializedName("TimeUnit")
    private String timeUnit = "";
    @SerializedName("RecordId")
    private String recordId = "";
    @SerializedName("Distance")
    private String distance = "";
    /**
     * The JSON key is plural, DistanceUnits, while the field and its accessors are singular. The
     * same split holds for CaloriesUnits below.
     */
    @SerializedName("DistanceUnits")
    private String distanceUnit = "";
    @SerializedName("Calories")
    private String calories = "";
    @SerializedName("CaloriesUnits")
    private String caloriesUnit = "";
    /**
     * The PR marker is a string, so its value is compared as text rather than as a boolean.
     */
    @SerializedName("IsPR")
    private String isPr = "";
    /**
     * Filled from CustomerWorkoutSetId; the accessors call it setId.
     */
    @SerializedName("CustomerWorkoutSetId")
    private String setId = "";
    @SerializedName("ExerciseName")
    private String exerciseName = "";

    /**
     * The field, the key and the accessors all keep the spelling Seconday. The annotation string
     * must match the server key exactly, so leave it unchanged when renaming the Java field.
     */
    @SerializedName("SecondayTime")
    private String secondayTime = "";

    @SerializedName("SecondayTimeUnits")
    private String secondayTimeUnits = "";

    @SerializedName("Pace")
    private String pace = "";

    @SerializedName("SpeedValue")
    private String speedValue = "";

    @SerializedName("SecondaryDistance")
    private String secondaryDistance = "";

    @SerializedName("SecondaryDistanceUnits")
    private String secondaryDistanceUnits = "";

    @SerializedName("SetType")
    private String setType = "";

    /**
     * Setters accept null and store it, which removes the empty-string default that the getters
     * otherwise guarantee.
     */
    public void setTime(String time) {
        this.time = time;
    }

    public void setReps(String reps) {
        this.reps = reps;
    }

    public void setSets(String sets) {
        this.sets = sets;
    }

    public void setPoundage(String poundage) {
        this.poundage = poundage;
    }

    public void setPoundageUnit(String poundageUnit) {
        this.poundageUnit = poundageUnit;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public void setTimeUnit(String timeUnit) {
        this.timeUnit = timeUnit;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDistanceUnit(String distanceUnit) {
        this.distanceUnit = distanceUnit;
    }

    public void setCalories(String calories) {
        this.calories = calories;
    }

    public void setCaloriesUnit(String caloriesUnit) {
        this.caloriesUnit = caloriesUnit;
    }

    public void setIsPr(String isPr) {
        this.isPr = isPr;
    }

    public void setSetId(String setId) {
        this.setId = setId;
    }

    public void setSecondayTime(String secondayTime) {
        this.secondayTime = secondayTime;
    }

    public void setSecondayTimeUnits(String secondayTimeUnits) {
        this.secondayTimeUnits = secondayTimeUnits;
    }

    public void setPace(String pace) {
        this.pace = pace;
    }

    public void setSpeedValue(String speedValue) {
        this.speedValue = speedValue;
    }

    public void setSecondaryDistance(String secondaryDistance) {
        this.secondaryDistance = secondaryDistance;
    }

    public void setSecondaryDistanceUnits(String secondaryDistanceUnits) {
        this.secondaryDistanceUnits = secondaryDistanceUnits;
    }

    public void setSetType(String setType) {
        this.setType = setType;
    }
}
