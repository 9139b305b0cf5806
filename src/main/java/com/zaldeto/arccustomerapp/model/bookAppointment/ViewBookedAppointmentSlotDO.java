/*
 * Models a set of booked appointments read by Gson: a total count, plus a list whose entries Gson
 * builds as BookAppointment objects from the "BookAppointments" JSON array. Every value is kept as
 * a String, including the count, dates, times, timestamps and flags, so callers convert and
 * compare them. The only default is the explicit null list, so absent keys make the getters return
 * null.
 */
package com.zaldeto.arccustomerapp.model.bookAppointment;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ViewBookedAppointmentSlotDO {

    /**
     * This holds whatever text the server sent and is never checked against
     * bookAppointments.size(). The two can differ: for example, "25" here with a list of 10
     * entries.
     */
    @SerializedName("TotalCount")
    private String totalCount;
    /**
     * The list is explicitly null until set. If the response lacks "BookAppointments",
     * getBookAppointments returns null rather than an empty list, so callers must check before
     * iterating.
     */
    @SerializedName("BookAppointments")
    private List<BookAppointment> bookAppointments = null;

    public List<BookAppointment> getBookAppointments() {
        return bookAppointments;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setBookAppointments(List<BookAppointment> bookAppointments) {
        this.bookAppointments = bookAppointments;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing
     * ViewBookedAppointmentSlotDO. Its fields are strings mapped from the keys of one element of
     * the array.
     */
    public class BookAppointment {

        @SerializedName("AppointmentDate")
        private String appointmentDate;
        @SerializedName("AppointmentId")
        private String appointmentId;
        /**
         * CanCancel, IsCancelled and SelfBooked arrive as strings rather than booleans, so callers
         * compare them against the server's text values.
         */
        @SerializedName("CanCancel")
        private String canCancel;
        /**
         * Two time forms are kept side by side: StartTimeStamp/EndTimeStamp and
         * SlotStartTime/SlotEndTime. Each is stored as received, and nothing here relates one pair
         * to the other.
         */
        @SerializedName("EndTimeStamp")
        private String endTimeStamp;
        @SerializedName("IsCancelled")
        private String isCancelled;
        @SerializedName("SelfBooked")
        private String selfBooked;
        @SerializedName("SlotEndTime")
        private String slotEndTime;
        @SerializedName("SlotId")
        private String slotId;
        @SerializedName("SlotStartTime")
        private String slotStartTime;
        @SerializedName("StartTimeStamp")
        private String startTimeStamp;
        @SerializedName("SubscriptionId")
        private String subscriptionId;

        public String getAppointmentDate() {
            return appointmentDate;
        }

        public String getAppointmentId() {
            return appointmentId;
        }

        public String getCanCancel() {
            return canCancel;
        }

        public String getEndTimeStamp() {
            return endTimeStamp;
        }

        public String getIsCancelled() {
            return isCancelled;
        }

        public String getSelfBooked() {
            return selfBooked;
        }

        public String getSlotEndTime() {
            return slotEndTime;
        }

        public String getSlotId() {
            return slotId;
        }

        public String getSlotStartTime() {
            return slotStartTime;
        }

        public String getStartTimeStamp() {
            return startTimeStamp;
        }

        public String getSubscriptionId() {
            return subscriptionId;
        }

        public void setAppointmentDate(String appointmentDate) {
            this.appointmentDate = appointmentDate;
        }

        public void setAppointmentId(String appointmentId) {
            this.appointmentId = appointmentId;
        }

        public void setCanCancel(String canCancel) {
            this.canCancel = canCancel;
        }

        public void setEndTimeStamp(String endTimeStamp) {
            this.endTimeStamp = endTimeStamp;
        }

        public void setIsCancelled(String isCancelled) {
            this.isCancelled = isCancelled;
        }

        public void setSelfBooked(String selfBooked) {
            this.selfBooked = selfBooked;
        }

        public void setSlotEndTime(String slotEndTime) {
            this.slotEndTime = slotEndTime;
        }

        public void setSlotId(String slotId) {
            this.slotId = slotId;
        }

        public void setSlotStartTime(String slotStartTime) {
            this.slotStartTime = slotStartTime;
        }

        public void setStartTimeStamp(String startTimeStamp) {
            this.startTimeStamp = startTimeStamp;
        }

        public void setSubscriptionId(String subscriptionId) {
            this.subscriptionId = subscriptionId;
        }

    }
}
