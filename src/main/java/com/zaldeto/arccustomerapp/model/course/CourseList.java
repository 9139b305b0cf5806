/*
 * Holds one course record as Gson reads it from JSON, each field bound to the key named in its
 * @SerializedName annotation, with a getter and setter per field and no other logic. Every field
 * is a String set to the empty string, so a key missing from the response leaves "" rather than
 * null when Gson builds the object through the implicit no-argument constructor. Values that look
 * numeric, such as amounts and durations, stay text and must be parsed by the caller.
 */
package com.zaldeto.arccustomerapp.model.course;

import com.google.gson.annotations.SerializedName;

public class CourseList {

    /**
     * The JSON keys start with a capital letter and the Java fields do not, so it is the
     * annotation string, not the field name, that decides which key is read; renaming a field
     * alone does not change the mapping.
     */
    @SerializedName("CourseId")
    private String courseId = "";
    @SerializedName("CourseImage")
    private String courseImage = "";
    @SerializedName("CourseName")
    private String courseName = "";
    @SerializedName("CourseLevel")
    private String courseLevel = "";
    @SerializedName("CourseCategory")
    private String courseCategory = "";
    @SerializedName("CourseCategoryId")
    private String courseCategoryId = "";
    /**
     * Duration and DurationUnit are kept as separate strings and nothing here joins them, so any
     * display of a number with its unit must be built by the caller from both.
     */
    @SerializedName("Duration")
    private String duration = "";
    @SerializedName("DurationUnit")
    private String durationUnit = "";
    @SerializedName("CourseType")
    private String courseType = "";
    /**
     * Both amounts arrive as text; Double.parseDouble or new BigDecimal on the default "" throws
     * NumberFormatException, so check for empty before converting.
     */
    @SerializedName("CourseAmount")
    private String courseAmount = "";
    @SerializedName("CourseDiscountedAmt")
    private String courseDiscountedAmt = "";
    @SerializedName("Validity")
    private String validity = "";
    /**
     * Stored as raw strings with no check on their content, and the class enforces no relation
     * between BuyCourse, BuyCourseValidity and Validity.
     */
    @SerializedName("BuyCourse")
    private String buyCourse = "";
    @SerializedName("BuyCourseValidity")
    private String buyCourseValidity = "";

    @SerializedName("PGName")
    private String pgName = "";
    @SerializedName("CurrencyStd")
    private String currencyStd = "";
    @SerializedName("CurrencyUnicode")
    private String currencyUnicode = "";

    /**
     * Getters return the stored reference as is, which is "" by default but can be null if a
     * setter has been passed null.
     */
    public String getBuyCourse() {
        return buyCourse;
    }

    public String getBuyCourseValidity() {
        return buyCourseValidity;
    }

    public String getCourseAmount() {
        return courseAmount;
    }

    public String getCourseCategory() {
        return courseCategory;
    }

    public String getCourseCategoryId() {
        return courseCategoryId;
    }

    public String getCourseDiscountedAmt() {
        return courseDiscountedAmt;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseImage() {
        return courseImage;
    }

    public String getCourseLevel() {
        return courseLevel;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseType() {
        return courseType;
    }

    public String getCurrencyStd() {
        return currencyStd;
    }

    public String getCurrencyUnicode() {
        return currencyUnicode;
    }

    public String getDuration() {
        return duration;
    }

    public String getDurationUnit() {
        return durationUnit;
    }

    public String getPgName() {
        return pgName;
    }

    public String getValidity() {
        return validity;
    }

    public void setBuyCourse(String buyCourse) {
        this.buyCourse = buyCourse;
    }

    public void setBuyCourseValidity(String buyCourseValidity) {
        this.buyCourseValidity = buyCourseValidity;
    }

    public void setCourseAmount(String courseAmount) {
        this.courseAmount = courseAmount;
    }

    public void setCourseCategory(String courseCategory) {
        this.courseCategory = courseCategory;
    }

    public void setCourseCategoryId(String courseCategoryId) {
        this.courseCategoryId = courseCategoryId;
    }

    public void setCourseDiscountedAmt(String courseDiscountedAmt) {
        this.courseDiscountedAmt = courseDiscountedAmt;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseImage(String courseImage) {
        this.courseImage = courseImage;
    }

    public void setCourseLevel(String courseLevel) {
        this.courseLevel = courseLevel;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public void setCurrencyStd(String currencyStd) {
        this.currencyStd = currencyStd;
    }

    public void setCurrencyUnicode(String currencyUnicode) {
        this.currencyUnicode = currencyUnicode;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setDurationUnit(String durationUnit) {
        this.durationUnit = durationUnit;
    }

    public void setPgName(String pgName) {
        this.pgName = pgName;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }
}
