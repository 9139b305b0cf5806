/*
 * Maps a course's lesson outline: course id, name and duration strings, the list of sections, and
 * strings for the exam buttons and alert message. Every string field defaults to "", but
 * sectionList defaults to null. A response without SectionList therefore leaves the list null
 * while the other fields read back empty.
 */
package com.zaldeto.arccustomerapp.model.course;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CourseLessionsDO {

    @SerializedName("DurationUnit")
    private String durationUnit = "";
    @SerializedName("CourseId")
    private String courseId = "";
    @SerializedName("Duration")
    private String duration = "";
    /**
     * Holds whatever List reference the response or setSectionList supplies, without copying it,
     * so changes made through either reference are shared.
     */
    @SerializedName("SectionList")
    private List<SectionList> sectionList = null;
    @SerializedName("CourseName")
    private String courseName = "";
    /**
     * TotalSection is a separate string, not derived from sectionList, so it can be read even when
     * the list is null.
     */
    @SerializedName("TotalSection")
    private String totalSection = "";
    /**
     * ShowViewExamBtn and ShowResultBtn are read as strings; how their text turns into button
     * visibility is decided by the caller, not here.
     */
    @SerializedName("ShowViewExamBtn")
    private String showViewExamBtn = "";

    @SerializedName("ShowResultBtn")
    private String showResultBtn = "";
    @SerializedName("ExamAlertMsg")
    private String examAlertMsg = "";

    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getDuration() {
        return duration;
    }

    public String getDurationUnit() {
        return durationUnit;
    }

    public String getExamAlertMsg() {
        return examAlertMsg;
    }

    public List<SectionList> getSectionList() {
        return sectionList;
    }

    public String getShowResultBtn() {
        return showResultBtn;
    }

    public String getShowViewExamBtn() {
        return showViewExamBtn;
    }

    public String getTotalSection() {
        return totalSection;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setDurationUnit(String durationUnit) {
        this.durationUnit = durationUnit;
    }

    public void setExamAlertMsg(String examAlertMsg) {
        this.examAlertMsg = examAlertMsg;
    }

    public void setSectionList(List<SectionList> sectionList) {
        this.sectionList = sectionList;
    }

    public void setShowResultBtn(String showResultBtn) {
        this.showResultBtn = showResultBtn;
    }

    public void setShowViewExamBtn(String showViewExamBtn) {
        this.showViewExamBtn = showViewExamBtn;
    }

    public void setTotalSection(String totalSection) {
        this.totalSection = totalSection;
    }
}
