/*
 * Models a diet plan as Gson decodes it: a header of plan details, plan-wide nutrient totals, and
 * a list of per-day entries held by the inner DietPlanDays class. All values, including flags and
 * counts, are Strings bound to the JSON keys in the annotations. The getters and setters read and
 * replace fields directly. They keep no link between the totals and the day list, so nothing here
 * recomputes a total when days change.
 */
package com.zaldeto.arccustomerapp.model.diet;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DietPlanDaysDO {

    /**
     * The descriptive fields start as empty strings so that, when a key is absent and the
     * no-argument constructor runs, readers get "" instead of null.
     */
    @SerializedName("PlanName")
    private String planName = "";
    @SerializedName("CreatedBy")
    private String createdBy = "";
    @SerializedName("AssignedDate")
    private String assignedDate = "";
    @SerializedName("Notes")
    private String notes = "";
    @SerializedName("PDFUrl")
    private String pdfUrl = "";

    /**
     * A flag kept as text, so a test on it has to compare against the exact string the server
     * sends; no boolean conversion happens here.
     */
    @SerializedName("IsAssignedByTrainer")
    private String isAssignedByTrainer = "";
    /**
     * Unlike the header fields above, this flag and the totals below have no default and stay null
     * when their keys are missing.
     */
    @SerializedName("IsPlanComplete")
    private String isPlanComplete;
    /**
     * Null until set or decoded, so an absent "DietPlanDays" key yields null rather than an empty
     * list.
     */
    @SerializedName("DietPlanDays")
    private List<DietPlanDays> dietPlanDays = null;

    /**
     * The totals are stored values separate from the day entries, and nothing here sums the
     * Calories of each DietPlanDays into this field.
     */
    @SerializedName("TotalCalories")
    private String totalCalories;
    @SerializedName("TotalCarbs")
    private String totalCarbs;
    @SerializedName("TotalFats")
    private String totalFats;
    @SerializedName("TotalFibers")
    private String totalFibers;

    @SerializedName("TotalProteins")
    private String totalProteins;
    @SerializedName("AssignClientCount")
    private String assignClientCount;
    @SerializedName("WeeklyTargetCalories")
    private String weeklyTargetCalories;

    public String getAssignClientCount() {
        return assignClientCount;
    }

    public String getAssignedDate() {
        return assignedDate;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public List<DietPlanDays> getDietPlanDays() {
        return dietPlanDays;
    }

    public String getIsAssignedByTrainer() {
        return isAssignedByTrainer;
    }

    public String getIsPlanComplete() {
        return isPlanComplete;
    }

    public String getNotes() {
        return notes;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getPlanName() {
        return planName;
    }

    public String getTotalCalories() {
        return totalCalories;
    }

    public String getTotalCarbs() {
        return totalCarbs;
    }

    public String getTotalFats() {
        return totalFats;
    }

    public String getTotalFibers() {
        return totalFibers;
    }

    public String getTotalProteins() {
        return totalProteins;
    }

    public String getWeeklyTargetCalories() {
        return weeklyTargetCalories;
    }

    public void setAssignClientCount(String assignClientCount) {
        this.assignClientCount = assignClientCount;
    }

    public void setAssignedDate(String assignedDate) {
        this.assignedDate = assignedDate;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setDietPlanDays(List<DietPlanDays> dietPlanDays) {
        this.dietPlanDays = dietPlanDays;
    }

    public void setIsAssignedByTrainer(String isAssignedByTrainer) {
        this.isAssignedByTrainer = isAssignedByTrainer;
    }

    public void setIsPlanComplete(String isPlanComplete) {
        this.isPlanComplete = isPlanComplete;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setTotalCalories(String totalCalories) {
        this.totalCalories = totalCalories;
    }

    public void setTotalCarbs(String totalCarbs) {
        this.totalCarbs = totalCarbs;
    }

    public void setTotalFats(String totalFats) {
        this.totalFats = totalFats;
    }

    public void setTotalFibers(String totalFibers) {
        this.totalFibers = totalFibers;
    }

    public void setTotalProteins(String totalProteins) {
        this.totalProteins = totalProteins;
    }

    public void setWeeklyTargetCalories(String weeklyTargetCalories) {
        this.weeklyTargetCalories = weeklyTargetCalories;
    }

    /**
     * Non-static inner class, so every instance carries a hidden reference to an enclosing
     * DietPlanDaysDO. Code outside the outer class must create one through an outer instance, as
     * in outer.new DietPlanDays().
     */
    public class DietPlanDays {
        /**
         * Each day's calories stay as text, so adding days needs parsing first: "450" and "520"
         * give 970 only after conversion to numbers.
         */
        @SerializedName("Calories")
        private String calories = "";
        @SerializedName("DayCount")
        private String dayCount = "";
        /**
         * Kept apart from DayCount; the class stores both and sets no relation between an
         * identifier and a position.
         */
        @SerializedName("DayId")
        private String dayId = "";
        @SerializedName("DayName")
        private String dayName = "";
        @SerializedName("DayNotes")
        private String dayNotes = "";

        public String getCalories() {
            return calories;
        }

        public String getDayCount() {
            return dayCount;
        }

        public String getDayId() {
            return dayId;
        }

        public String getDayName() {
            return dayName;
        }

        public String getDayNotes() {
            return dayNotes;
        }

        public void setCalories(String calories) {
            this.calories = calories;
        }

        public void setDayCount(String dayCount) {
            this.dayCount = dayCount;
        }

        public void setDayId(String dayId) {
            this.dayId = dayId;
        }

        public void setDayName(String dayName) {
            this.dayName = dayName;
        }

        public void setDayNotes(String dayNotes) {
            this.dayNotes = dayNotes;
        }
    }
}
