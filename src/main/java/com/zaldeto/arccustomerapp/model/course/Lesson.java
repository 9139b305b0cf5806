/*
 * Holds one lesson as Gson reads it, with description, PDF, video and workshop link fields plus
 * two duration fields, each a String set to "" and exposed through plain getters and setters.
 */
package com.zaldeto.arccustomerapp.model.course;

import com.google.gson.annotations.SerializedName;

public class Lesson {

    @SerializedName("LessonsDescription")
    private String lessonsDescription = "";
    /**
     * The PDF, video and workshop fields hold whatever text the response gives, with no format
     * check; an empty string is what a missing key leaves, so test isEmpty() before using one as a
     * link.
     */
    @SerializedName("LessonsPdf")
    private String lessonsPdf = "";
    /**
     * LessonsDuration and LessonsDurationValue are separate keys kept side by side; the class does
     * not derive one from the other, so updating one through its setter leaves the other
     * unchanged.
     */
    @SerializedName("LessonsDuration")
    private String lessonsDuration = "";
    @SerializedName("LessonsId")
    private String lessonsId = "";
    @SerializedName("LessonsDurationValue")
    private String lessonsDurationValue = "";
    @SerializedName("LessonsName")
    private String lessonsName = "";
    @SerializedName("LessonsVideoLink")
    private String lessonsVideoLink = "";
    @SerializedName("WorkshopURL")
    private String workshopURL = "";

    public String getLessonsDescription() {
        return lessonsDescription;
    }

    public String getLessonsDuration() {
        return lessonsDuration;
    }

    public String getLessonsDurationValue() {
        return lessonsDurationValue;
    }

    public String getLessonsId() {
        return lessonsId;
    }

    public String getLessonsName() {
        return lessonsName;
    }

    public String getLessonsPdf() {
        return lessonsPdf;
    }

    public String getLessonsVideoLink() {
        return lessonsVideoLink;
    }

    public String getWorkshopURL() {
        return workshopURL;
    }

    public void setLessonsDescription(String lessonsDescription) {
        this.lessonsDescription = lessonsDescription;
    }

    public void setLessonsDuration(String lessonsDuration) {
        this.lessonsDuration = lessonsDuration;
    }

    public void setLessonsDurationValue(String lessonsDurationValue) {
        this.lessonsDurationValue = lessonsDurationValue;
    }

    public void setLessonsId(String lessonsId) {
        this.lessonsId = lessonsId;
    }

    public void setLessonsName(String lessonsName) {
        this.lessonsName = lessonsName;
    }

    public void setLessonsPdf(String lessonsPdf) {
        this.lessonsPdf = lessonsPdf;
    }

    public void setLessonsVideoLink(String lessonsVideoLink) {
        this.lessonsVideoLink = lessonsVideoLink;
    }

    public void setWorkshopURL(String workshopURL) {
        this.workshopURL = workshopURL;
    }
}
