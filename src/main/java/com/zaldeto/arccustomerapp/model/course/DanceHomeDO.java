/*
 * Top-level home data holding latest-release CourseList items and DanceHomeCourse categories; both
 * lists stay null when Gson finds no matching key.
 */
package com.zaldeto.arccustomerapp.model.course;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DanceHomeDO {

    @SerializedName("LatestReleases")
    private ArrayList<CourseList> latestReleases = null;
    @SerializedName("Courses")
    private ArrayList<DanceHomeCourse> Courses = null;

    public ArrayList<DanceHomeCourse> getCourses() {
        return Courses;
    }

    public ArrayList<CourseList> getLatestReleases() {
        return latestReleases;
    }

    /**
     * Field Courses and parameter courses differ in case, so no this is needed; naming the
     * parameter Courses would shadow the field and make this setter do nothing.
     */
    public void setCourses(ArrayList<DanceHomeCourse> courses) {
        Courses = courses;
    }

    public void setLatestReleases(ArrayList<CourseList> latestReleases) {
        this.latestReleases = latestReleases;
    }

}
