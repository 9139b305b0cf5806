/*
 * Wraps a course-list response: two counts as strings, the list of CourseList entries and a list
 * of CourseFilter entries, all read by Gson from the annotated keys.
 */
package com.zaldeto.arccustomerapp.model.course;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CourseListDO {

    @SerializedName("BoughtCoursesCount")
    private String boughtCoursesCount = "";
    @SerializedName("TotalCount")
    private String totalCount = "";
    /**
     * Both lists start as null, so a response without CourseList or Filter leaves them null and
     * callers must check before iterating.
     */
    @SerializedName("CourseList")
    private List<CourseList> courseList = null;
    @SerializedName("Filter")
    private List<CourseFilter> filter = null;

    public String getBoughtCoursesCount() {
        return boughtCoursesCount;
    }

    public List<CourseList> getCourseList() {
        return courseList;
    }

    public List<CourseFilter> getFilter() {
        return filter;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setBoughtCoursesCount(String boughtCoursesCount) {
        this.boughtCoursesCount = boughtCoursesCount;
    }

    public void setCourseList(List<CourseList> courseList) {
        this.courseList = courseList;
    }

    public void setFilter(List<CourseFilter> filter) {
        this.filter = filter;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }
}
