/*
 * Holds one exercise's log screen data as Gson reads it from JSON: the sets recorded earlier and
 * in the current entry as SetLogDO lists, the unit choices for time, weight, distance and
 * calories, the exercise's details, check-in and date strings, totals, and a list of BlogsDO
 * items. Each field is bound to a JSON key by its @SerializedName annotation, so the key decides
 * what is filled, not the Java name. Nested classes model the unit entries and the exercise
 * details. Nothing here validates or converts values; callers read the raw strings and lists
 * through the accessors.
 */
package com.zaldeto.arccustomerapp.model.workout.logs;

import com.zaldeto.arccustomerapp.model.home.BlogsDO;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ExercisesLogDO {

    /**
     * This list has no default, so it stays null until a PreviousRecordLogs key is read, and
     * callers must check for null before iterating. The same holds for timeUnits, poundageUnits
     * and currentRecordLogs below.
     */
    @SerializedName("PreviousRecordLogs")
    private List<SetLogDO> previousRecordLogs = null;

    /**
     * Returns the stored list itself, so a caller that edits it changes this object's state.
     */
    public List<TimeUnit> getTimeUnits() {
        return timeUnits;
    }

    @SerializedName("TimeUnits")
    private List<TimeUnit> timeUnits = null;
    @SerializedName("PoundageUnits")
    private List<PoundageUnit> poundageUnits = null;
    @SerializedName("CurrentRecordLogs")
    private List<SetLogDO> currentRecordLogs = null;
    /**
     * Unlike the four lists above, distanceUnits and caloriesUnits start as empty lists, so a
     * reply without the key leaves an empty list rather than null. An explicit JSON null, or
     * passing null to the setter, still replaces it with null.
     */
    @SerializedName("DistanceUnits")
    private List<DistanceUnit> distanceUnits = new ArrayList<>();
    @SerializedName("CaloriesUnits")
    private List<CaloriesUnit> caloriesUnits = new ArrayList<>();
    /**
     * Kept as text even where the JSON value is a boolean or a number, because Gson's string
     * adapter stores such values as their text, so true arrives as "true". These three fields have
     * no accessor in this class and are filled only by Gson through reflection.
     */
    @SerializedName("isCheckedIn")
    private String isCheckedIn;
    @SerializedName("CheckedInId")
    private String checkedInId;
    @SerializedName("CheckinTime")
    private String checkInTime;
    @SerializedName("LogOnlyTime")
    private String logOnlyTime;
    @SerializedName("RecordedDate")
    private String recordedDate;
    /**
     * The Java name differs from the JSON key LastCheckInDate. Renaming the field does no harm,
     * but changing the annotation string changes which key is read.
     */
    @SerializedName("LastCheckInDate")
    private String lastDate ;
    /**
     * Null when the reply has no ExerciseDetails object.
     */
    @SerializedName("ExerciseDetails")
    private ExerciseDetails exerciseDetails;

    /**
     * This field has no initializer, so it stays null when the key is absent. setSponsoredFeed
     * lets code attach a feed after parsing.
     */
    @SerializedName("SponsoredFeed")
    private List<BlogsDO> sponsoredFeed;

    public List<SetLogDO> getPreviousRecordLogs() {
        return previousRecordLogs;
    }

    public List<PoundageUnit> getPoundageUnits() {
        return poundageUnits;
    }

    public List<SetLogDO> getCurrentRecordLogs() {
        return currentRecordLogs;
    }

    public List<DistanceUnit> getDistanceUnits() {
        return distanceUnits;
    }

    public List<CaloriesUnit> getCaloriesUnits() {
        return caloriesUnits;
    }

    public ExerciseDetails getExerciseDetails() {
        return exerciseDetails;
    }

    public String getRecordedDate() {
        return recordedDate;
    }

    public String getLastDate() {
        return lastDate;
    }

    public String getLogOnlyTime() {
        return logOnlyTime;
    }

    public void setSponsoredFeed(List<BlogsDO> sponsoredFeed) {
        this.sponsoredFeed = sponsoredFeed;
    }

    public List<BlogsDO> getSponsoredFeed() {
        return sponsoredFeed;
    }

    /**
     * Setters store the given reference without copying it, so later edits through the caller's
     * list show up here. They also accept null.
     */
    public void setPreviousRecordLogs(List<SetLogDO> previousRecordLogs) {
        this.previousRecordLogs = previousRecordLogs;
    }

    public void setPoundageUnits(List<PoundageUnit> poundageUnits) {
        this.poundageUnits = poundageUnits;
    }

    public void setCurrentRecordLogs(List<SetLogDO> currentRecordLogs) {
        this.currentRecordLogs = currentRecordLogs;
    }

    public void setDistanceUnits(List<DistanceUnit> distanceUnits) {
        this.distanceUnits = distanceUnits;
    }

    public void setCaloriesUnits(List<CaloriesUnit> caloriesUnits) {
        this.caloriesUnits = caloriesUnits;
    }

    public void setExerciseDetails(ExerciseDetails exerciseDetails) {
        this.exerciseDetails = exerciseDetails;
    }

    public void setRecordedDate(String recordedDate) {
        this.recordedDate = recordedDate;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }

    public void setLogOnlyTime(String logOnlyTime) {
        this.logOnlyTime = logOnlyTime;
    }

    public void setTimeUnits(List<TimeUnit> timeUnits) {
        this.timeUnits = timeUnits;
    }
    /**
     * These fields are declared among the methods, but Gson binds fields by annotation, so their
     * place in the class has no effect on parsing. The totals are strings, and the caller must
     * parse them.
     */
    @SerializedName("TotalWeight")
    private String totalWeight;

    public String getTotalRM() {
        return totalRM;
    }

    public void setTotalRM(String totalRM) {
        this.totalRM = totalRM;
    }

    @SerializedName("TotalRM")
    private String totalRM;

    public String getTotalWeight() {
        return totalWeight;
    }

    public void setTotalWeight(String totalWeight) {
        this.totalWeight = totalWeight;
    }

    /**
     * One name/value choice for a calories unit. Like the other nested unit classes, it is a
     * non-static inner class, so each instance holds a reference to an enclosing ExercisesLogDO.
     * Code outside must create one with outer.new CaloriesUnit().
     */
    public class CaloriesUnit {

        @SerializedName("UnitName")
        private String unitName;
        @SerializedName("UnitValue")
        private String unitValue;

        public String getUnitName() {
            return unitName;
        }

        public String getUnitValue() {
            return unitValue;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public void setUnitValue(String unitValue) {
            this.unitValue = unitValue;
        }
    }

    /**
     * Same UnitName/UnitValue shape as CaloriesUnit, used for the DistanceUnits list.
     */
    public class DistanceUnit {

        @SerializedName("UnitName")
        private String unitName;
        @SerializedName("UnitValue")
        private String unitValue;

        public String getUnitName() {
            return unitName;
        }

        public String getUnitValue() {
            return unitValue;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public void setUnitValue(String unitValue) {
            this.unitValue = unitValue;
        }
    }

    /**
     * Same shape, used for the PoundageUnits list.
     */
    public class PoundageUnit {

        @SerializedName("UnitName")
        private String unitName;
        @SerializedName("UnitValue")
        private String unitValue;

        public String getUnitName() {
            return unitName;
        }

        public String getUnitValue() {
            return unitValue;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public void setUnitValue(String unitValue) {
            this.unitValue = unitValue;
        }
    }

    /**
     * Same shape, used for the TimeUnits list returned by getTimeUnits.
     */
    public class TimeUnit {

        @SerializedName("UnitName")
        private String unitName;
        @SerializedName("UnitValue")
        private String unitValue;

        public String getUnitName() {
            return unitName;
        }

        public String getUnitValue() {
            return unitValue;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public void setUnitValue(String unitValue) {
            this.unitValue = unitValue;
        }
    }

    /**
     * Holds the identifiers, name, type, sequence and body part of the logged exercise, plus an
     * ExerciseGif string, all as text. The ids stay strings, so a numeric comparison needs parsing
     * by the caller.
     */
    public class ExerciseDetails {

        @SerializedName("CustomerWorkoutId")
        private String customerWorkoutId;
        @SerializedName("CustomerWorkoutExerciseId")
        private String customerWorkoutExerciseId;
        @SerializedName("CustomerWorkoutExercise")
        private String customerWorkoutExercise;
        @SerializedName("CustomerWorkoutExerciseType")
        private String customerWorkoutExerciseType;
        @SerializedName("CustomerWorkoutSequence")
        private String customerWorkoutSequence;
        @SerializedName("CustomerWorkoutExerciseBodyPart")
        private String customerWorkoutExerciseBodyPart;
        @SerializedName("CustomerWorkoutExerciseBodyPartId")
        private String customerWorkoutExerciseBodyPartId;
        @SerializedName("ExerciseGif")
        private String exerciseGif;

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
    }

}
