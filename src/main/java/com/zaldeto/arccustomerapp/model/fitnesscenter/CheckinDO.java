/*
 * Maps a check-in response from JSON onto eleven String fields through Gson. These cover check-in
 * state, the rest-day and personalised flags, the QR code type, a redirect link, the body-part
 * workout and a linked blog. No field has an initialiser, so any key absent from the JSON leaves
 * its getter returning null. The yes/no style values are Strings, so callers compare text rather
 * than booleans.
 */
package com.zaldeto.arccustomerapp.model.fitnesscenter;

import com.google.gson.annotations.SerializedName;

public class CheckinDO {

    /**
     * Unlike most sibling models, the fields here have no "" default, so every getter can return
     * null and callers must null-check.
     */
    @SerializedName("BlogId")
    private String blogId;
    @SerializedName("BlogWebURL")
    private String blogWebURL;
    @SerializedName("CheckedInId")
    private String checkedInId;
    @SerializedName("IsCheckedIn")
    private String isCheckedIn;
    /**
     * This key starts with a lowercase letter, unlike the others. Gson matches names
     * case-sensitively, so the annotation must keep this exact spelling to match the JSON.
     */
    @SerializedName("isPersonlized")
    private String isPersonlized;
    @SerializedName("IsRestDay")
    private String isRestDay;
    /**
     * The field is qRCodeType, but its accessors are getQRCodeType and setQRCodeType. Reflection
     * or bean tools that derive property names from accessors may not line the two up.
     */
    @SerializedName("QRCodeType")
    private String qRCodeType;
    @SerializedName("RedirectLink")
    private String redirectLink;
    /**
     * ScanBodyPartId and TodaysBodyPartWorkoutId are separate keys and are stored independently,
     * with nothing here comparing them.
     */
    @SerializedName("ScanBodyPartId")
    private String scanBodyPartId;
    @SerializedName("TodaysBodyPartWorkout")
    private String todaysBodyPartWorkout;
    @SerializedName("TodaysBodyPartWorkoutId")
    private String todaysBodyPartWorkoutId;


    public String getBlogId() {
        return blogId;
    }

    public String getBlogWebURL() {
        return blogWebURL;
    }

    public String getCheckedInId() {
        return checkedInId;
    }

    public String getIsCheckedIn() {
        return isCheckedIn;
    }

    public String getIsPersonlized() {
        return isPersonlized;
    }

    public String getIsRestDay() {
        return isRestDay;
    }

    public String getQRCodeType() {
        return qRCodeType;
    }

    public String getRedirectLink() {
        return redirectLink;
    }

    public String getScanBodyPartId() {
        return scanBodyPartId;
    }

    public String getTodaysBodyPartWorkout() {
        return todaysBodyPartWorkout;
    }

    public String getTodaysBodyPartWorkoutId() {
        return todaysBodyPartWorkoutId;
    }

    public void setBlogId(String blogId) {
        this.blogId = blogId;
    }

    public void setBlogWebURL(String blogWebURL) {
        this.blogWebURL = blogWebURL;
    }

    public void setCheckedInId(String checkedInId) {
        this.checkedInId = checkedInId;
    }

    public void setIsCheckedIn(String isCheckedIn) {
        this.isCheckedIn = isCheckedIn;
    }

    public void setIsPersonlized(String isPersonlized) {
        this.isPersonlized = isPersonlized;
    }

    public void setIsRestDay(String isRestDay) {
        this.isRestDay = isRestDay;
    }

    public void setQRCodeType(String qRCodeType) {
        this.qRCodeType = qRCodeType;
    }

    public void setRedirectLink(String redirectLink) {
        this.redirectLink = redirectLink;
    }

    public void setScanBodyPartId(String scanBodyPartId) {
        this.scanBodyPartId = scanBodyPartId;
    }

    public void setTodaysBodyPartWorkout(String todaysBodyPartWorkout) {
        this.todaysBodyPartWorkout = todaysBodyPartWorkout;
    }

    public void setTodaysBodyPartWorkoutId(String todaysBodyPartWorkoutId) {
        this.todaysBodyPartWorkoutId = todaysBodyPartWorkoutId;
    }
}
