/*
 * Holds one course section as Gson reads it: id, name, description, completed-topic and lecture
 * counts as strings, and the section's list of Lesson items.
 */
package com.zaldeto.arccustomerapp.model.course;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SectionList {

    @SerializedName("SectionId")
    private String sectionId = "";
    @SerializedName("SectionDescription")
    private String sectionDescription = "";
    @SerializedName("SectionName")
    private String sectionName = "";
    /**
     * TopicCompleted and TotalLectures are text; with "3" and "8", progress needs both parsed
     * first, and integer division 3 / 8 gives 0, so use floating point to get 0.375.
     */
    @SerializedName("TopicCompleted")
    private String topicCompleted = "";
    /**
     * Starts as null, so a section without a Lessons key has no list; callers must check for null
     * before calling size().
     */
    @SerializedName("Lessons")
    private List<Lesson> lessons = null;
    @SerializedName("TotalLectures")
    private String totalLectures = "";

    public List<Lesson> getLessons() {
        return lessons;
    }

    public String getSectionDescription() {
        return sectionDescription;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getTopicCompleted() {
        return topicCompleted;
    }

    public String getTotalLectures() {
        return totalLectures;
    }

    public void setLessons(List<Lesson> lessons) {
        this.lessons = lessons;
    }

    public void setSectionDescription(String sectionDescription) {
        this.sectionDescription = sectionDescription;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public void setTopicCompleted(String topicCompleted) {
        this.topicCompleted = topicCompleted;
    }

    public void setTotalLectures(String totalLectures) {
        this.totalLectures = totalLectures;
    }
}
