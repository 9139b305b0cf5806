/*
 * Holds one scheduled program as Gson reads it: id, name, type, meeting link, the days it runs,
 * and start and end given twice, as time strings and as timestamp strings, each a String set to ""
 * with plain getters and setters.
 */
package com.zaldeto.arccustomerapp.model.course;

import com.google.gson.annotations.SerializedName;

public class Program {

    @SerializedName("ProgramId")
    private String programId = "";
    @SerializedName("ProgramName")
    private String programName = "";
    @SerializedName("MeetingLink")
    private String meetingLink = "";
    /**
     * Start and end appear both as ProgramStartTime/ProgramEndTime and as
     * StartTimeStamp/EndTimeStamp; each is read independently and nothing here keeps the pairs
     * consistent, so a caller using one form should not assume the other matches.
     */
    @SerializedName("ProgramStartTime")
    private String programStartTime = "";
    @SerializedName("ProgramEndTime")
    private String programEndTime = "";
    @SerializedName("ProgramDays")
    private String programDays = "";
    /**
     * Timestamps are text; converting with Long.parseLong fails with NumberFormatException on the
     * default "" or on any non-numeric text.
     */
    @SerializedName("StartTimeStamp")
    private String startTimeStamp = "";
    @SerializedName("EndTimeStamp")
    private String endTimeStamp = "";
    @SerializedName("ProgramType")
    private String programType = "";

    public String getEndTimeStamp() {
        return endTimeStamp;
    }

    public String getMeetingLink() {
        return meetingLink;
    }

    public String getProgramDays() {
        return programDays;
    }

    public String getProgramEndTime() {
        return programEndTime;
    }

    public String getProgramId() {
        return programId;
    }

    public String getProgramName() {
        return programName;
    }

    public String getProgramStartTime() {
        return programStartTime;
    }

    public String getProgramType() {
        return programType;
    }

    public String getStartTimeStamp() {
        return startTimeStamp;
    }

    public void setEndTimeStamp(String endTimeStamp) {
        this.endTimeStamp = endTimeStamp;
    }

    public void setMeetingLink(String meetingLink) {
        this.meetingLink = meetingLink;
    }

    public void setProgramDays(String programDays) {
        this.programDays = programDays;
    }

    public void setProgramEndTime(String programEndTime) {
        this.programEndTime = programEndTime;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public void setProgramStartTime(String programStartTime) {
        this.programStartTime = programStartTime;
    }

    public void setProgramType(String programType) {
        this.programType = programType;
    }

    public void setStartTimeStamp(String startTimeStamp) {
        this.startTimeStamp = startTimeStamp;
    }
}
