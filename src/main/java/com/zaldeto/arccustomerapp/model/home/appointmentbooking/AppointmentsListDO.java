/*
 * Holds the parsed form of an appointments response: Gson reads the Appointments array into a list
 * of Appointment objects, and each appointment's LiveUserList into LiveSessionClientListDO entries
 * that name a customer by name and id. All scalar values are Strings copied as read, including
 * status ids, dates and flags. Nothing here validates or converts data. The classes are containers
 * whose getters and setters read and write fields directly, so any ordering or defaulting rules
 * live in the code that uses them.
 */
package com.zaldeto.arccustomerapp.model.home.appointmentbooking;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppointmentsListDO {
    @SerializedName("Appointments")
    private List<Appointment> appointments = null;

    public List<Appointment> getAppointments() {
        return appointments;
    }

    public void setAppointments(List<Appointment> appointments) {
        this.appointments = appointments;
    }

    /**
     * Non-static inner class: outside AppointmentsListDO it can only be created through an outer
     * instance, as in list.new Appointment().
     */
    public class Appointment {
        @SerializedName("CanBook")
        private String CanBook;
        @SerializedName("AppointmentStartTime")
        private String appointmentStartTime;
        @SerializedName("AppointmentEndTime")
        private String appointmentEndTime;
        @SerializedName("NotifyClient")
        private String notifyClient;
        /**
         * Several fields use shorter Java names than their keys: statusId reads
         * AppointmentStatusId, date reads AppointmentDate, customerId reads CustomerUserId and
         * roomname reads RoomName. To trace a value from the response, search by the key string,
         * not the field name.
         */
        @SerializedName("AppointmentStatusId")
        private String statusId;
        @SerializedName("AppointmentDate")
        private String date;
        @SerializedName("ToDoTask")
        private String toDoTask;
        @SerializedName("RescheduledTo")
        private String rescheduledTo;
        @SerializedName("CustomerName")
        private String customerName;
        @SerializedName("RoomName")
        private String roomname;
        @SerializedName("CustomerUserId")
        private String customerId;
        @SerializedName("RescheduledFrom")
        private String rescheduledFrom;
        @SerializedName("LiveSessionId")
        private String liveSessionId;
        /**
         * appointmentPurpose and purposeId come from two different keys, AppointmentPurpose and
         * AppointmentPurposeId, and are stored independently; nothing here keeps them consistent.
         */
        @SerializedName("AppointmentPurpose")
        private String appointmentPurpose;
        @SerializedName("AppointmentPurposeId")
        private String purposeId;
        @SerializedName("AppointmentStatus")
        private String appointmentStatus;
        @SerializedName("RecordId")
        private String recordId;
        /**
         * Maps the LiveUserList key; with no initializer it is null rather than empty when the
         * object is built by its constructor and that key is missing.
         */
        @SerializedName("LiveUserList")
        private List<LiveSessionClientListDO> clientsList;
        /**
         * The fields from here down start as empty strings when an Appointment is built by its
         * constructor. A key missing from that object therefore leaves "" rather than null, while
         * the fields above have no initializer and stay null.
         */
        @SerializedName("StartTimeStamp")
        private String startTimeStamp = "";
        @SerializedName("EndTimeStamp")
        private String endTimeStamp = "";
        @SerializedName("SelfBooked")
        private String selfBooked = "";
        @SerializedName("ShowBtnCancel")
        private String showBtnCancel = "";
        @SerializedName("IsCancelled")
        private String isCancelled = "";
        @SerializedName("TrainerUserId")
        private String trainerUserId = "";

        public String getAppointmentEndTime() {
            return appointmentEndTime;
        }

        public String getAppointmentPurpose() {
            return appointmentPurpose;
        }

        public String getAppointmentStartTime() {
            return appointmentStartTime;
        }

        public String getAppointmentStatus() {
            return appointmentStatus;
        }

        public String getCanBook() {
            // Returns the raw CanBook text; reading it as yes or no is left to the caller.
            return CanBook;
        }

        public List<LiveSessionClientListDO> getClientsList() {
            // Returns the list reference held by this object, not a copy, so edits through it
            // change this appointment.
            return clientsList;
        }

        public String getCustomerId() {
            return customerId;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getDate() {
            return date;
        }

        public String getEndTimeStamp() {
            return endTimeStamp;
        }

        public String getIsCancelled() {
            return isCancelled;
        }

        public String getLiveSessionId() {
            return liveSessionId;
        }

        public String getNotifyClient() {
            return notifyClient;
        }

        public String getPurposeId() {
            return purposeId;
        }

        public String getRecordId() {
            return recordId;
        }

        public String getRescheduledFrom() {
            return rescheduledFrom;
        }

        public String getRescheduledTo() {
            return rescheduledTo;
        }

        public String getRoomname() {
            return roomname;
        }

        public String getSelfBooked() {
            return selfBooked;
        }

        public String getShowBtnCancel() {
            return showBtnCancel;
        }

        public String getStartTimeStamp() {
            return startTimeStamp;
        }

        public String getStatusId() {
            return statusId;
        }

        public String getToDoTask() {
            return toDoTask;
        }

        public String getTrainerUserId() {
            return trainerUserId;
        }

        public void setAppointmentEndTime(String appointmentEndTime) {
            this.appointmentEndTime = appointmentEndTime;
        }

        public void setAppointmentPurpose(String appointmentPurpose) {
            this.appointmentPurpose = appointmentPurpose;
        }

        public void setAppointmentStartTime(String appointmentStartTime) {
            this.appointmentStartTime = appointmentStartTime;
        }

        public void setAppointmentStatus(String appointmentStatus) {
            this.appointmentStatus = appointmentStatus;
        }

        /**
         * The field CanBook differs from the parameter only by its capital letter, which is why
         * the assignment needs no this.; renaming the parameter to CanBook would make it assign to
         * itself.
         */
        public void setCanBook(String canBook) {
            CanBook = canBook;
        }

        public void setClientsList(List<LiveSessionClientListDO> clientsList) {
            this.clientsList = clientsList;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setEndTimeStamp(String endTimeStamp) {
            this.endTimeStamp = endTimeStamp;
        }

        public void setIsCancelled(String isCancelled) {
            this.isCancelled = isCancelled;
        }

        public void setLiveSessionId(String liveSessionId) {
            this.liveSessionId = liveSessionId;
        }

        public void setNotifyClient(String notifyClient) {
            this.notifyClient = notifyClient;
        }

        public void setPurposeId(String purposeId) {
            this.purposeId = purposeId;
        }

        public void setRecordId(String recordId) {
            this.recordId = recordId;
        }

        public void setRescheduledFrom(String rescheduledFrom) {
            this.rescheduledFrom = rescheduledFrom;
        }

        public void setRescheduledTo(String rescheduledTo) {
            this.rescheduledTo = rescheduledTo;
        }

        public void setRoomname(String roomname) {
            this.roomname = roomname;
        }

        public void setSelfBooked(String selfBooked) {
            this.selfBooked = selfBooked;
        }

        public void setShowBtnCancel(String showBtnCancel) {
            this.showBtnCancel = showBtnCancel;
        }

        public void setStartTimeStamp(String startTimeStamp) {
            this.startTimeStamp = startTimeStamp;
        }

        public void setStatusId(String statusId) {
            this.statusId = statusId;
        }

        public void setToDoTask(String toDoTask) {
            this.toDoTask = toDoTask;
        }

        public void setTrainerUserId(String trainerUserId) {
            this.trainerUserId = trainerUserId;
        }

        /**
         * Nested inside Appointment as a non-static inner class, so creating one directly needs an
         * Appointment instance, which in turn needs an AppointmentsListDO.
         */
        public class LiveSessionClientListDO {
            /**
             * name reads the CustomerUserName key and id reads CustomerUserId, the same key
             * Appointment uses for customerId, so both ids come from the same key name at
             * different nesting levels.
             */
            @SerializedName("CustomerUserName")
            private String name;
            @SerializedName("CustomerUserId")
            private String id;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
