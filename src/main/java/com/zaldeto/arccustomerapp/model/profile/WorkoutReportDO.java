/*
 * Maps two shapes of Gson report, body-part sessions and cardio sessions, onto one class. Each
 * annotation's alternate key lets the same field take the cardio value, so TotalTime lands in
 * totalReps, TotalDistance in totalVolume and TotalCalories in totalSets. Callers must know which
 * shape they parsed in order to read the numbers correctly.
 */
package com.zaldeto.arccustomerapp.model.profile;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorkoutReportDO {

    /**
     * Filled from either BodyPartSession or CardioSessions; if both keys appear, Gson keeps the
     * one it reads last, and if neither appears the field stays null.
     */
    @SerializedName(value = "BodyPartSession", alternate = "CardioSessions")
    private List<BodyPartSession> bodyPartSession = null;

    public List<BodyPartSession> getBodyPartSession() {
        return bodyPartSession;
    }

    public void setBodyPartSession(List<BodyPartSession> bodyPartSession) {
        this.bodyPartSession = bodyPartSession;
    }

    public class BodyPartSession {

        @SerializedName(value = "BodyPartId", alternate = "SessionId")
        private String bodyPartId;
        @SerializedName(value = "BodyPartName", alternate = "EqiupmentName")
        private String bodyPartName;
        /**
         * The numeric fields are boxed, so a missing key leaves null, and unboxing that null
         * throws NullPointerException.
         */
        @SerializedName(value = "CustomerSessions",alternate = "TotalSessions")
        private Integer customerSessions;
        @SerializedName(value = "TotalReps" ,alternate = "TotalTime")
        private Float totalReps;
        @SerializedName(value = "TotalVolume",alternate = "TotalDistance")
        private Float totalVolume;
        @SerializedName(value = "TotalSets",alternate = "TotalCalories")
        private Float totalSets;
        /**
         * Has no annotation, so Gson matches it only by the key colorCode; otherwise it stays 0
         * until setColorCode is called.
         */
        private int colorCode;

        public String getBodyPartId() {
            return bodyPartId;
        }

        public String getBodyPartName() {
            return bodyPartName;
        }

        public int getColorCode() {
            return colorCode;
        }

        public Integer getCustomerSessions() {
            return customerSessions;
        }

        public Float getTotalReps() {
            return totalReps;
        }

        public Float getTotalSets() {
            return totalSets;
        }

        public Float getTotalVolume() {
            return totalVolume;
        }

        public void setBodyPartId(String bodyPartId) {
            this.bodyPartId = bodyPartId;
        }

        public void setBodyPartName(String bodyPartName) {
            this.bodyPartName = bodyPartName;
        }

        public void setColorCode(int colorCode) {
            this.colorCode = colorCode;
        }

        public void setCustomerSessions(Integer customerSessions) {
            this.customerSessions = customerSessions;
        }

        public void setTotalReps(Float totalReps) {
            this.totalReps = totalReps;
        }

        public void setTotalSets(Float totalSets) {
            this.totalSets = totalSets;
        }

        public void setTotalVolume(Float totalVolume) {
            this.totalVolume = totalVolume;
        }
    }
}
