/*
 * Describes a workout plan assigned to a customer, as Gson deserializes it: plan identity and
 * name, trainer, assignment and check-in times, notes, a PDF link and a list of per-day entries
 * held in the inner DaysObject class. Every scalar arrives as a String, including the
 * created-by-gym flag and the day counts, so callers parse them as needed. Plan id, notes and PDF
 * URL default to empty strings when their keys are absent, while the other strings and the day
 * list stay null. Each DaysObject carries one day's workout names, weekday, body part ids and
 * notes, plus a position set locally.
 */
package com.zaldeto.arccustomerapp.model.workout;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WODaysDO {
    @SerializedName("AssignedDate")
    private String assignedDate;

    @SerializedName("CheckinTime")
    private String checkinTime;

    @SerializedName("CheckinTimeFormated")
    private String checkinTimeFormated;

    @SerializedName("DisplayPicture")
    private String dp;

    @SerializedName("IsCreatedByGym")
    private String isCreatedByGym;

    /**
     * Gson fills planName from either PlanName or WorkoutPlanName, so both payload shapes map
     * here, and if both keys appear the one read last wins.
     */
    @SerializedName(value = "PlanName",alternate ={"WorkoutPlanName"})
    private String planName;

    @SerializedName("TrainerId")
    private String trainerId;

    @SerializedName("TrainerName")
    private String trainerName;

    @SerializedName("WorkoutPlanId")
    private String planId ="";

    @SerializedName("Notes")
    private String notes ="";

    @SerializedName("PDFUrl")
    private String pdfUrl ="";

    /**
     * Null until set or deserialized, so callers must check it before iterating, and the getter
     * returns this same list instance.
     */
    @SerializedName("CustomerWorkoutData")
    private List<DaysObject> customerWorkoutData  = null;

    public String getAssignedDate() {
        return assignedDate;
    }

    public String getCheckinTime() {
        return checkinTime;
    }

    public String getCheckinTimeFormated() {
        return checkinTimeFormated;
    }

    public List<DaysObject> getCustomerWorkoutData() {
        return customerWorkoutData;
    }

    public String getDp() {
        return dp;
    }

    public String getIsCreatedByGym() {
        return isCreatedByGym;
    }

    public String getNotes() {
        return notes;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getPlanId() {
        return planId;
    }

    public String getPlanName() {
        return planName;
    }

    public String getTrainerId() {
        return trainerId;
    }

    public String getTrainerName() {
        return trainerName;
    }

    public void setAssignedDate(String assignedDate) {
        this.assignedDate = assignedDate;
    }

    public void setCheckinTime(String checkinTime) {
        this.checkinTime = checkinTime;
    }

    public void setCheckinTimeFormated(String checkinTimeFormated) {
        this.checkinTimeFormated = checkinTimeFormated;
    }

    public void setCustomerWorkoutData(List<DaysObject> customerWorkoutData) {
        this.customerWorkoutData = customerWorkoutData;
    }

    public void setDp(String dp) {
        this.dp = dp;
    }

    public void setIsCreatedByGym(String isCreatedByGym) {
        this.isCreatedByGym = isCreatedByGym;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setTrainerId(String trainerId) {
        this.trainerId = trainerId;
    }

    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing WODaysDO, and code
     * outside that class creates one as outer.new DaysObject().
     */
    public class DaysObject{
        @SerializedName("CustomerWorkoutNames")
        private String customerWorkoutNames;

        @SerializedName("DayOfWeek")
        private String dayOfWeek;

        @SerializedName("DayOfWeekValue")
        private String dayOfWeekValue;

        @SerializedName("DaysCount")
        private String daysCount;

        /**
         * Gson reads the BodyPartIds key into this field as a single string, and nothing here
         * splits any list it contains.
         */
        @SerializedName("BodyPartIds")
        private String ids;

        /**
         * Public and also reachable through getNotes and setNotes, so direct writes bypass the
         * setter.
         */
        @SerializedName("DayNotes")
        public String notes ="";

        public int dayPos = 0;

        public String getCustomerWorkoutNames() {
            return customerWorkoutNames;
        }

        public String getDayOfWeek() {
            return dayOfWeek;
        }

        public String getDayOfWeekValue() {
            return dayOfWeekValue;
        }

        public int getDayPos() {
            return dayPos;
        }

        public String getDaysCount() {
            return daysCount;
        }

        public String getIds() {
            return ids;
        }

        public String getNotes() {
            return notes;
        }

        public void setCustomerWorkoutNames(String customerWorkoutNames) {
            this.customerWorkoutNames = customerWorkoutNames;
        }

        public void setDayOfWeek(String dayOfWeek) {
            this.dayOfWeek = dayOfWeek;
        }

        public void setDayOfWeekValue(String dayOfWeekValue) {
            this.dayOfWeekValue = dayOfWeekValue;
        }

        public void setDayPos(int dayPos) {
            this.dayPos = dayPos;
        }

        public void setDaysCount(String daysCount) {
            this.daysCount = daysCount;
        }

        public void setIds(String ids) {
            this.ids = ids;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }
    }
}
