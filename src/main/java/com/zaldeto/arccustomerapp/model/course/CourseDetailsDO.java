/*
 * Maps one course's details from JSON into string fields, covering description, pricing, level and
 * category, media links and payment currency. Each field defaults to "", so a key missing from the
 * response reads back as an empty string, while an explicit JSON null still overwrites it with
 * null. Numeric-looking values such as amounts, counts, ratings and durations stay strings, so any
 * arithmetic or comparison is left to the caller after parsing.
 */
package com.zaldeto.arccustomerapp.model.course;

import com.google.gson.annotations.SerializedName;

public class CourseDetailsDO {
    @SerializedName("CourseId")
    private String courseId = "";
    @SerializedName("CourseImage")
    private String courseImage = "";
    @SerializedName("CourseName")
    private String courseName = "" ;
    @SerializedName("CreatedBy")
    private String createdBy = "";
    @SerializedName("CreatedOn")
    private String createdOn = "";
    /**
     * Kept as text. Parsing it with Integer.parseInt when the key was absent throws
     * NumberFormatException, because "" is not a number, so an empty check has to come first.
     */
    @SerializedName("CustomerCount")
    private String customerCount = "";
    /**
     * Duration and DurationUnit are separate keys. For example, a value of "6" here says nothing
     * about its scale until it is read together with durationUnit.
     */
    @SerializedName("Duration")
    private String duration = "";
    @SerializedName("DurationUnit")
    private String durationUnit ="";
    /**
     * The level comes as a name in CourseLevel and as an id in CourseLevelId. The two are set
     * independently, and nothing here checks that they match.
     */
    @SerializedName("CourseLevel")
    private String courseLevel = "";
    /**
     * Category follows the same name-plus-id split as level, with CourseCategoryId read
     * separately.
     */
    @SerializedName("CourseCategory")
    private String courseCategory = "";
    @SerializedName("CourseType")
    private String courseType = "";
    /**
     * courseAmount and courseDiscountedAmt are two separate price strings; the class does not
     * compute one from the other or any difference between them.
     */
    @SerializedName("CourseAmount")
    private String courseAmount = "";
    @SerializedName("CourseDiscountedAmt")
    private String courseDiscountedAmt = "";
    /**
     * Validity here is distinct from BuyCourseValidity, which arrives under its own key.
     */
    @SerializedName("Validity")
    private String validity = "";
    @SerializedName("PdfUrl")
    private String pdfUrl = "";
    @SerializedName("CourseDescription")
    private String courseDescription = "";
    /**
     * Like every field here, this is read by Gson's string adapter, which also accepts a JSON
     * number or boolean and stores its text. For example, true becomes "true".
     */
    @SerializedName("BuyCourse")
    private String buyCourse ="" ;
    @SerializedName("Rating")
    private String rating = "";
    @SerializedName("Offer")
    private String offer ="";
    @SerializedName("CourseLevelId")
    private String courseLevelId = "";
    @SerializedName("CourseCategoryId")
    private String courseCategoryId = "" ;
    /**
     * BuyCourseValidity and BuyCoursePrice are separate keys from Validity and CourseAmount. The
     * class keeps both sets side by side without choosing between them.
     */
    @SerializedName("BuyCourseValidity")
    private String buyCourseValidity = "" ;
    @SerializedName("BuyCoursePrice")
    private String buyCoursePrice = "";
    @SerializedName("TermsCondition")
    private String termsCondition ="";
    /**
     * The URL fields for the demo video, PDF and image are stored exactly as received; nothing
     * here checks or builds them.
     */
    @SerializedName("DemoVideoURL")
    private String demoVideoURL = "";
    /**
     * PGName, CurrencyStd and CurrencyUnicode reuse key names also read by the purchase type, but
     * each object fills its own copy.
     */
    @SerializedName("PGName")
    private String pgName = "";
    @SerializedName("CurrencyStd")
    private String currencyStd = "";
    @SerializedName("CurrencyUnicode")
    private String currencyUnicode = "";

    public String getBuyCourse() {
        return buyCourse;
    }

    public String getBuyCoursePrice() {
        return buyCoursePrice;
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

    public String getCourseDescription() {
        return courseDescription;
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

    public String getCourseLevelId() {
        return courseLevelId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseType() {
        return courseType;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public String getCurrencyStd() {
        return currencyStd;
    }

    public String getCurrencyUnicode() {
        return currencyUnicode;
    }

    public String getCustomerCount() {
        return customerCount;
    }

    public String getDemoVideoURL() {
        return demoVideoURL;
    }

    public String getDuration() {
        return duration;
    }

    public String getDurationUnit() {
        return durationUnit;
    }

    public String getOffer() {
        return offer;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getPgName() {
        return pgName;
    }

    public String getRating() {
        return rating;
    }

    public String getTermsCondition() {
        return termsCondition;
    }

    public String getValidity() {
        return validity;
    }

    public void setBuyCourse(String buyCourse) {
        this.buyCourse = buyCourse;
    }

    public void setBuyCoursePrice(String buyCoursePrice) {
        this.buyCoursePrice = buyCoursePrice;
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

    public void setCourseDescription(String courseDescription) {
        this.courseDescription = courseDescription;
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

    public void setCourseLevelId(String courseLevelId) {
        this.courseLevelId = courseLevelId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setCurrencyStd(String currencyStd) {
        this.currencyStd = currencyStd;
    }

    public void setCurrencyUnicode(String currencyUnicode) {
        this.currencyUnicode = currencyUnicode;
    }

    public void setCustomerCount(String customerCount) {
        this.customerCount = customerCount;
    }

    public void setDemoVideoURL(String demoVideoURL) {
        this.demoVideoURL = demoVideoURL;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setDurationUnit(String durationUnit) {
        this.durationUnit = durationUnit;
    }

    public void setOffer(String offer) {
        this.offer = offer;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public void setPgName(String pgName) {
        this.pgName = pgName;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setTermsCondition(String termsCondition) {
        this.termsCondition = termsCondition;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }
}
