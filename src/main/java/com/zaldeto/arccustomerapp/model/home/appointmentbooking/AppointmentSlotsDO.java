/*
 * Holds the parsed form of an appointment-slot response: Gson fills the top-level object from its
 * IsAvailability and TrainerSlot keys, and each TrainerSlot entry becomes a SlotsDO. Every value,
 * including flags, prices and times, is kept as a String exactly as read, so callers do any
 * parsing or comparison themselves. The classes carry no logic; the getters and setters only read
 * and write the fields, and they can be called in any order.
 */
package com.zaldeto.arccustomerapp.model.home.appointmentbooking;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppointmentSlotsDO {
    /**
     * The quoted name in each SerializedName is the JSON key Gson matches, so a Java field can be
     * renamed freely, but editing the string breaks the mapping.
     */
    @SerializedName("IsAvailability")
    private String isAvailability;

    /**
     * Mapped from the TrainerSlot key, not from a key named after the field; it has no
     * initializer, so it stays null when the object is built by its constructor and that key is
     * absent.
     */
    @SerializedName("TrainerSlot")
    private List<SlotsDO> slotDates;

    public String getIsAvailability() {
        return isAvailability;
    }

    public void setIsAvailability(String isAvailability) {
        this.isAvailability = isAvailability;
    }

    /**
     * Returns the stored list reference itself, not a copy, so changes made through it are seen by
     * this object.
     */
    public List<SlotsDO> getSlotDates() {
        return slotDates;
    }

    public void setSlotDates(List<SlotsDO> slotDates) {
        this.slotDates = slotDates;
    }

    /**
     * Declared as a non-static inner class, so code outside AppointmentSlotsDO must create one
     * through an existing outer instance, as in outer.new SlotsDO().
     */
    public class SlotsDO {
        @SerializedName("SlotType")
        private String SlotType;

        @SerializedName("TrainerId")
        private String TrainerId;
        @SerializedName("SlotEndTime")
        private String SlotEndTime;
        @SerializedName("IsBooked")
        private String IsBooked;
        @SerializedName("SlotStartTime")
        private String SlotStartTime;
        @SerializedName("SlotId")
        private String SlotId;
        @SerializedName("RecordId")
        private String recordId;


        @SerializedName("SelfBooked")
        private String selfBooked;
        @SerializedName("OtherBooked")
        private String otherBooked;
        @SerializedName("GoToPayment")
        private String goToPayment;
        @SerializedName("SlotPrice")
        private String slotPrice;
        @SerializedName("MembershipPlanId")
        private String membershipPlanId;

        @SerializedName("TrainerUserId")
        private String trainerUserId;
        @SerializedName("ShowBtnCancel")
        private String showBtnCancel;
        /**
         * StartTimeStamp and EndTimeStamp are separate keys from SlotStartTime and SlotEndTime,
         * and both pairs are kept as unparsed Strings.
         */
        @SerializedName("StartTimeStamp")
        private String startTimeStamp;
        @SerializedName("EndTimeStamp")
        private String endTimeStamp;
        @SerializedName("AppointmentId")
        private String appointmentId;

        public String getAppointmentId() {
            return appointmentId;
        }

        public String getEndTimeStamp() {
            return endTimeStamp;
        }

        public String getGoToPayment() {
            return goToPayment;
        }

        /**
         * Returns the raw IsBooked string with no boolean conversion, so callers compare against
         * the text the server sends.
         */
        public String getIsBooked() {
            return IsBooked;
        }

        public String getMembershipPlanId() {
            return membershipPlanId;
        }

        public String getOtherBooked() {
            return otherBooked;
        }

        public String getRecordId() {
            return recordId;
        }

        public String getSelfBooked() {
            return selfBooked;
        }

        public String getShowBtnCancel() {
            return showBtnCancel;
        }

        public String getSlotEndTime() {
            return SlotEndTime;
        }

        public String getSlotId() {
            return SlotId;
        }

        /**
         * The price stays a String, so any arithmetic needs the caller to parse it first, and a
         * missing key leaves null.
         */
        public String getSlotPrice() {
            return slotPrice;
        }

        public String getSlotStartTime() {
            return SlotStartTime;
        }

        public String getSlotType() {
            return SlotType;
        }

        public String getStartTimeStamp() {
            return startTimeStamp;
        }

        public String getTrainerId() {
            return TrainerId;
        }

        public String getTrainerUserId() {
            return trainerUserId;
        }

        public void setAppointmentId(String appointmentId) {
            this.appointmentId = appointmentId;
        }

        public void setEndTimeStamp(String endTimeStamp) {
            this.endTimeStamp = endTimeStamp;
        }

        public void setGoToPayment(String goToPayment) {
            this.goToPayment = goToPayment;
        }

        /**
         * The field IsBooked differs from the parameter only in letter case, so the plain
         * assignment reaches the field without this.; renaming either one to match the other would
         * make the line assign the parameter to itself.
         */
        public void setIsBooked(String isBooked) {
            IsBooked = isBooked;
        }

        public void setMembershipPlanId(String membershipPlanId) {
            this.membershipPlanId = membershipPlanId;
        }

        public void setOtherBooked(String otherBooked) {
            this.otherBooked = otherBooked;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public void setSelfBooked(String selfBooked) {
            this.selfBooked = selfBooked;
        }

        public void setShowBtnCancel(String showBtnCancel) {
            this.showBtnCancel = showBtnCancel;
        }

        public void setSlotEndTime(String slotEndTime) {
            SlotEndTime = slotEndTime;
        }

        public void setSlotId(String slotId) {
            SlotId = slotId;
        }

        public void setSlotPrice(String slotPrice) {
            this.slotPrice = slotPrice;
        }

        public void setSlotStartTime(String slotStartTime) {
            SlotStartTime = slotStartTime;
        }

        public void setSlotType(String slotType) {
            SlotType = slotType;
        }

        public void setStartTimeStamp(String startTimeStamp) {
            this.startTimeStamp = startTimeStamp;
        }

        public void setTrainerId(String trainerId) {
            TrainerId = trainerId;
        }

        public void setTrainerUserId(String trainerUserId) {
            this.trainerUserId = trainerUserId;
        }
    }

}
