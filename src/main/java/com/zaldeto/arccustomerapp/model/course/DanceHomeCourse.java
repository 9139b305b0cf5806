/*
 * Groups courses under one category: a category id and name with an ArrayList of CourseList items,
 * bound by Gson to the annotated keys.
 */
package com.zaldeto.arccustomerapp.model.course;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DanceHomeCourse {

    @SerializedName("CategoryId")
    private String categoryId = "";
    @SerializedName("CategoryName")
    private String categoryName = "";
    /**
     * Starts as null, so a category whose JSON lacks CourseList yields null rather than an empty
     * list.
     */
    @SerializedName("CourseList")
    private ArrayList<CourseList> courseList = null;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public ArrayList<CourseList> getCourseList() {
        return courseList;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCourseList(ArrayList<CourseList> courseList) {
        this.courseList = courseList;
    }
}
