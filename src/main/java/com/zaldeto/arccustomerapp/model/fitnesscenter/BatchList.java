/*
 * Describes one batch or class as read from JSON by Gson. Several keys accept either a Batch* or a
 * Class* name, and ConductedBy/Trainer both fill the same trainer list. Two extra flags, batchFull
 * and batchBooked, are not tied to any JSON key and are set only through their setters. Every
 * field is a String except the trainer list, so counts such as capacity and enrolment must be
 * parsed before use.
 */
package com.zaldeto.arccustomerapp.model.fitnesscenter;

import com.zaldeto.arccustomerapp.model.home.LiveTrainerDO;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, so Java serialization of a batch also serialises the conductedBy list
 * and its LiveTrainerDO elements, which then must be serializable too.
 */
public class BatchList implements Serializable {

    @SerializedName("EndTime")
    private String endTime = "";
    @SerializedName("StartTime")
    private String startTime = "";
    @SerializedName("DaysSelected")
    private String daysSelected = "";
    @SerializedName("RoomName")
    private String roomName = "";
    @SerializedName("GenderType")
    private String genderType = "";
    /**
     * With an alternate name, Gson accepts either "BatchId" or "ClassId" for this field. If both
     * keys appear in one object, the one read last wins.
     */
    @SerializedName(value = "BatchId", alternate = {"ClassId"})
    private String batchId = "";
    @SerializedName(value = "BatchName", alternate = {"ClassName"})
    private String batchName = "";
    @SerializedName("ServiceSelectedId")
    private String serviceSelectedId = "";
    @SerializedName("ServiceName")
    private String serviceName = "";
    /**
     * Capacity and TotalEnrolled are both text. Comparing them, for example "10" against "9", must
     * use parsed numbers, because string comparison orders them wrongly.
     */
    @SerializedName("Capacity")
    private String capacity = "";
    @SerializedName(value = "BatchImage", alternate = {"ClassImage"})
    private String batchImage = "";
    @SerializedName("TotalEnrolled")
    private String totalEnrolled = "";
    /**
     * Filled from either ConductedBy or Trainer. It stays null when neither key is present, so
     * callers must check before iterating.
     */
    @SerializedName(value = "ConductedBy", alternate = {"Trainer"})
    private List<LiveTrainerDO> conductedBy = null;
    /**
     * CanDelete arrives as a String flag with no default parsing. Callers compare its text value.
     */
    @SerializedName("CanDelete")
    private String canDelete = "";

    /**
     * These two have no SerializedName, so they are not bound to any of the capitalised keys
     * above. They start at "0" and change only through setBatchFull and setBatchBooked.
     */
    private String batchFull = "0";
    private String batchBooked = "0";



    public String getBatchBooked() {
        return batchBooked;
    }

    public String getBatchFull() {
        return batchFull;
    }

    public String getBatchId() {
        return batchId;
    }

    public String getBatchImage() {
        return batchImage;
    }

    public String getBatchName() {
        return batchName;
    }

    public String getCanDelete() {
        return canDelete;
    }

    public String getCapacity() {
        return capacity;
    }

    public List<LiveTrainerDO> getConductedBy() {
        return conductedBy;
    }

    public String getDaysSelected() {
        return daysSelected;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getGenderType() {
        return genderType;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceSelectedId() {
        return serviceSelectedId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTotalEnrolled() {
        return totalEnrolled;
    }

    public void setBatchBooked(String batchBooked) {
        this.batchBooked = batchBooked;
    }

    public void setBatchFull(String batchFull) {
        this.batchFull = batchFull;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setBatchImage(String batchImage) {
        this.batchImage = batchImage;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    public void setCanDelete(String canDelete) {
        this.canDelete = canDelete;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public void setConductedBy(List<LiveTrainerDO> conductedBy) {
        this.conductedBy = conductedBy;
    }

    public void setDaysSelected(String daysSelected) {
        this.daysSelected = daysSelected;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGenderType(String genderType) {
        this.genderType = genderType;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceSelectedId(String serviceSelectedId) {
        this.serviceSelectedId = serviceSelectedId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTotalEnrolled(String totalEnrolled) {
        this.totalEnrolled = totalEnrolled;
    }
}
