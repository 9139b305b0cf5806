/*
 * Wraps a personal-record reply for Gson: a list of RecordsDO under the JSON key PersonalRecord,
 * plus a TotalCount string. Each RecordsDO carries one exercise's record as text: names and ids,
 * the body part with a color code, the date, and totals for weight, RM, volume, time, calories and
 * distance. Several getters are named differently from the fields they read, so check the return
 * statement before relying on a getter's name.
 */
package com.zaldeto.arccustomerapp.model.workout.logs;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PersonalRecordDO {

    /**
     * Null, not empty, when the PersonalRecord key is missing, so check it before iterating.
     */
    @SerializedName("PersonalRecord")
    private List<RecordsDO> records = null;

    /**
     * Stored as text; a JSON number is kept as its digits, so callers must parse it before doing
     * arithmetic.
     */
    @SerializedName("TotalCount")
    private String totalCount;

    public List<RecordsDO> getRecords() {
        return records;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setRecords(List<RecordsDO> records) {
        this.records = records;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * A non-static inner class, so each instance refers to an enclosing PersonalRecordDO.
     */
    public class RecordsDO {

        @SerializedName("ExerciseId")
        private String exerciseId;

        @SerializedName("ExerciseName")
        private String exerciseName;

        @SerializedName("CategoryId")
        private String categoryId;

        @SerializedName("CategoryName")
        private String categoryName;

        @SerializedName("ExtraMessage")
        private String extraMessage;

        /**
         * Reads the TotalRM field. The getter is spelled getTotalRm, while the setter is spelled
         * setTotalRM.
         */
        public String getTotalRm() {
            return totalRM;
        }

        public void setTotalRM(String totalRM) {
            this.totalRM = totalRM;
        }

        @SerializedName("TotalRM")
        private String totalRM;

        /**
         * The body part id and name arrive as separate strings, and the name is read through
         * getBodyPart.
         */
        public String getBodyPartId() {
            return bodyPartId;
        }

        public void setBodyPartId(String bodyPartId) {
            this.bodyPartId = bodyPartId;
        }

        @SerializedName("BodyPartId")
        private String bodyPartId;

        public void setBodyPartName(String bodyPartName) {
            this.bodyPartName = bodyPartName;
        }

        @SerializedName("BodyPartName")
        private String bodyPartName;

        /**
         * Returns the TotalWeight value unchanged; no unit conversion happens here.
         */
        public String getTotalKg() {
            return totalWeight;
        }

        public void setTotalWeight(String totalWeight) {
            this.totalWeight = totalWeight;
        }

        @SerializedName("TotalWeight")
        private String totalWeight;

        public void setBodyPartColorCode(String bodyPartColorCode) {
            this.bodyPartColorCode = bodyPartColorCode;
        }

        @SerializedName("BodyPartColorCode")
        private String bodyPartColorCode;

        public void setRecordedDate(String recordedDate) {
            this.recordedDate = recordedDate;
        }

        @SerializedName("RecordedDate")
        private String recordedDate;

        @SerializedName("TotalVolume")
        private String totalVolume;

        @SerializedName("TotalTime")
        private String totalTime;

        @SerializedName("LogOnlyTime")
        private String logOnlyTime;

        /**
         * These two fields start with a capital letter, so their setters below assign them without
         * this. The JSON keys still come from the annotations.
         */
        @SerializedName("TotalCalories")
        private String TotalCalories;

        @SerializedName("TotalDistance")
        private String TotalDistance;

        public String getTotalCalories() {
            return TotalCalories;
        }

        public String getTotalDistance() {
            return TotalDistance;
        }


        public void setTotalTime(String totalTime) {
            this.totalTime = totalTime;
        }

        public void setLogOnlyTime(String logOnlyTime) {
            this.logOnlyTime = logOnlyTime;
        }

        public String getTotalTime() {
            return totalTime;
        }

        public String getLogOnlyTime() {
            return logOnlyTime;
        }

        public String getExerciseId() {
            return exerciseId;
        }

        public void setExerciseId(String exerciseId) {
            this.exerciseId = exerciseId;
        }

        public String getExerciseName() {
            return exerciseName;
        }

        public void setExerciseName(String exerciseName) {
            this.exerciseName = exerciseName;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        /**
         * Returns the ExtraMessage field; only the setter keeps the field's name.
         */
        public String getMessage() {
            return extraMessage;
        }

        public void setExtraMessage(String extraMessage) {
            this.extraMessage = extraMessage;
        }

        /**
         * getColorCode, getBodyPart and getDate return BodyPartColorCode, BodyPartName and
         * RecordedDate. Those three fields have setters but no getter that matches their names.
         */
        public String getColorCode() {
            return bodyPartColorCode;
        }

        public String getBodyPart() {
            return bodyPartName;
        }

        public String getDate() {
            return recordedDate;
        }

        public String getTotalVolume() {
            return totalVolume;
        }

        public void setTotalVolume(String totalVolume) {
            this.totalVolume = totalVolume;
        }

        public void setTotalCalories(String totalCalories) {
            TotalCalories = totalCalories;
        }

        public void setTotalDistance(String totalDistance) {
            TotalDistance = totalDistance;
        }

    }

}
