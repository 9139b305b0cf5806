/*
 * Holds a child form as Gson-mapped JSON: a form id, a reference code, one shared location and two
 * fixed child slots, each with name, date of birth and gender as strings. Every field starts as an
 * empty string, so getters return "" rather than null for any key the JSON omits; an explicit JSON
 * null still replaces the default.
 */
package com.zaldeto.arccustomerapp.model.profile;

import com.google.gson.annotations.SerializedName;

public class ChildFormDO {

    @SerializedName("ChildFormId")
    private String childFormId = "";

    @SerializedName("RefCode")
    private String refCode = "";

    /**
     * Child one and child two are separate flat fields, not a list, so only two children fit and
     * an absent second child reads as three empty strings.
     */
    @SerializedName("ChildOneName")
    private String childOneName = "";

    @SerializedName("ChildLocation")
    private String childLocation = "";

    /**
     * Dates of birth stay as received text; nothing here parses or checks their format.
     */
    @SerializedName("ChildOneDOB")
    private String childOneDOB = "";

    @SerializedName("ChildOneGender")
    private String childOneGender = "";

    @SerializedName("ChildTwoName")
    private String childTwoName = "";

    @SerializedName("ChildTwoDOB")
    private String childTwoDOB = "";

    @SerializedName("ChildTwoGender")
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
