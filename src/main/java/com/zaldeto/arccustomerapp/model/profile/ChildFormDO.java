package com.zaldeto.arccustomerapp.model.profile;

import com.google.gson.annotations.b;

/**
 * Child details form. Every field starts as "", so unset fields read as empty strings. A setter
 * called with null still stores null.
 */
public class ChildFormDO {

    @b("ChildFormId")
    private String childFormId = "";

    @b("RefCode")
    private String refCode = "";

    /**
     * Fields for two children sit side by side under One and Two names. A third child would need
     * new fields and new keys.
     */
    @b("ChildOneName")
    private String childOneName = "";

    @b("ChildLocation")
    private String childLocation = "";

    /**
     * Dates of birth are plain strings; this class applies no format.
     */
    @b("ChildOneDOB")
    private String childOneDOB = "";

    @b("ChildOneGender")
    private String childOneGender = "";

    @b("ChildTwoName")
    private String childTwoName = "";

    @b("ChildTwoDOB")
    private String childTwoDOB = "";

    @b("ChildTwoGender")
    private String childTwoGender = "";

    public String getChildFormId() {
        return childFormId;
    }

    public String getChildLocation() {
        return childLocation;
    }

    public String getChildOneDOB() {
        return childOneDOB;
    }

    public String getChildOneGender() {
        return childOneGender;
    }

    public String getChildOneName() {
        return childOneName;
    }

    public String getChildTwoDOB() {
        return childTwoDOB;
    }

    public String getChildTwoGender() {
        return childTwoGender;
    }

    public String getChildTwoName() {
        return childTwoName;
    }

    public String getRefCode() {
        return refCode;
    }

    public void setChildFormId(String childFormId) {
        this.childFormId = childFormId;
    }

    public void setChildLocation(String childLocation) {
        this.childLocation = childLocation;
    }

    public void setChildOneDOB(String childOneDOB) {
        this.childOneDOB = childOneDOB;
    }

    public void setChildOneGender(String childOneGender) {
        this.childOneGender = childOneGender;
    }

    public void setChildOneName(String childOneName) {
        this.childOneName = childOneName;
    }

    public void setChildTwoDOB(String childTwoDOB) {
        this.childTwoDOB = childTwoDOB;
    }

    public void setChildTwoGender(String childTwoGender) {
        this.childTwoGender = childTwoGender;
    }

    public void setChildTwoName(String childTwoName) {
        this.childTwoName = childTwoName;
    }

    public void setRefCode(String refCode) {
        this.refCode = refCode;
    }
}
