/*
 * Plain holder for a program entry's name, time, link and background colour; unlike the other
 * models it has no @SerializedName annotations, and its only constructor takes all four values, so
 * there is no default state.
 */
package com.zaldeto.arccustomerapp.model.course;

public class VfnProgramListDO {

    private String programName;
    private String programTime;
    private String programLink;
    private String bgColor;

    /**
     * Arguments are stored as given, with no null or format check, so bgColor is whatever string
     * the caller passes.
     */
    public VfnProgramListDO(String programName, String programTime, String programLink, String bgColor) {
        this.programName = programName;
        this.programTime = programTime;
        this.programLink = programLink;
        this.bgColor = bgColor;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getProgramLink() {
        return programLink;
    }

    public String getProgramName() {
        return programName;
    }

    public String getProgramTime() {
        return programTime;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setProgramLink(String programLink) {
        this.programLink = programLink;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public void setProgramTime(String programTime) {
        this.programTime = programTime;
    }
}
