/*
 * Holds one booked class entry bound from JSON: id, name, image, start and end times, class date,
 * start and end timestamps and an attended value. All are kept as strings that stay empty when
 * their keys are absent. Its keys are a subset of those in ClassList, so the same JSON object
 * shape binds to either type.
 */
package com.zaldeto.arccustomerapp.model.classes;

import com.google.gson.annotations.SerializedName;

public class BookedClassList {
    @SerializedName("ClassId")
    private String classId="";

    @SerializedName("ClassName")
    private String className="";

    @SerializedName("ClassImage")
    private String classImage="";

    @SerializedName("StartTime")
    private String startTime="";

    @SerializedName("EndTime")
    private String endTime="";

    @SerializedName("ClassDate")
    private String classDate="";

    /**
     * The timestamps are strings too, and Long.parseLong throws NumberFormatException on the empty
     * default, so check for empty before converting.
     */
    @SerializedName("StartTimeStamp")
    private String startTimeStamp="";

    @SerializedName("EndTimeStamp")
    private String endTimeStamp="";

    /**
     * This key starts lowercase, unlike the rest, and Gson matches names case-sensitively, so an
     * IsAttended key in the JSON would leave the empty default.
     */
    @SerializedName("isAttended")
    private String isAttended="";

    public String getClassDate() {
        return classDate;
    }

    public String getClassId() {
        return classId;
    }

    public String getClassImage() {
        return classImage;
    }

    public String getClassName() {
        return className;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEndTimeStamp() {
        return endTimeStamp;
    }

    public String getIsAttended() {
        return isAttended;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStartTimeStamp() {
        return startTimeStamp;
    }

    public void setClassDate(String classDate) {
        this.classDate = classDate;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setClassImage(String classImage) {
        this.classImage = classImage;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEndTimeStamp(String endTimeStamp) {
        this.endTimeStamp = endTimeStamp;
    }

    public void setIsAttended(String isAttended) {
        this.isAttended = isAttended;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStartTimeStamp(String startTimeStamp) {
        this.startTimeStamp = startTimeStamp;
    }
}
