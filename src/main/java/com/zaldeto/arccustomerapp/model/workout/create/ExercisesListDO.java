/*
 * Models a Gson-parsed exercise listing: applied filters, available filters and a total count as
 * strings, plus the entries under the "Exercise List" key. Each ExerciseList entry reuses many of
 * the customer-workout JSON keys that WorkoutDO reads. It adds an added flag, a log-only-time
 * value and a single-exercise flag, all kept as strings.
 */
package com.zaldeto.arccustomerapp.model.workout.create;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ExercisesListDO implements Serializable {

    @SerializedName("AppliedFilters")
    private String appliedFilters = "";
    @SerializedName("Filters")
    private String filters = "";

    @SerializedName("TotalCount")
    private String totalCount = "0";


    /**
     * The JSON key contains a space and must match exactly. The field is public and null by
     * default, so a response without the key leaves getExerciseList returning null rather than an
     * empty list. Callers can also assign the field directly, bypassing the setter.
     */
    @SerializedName("Exercise List")
    public ArrayList<ExerciseList> exerciseList = null;


    public String getAppliedFilters() {
        return appliedFilters;
    }

    public ArrayList<ExerciseList> getExerciseList() {
        return exerciseList;
    }

    public String getFilters() {
        return filters;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setAppliedFilters(String appliedFilters) {
        this.appliedFilters = appliedFilters;
    }

    public void setExerciseList(ArrayList<ExerciseList> exerciseList) {
        this.exerciseList = exerciseList;
    }

    public void setFilters(String filters) {
        this.filters = filters;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * ExerciseList is a non-static inner class, so each instance holds an implicit reference to an
     * enclosing ExercisesListDO. Creating one in Java needs an outer instance, as in outer.new
     * ExerciseList(). Java serialization of an entry also writes that enclosing object, which is
     * why the outer class must stay Serializable.
     */
    public class ExerciseList implements Serializable{

        @SerializedName("CustomerWorkoutDay")
        public String customerWorkoutDay;

        @SerializedName("CustomerWorkoutDayCount")
        public String customerWorkoutDayCount;

        @SerializedName("CustomerWorkoutExercise")
        public String customerWorkoutExercise;

        @SerializedName("CustomerWorkoutExerciseBodyPart")
        public String customerWorkoutExerciseBodyPart;

        @SerializedName("CustomerWorkoutExerciseBodyPartId")
        public String customerWorkoutExerciseBodyPartId;

        @SerializedName("CustomerWorkoutExerciseId")
        public String customerWorkoutExerciseId;

        @SerializedName("CustomerWorkoutExerciseReps")
        public String customerWorkoutExerciseReps;

        @SerializedName("CustomerWorkoutExerciseSets")
        public String customerWorkoutExerciseSets;

        @SerializedName("CustomerWorkoutExerciseTime")
        public String customerWorkoutExerciseTime ;

        @SerializedName("CustomerWorkoutExerciseType")
        public String customerWorkoutExerciseType;

        @SerializedName("CustomerWorkoutId")
        public String customerWorkoutId;

        @SerializedName("CustomerWorkoutSequence")
        public String customerWorkoutSequence;

        @SerializedName("ExerciseGif")
        public String exerciseGif;

        /**
         * Kept as text; nothing in this class interprets its value.
         */
        @SerializedName("IsAdded")
        public String isAdded;

        /**
         * Unlike the PascalCase keys around it, this key is lowercase "logOnlyTime", and the field
         * defaults to "0" when the key is absent.
         */
        @SerializedName("logOnlyTime")
        public String logOnlyTime = "0" ;

        /**
         * Uses the same "IsSingleExercise" key as WorkoutDO, and is likewise kept as a string
         * rather than a boolean.
         */
        @SerializedName("IsSingleExercise")
        public String isSingleExercise ;


        /**
         * The fields are public, so these getters and setters and direct field access all read and
         * write the same storage; neither path adds a default or a check.
         */
        public String getCustomerWorkoutDay() {
            return customerWorkoutDay;
        }

        public String getCustomerWorkoutDayCount() {
            return customerWorkoutDayCount;
        }

        public String getCustomerWorkoutExercise() {
            return customerWorkoutExercise;
        }

        public String getCustomerWorkoutExerciseBodyPart() {
            return customerWorkoutExerciseBodyPart;
        }

        public String getCustomerWorkoutExerciseBodyPartId() {
            return customerWorkoutExerciseBodyPartId;
        }

        public String getCustomerWorkoutExerciseId() {
            return customerWorkoutExerciseId;
        }

        public String getCustomerWorkoutExerciseReps() {
            return customerWorkoutExerciseReps;
        }

        public String getCustomerWorkoutExerciseSets() {
            return customerWorkoutExerciseSets;
        }

        public String getCustomerWorkoutExerciseTime() {
            return customerWorkoutExerciseTime;
        }

        public String getCustomerWorkoutExerciseType() {
            return customerWorkoutExerciseType;
        }

        public String getCustomerWorkoutId() {
            return customerWorkoutId;
        }

        public String getCustomerWorkoutSequence() {
            return customerWorkoutSequence;
        }

        public String getExerciseGif() {
            return exerciseGif;
        }

        public String getIsAdded() {
            return isAdded;
        }

        public String getIsSingleExercise() {
            return isSingleExercise;
        }

        public String getLogOnlyTime() {
            return logOnlyTime;
        }

        public void setCustomerWorkoutDay(String customerWorkoutDay) {
            this.customerWorkoutDay = customerWorkoutDay;
        }

        public void setCustomerWorkoutDayCount(String customerWorkoutDayCount) {
            this.customerWorkoutDayCount = customerWorkoutDayCount;
        }

        public void setCustomerWorkoutExercise(String customerWorkoutExercise) {
            this.customerWorkoutExercise = customerWorkoutExercise;
        }

        public void setCustomerWorkoutExerciseBodyPart(String customerWorkoutExerciseBodyPart) {
            this.customerWorkoutExerciseBodyPart = customerWorkoutExerciseBodyPart;
        }

        public void setCustomerWorkoutExerciseBodyPartId(String customerWorkoutExerciseBodyPartId) {
            this.customerWorkoutExerciseBodyPartId = customerWorkoutExerciseBodyPartId;
        }

        public void setCustomerWorkoutExerciseId(String customerWorkoutExerciseId) {
            this.customerWorkoutExerciseId = customerWorkoutExerciseId;
        }

        public void setCustomerWorkoutExerciseReps(String customerWorkoutExerciseReps) {
            this.customerWorkoutExerciseReps = customerWorkoutExerciseReps;
        }

        public void setCustomerWorkoutExerciseSets(String customerWorkoutExerciseSets) {
            this.customerWorkoutExerciseSets = customerWorkoutExerciseSets;
        }

        public void setCustomerWorkoutExerciseTime(String customerWorkoutExerciseTime) {
            this.customerWorkoutExerciseTime = customerWorkoutExerciseTime;
        }

        public void setCustomerWorkoutExerciseType(String customerWorkoutExerciseType) {
            this.customerWorkoutExerciseType = customerWorkoutExerciseType;
        }

        public void setCustomerWorkoutId(String customerWorkoutId) {
            this.customerWorkoutId = customerWorkoutId;
        }

        public void setCustomerWorkoutSequence(String customerWorkoutSequence) {
            this.customerWorkoutSequence = customerWorkoutSequence;
        }

        public void setExerciseGif(String exerciseGif) {
            this.exerciseGif = exerciseGif;
        }

        public void setIsAdded(String isAdded) {
            this.isAdded = isAdded;
        }

        public void setIsSingleExercise(String isSingleExercise) {
            this.isSingleExercise = isSingleExercise;
        }

        public void setLogOnlyTime(String logOnlyTime) {
            this.logOnlyTime = logOnlyTime;
        }
    }
}
