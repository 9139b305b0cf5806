/*
 * Holds one personal-report entry as seven plain strings, set together by the constructor and
 * changed one at a time through the setters. It carries no serialization annotations, so its
 * fields are filled only by code that calls the constructor or setters.
 */
package com.zaldeto.arccustomerapp.model.personalReport;

public class PersonalReportDO {

    /**
     * These fields are package-private, so classes in this package can read or write them directly
     * without the setters. Totals are kept as text, not numbers.
     */
    String totalRm;
    String totalKg;
    String bodyPart;
    String date;
    String message;
    String exerciseName;
    String colorCode;

    /**
     * All seven parameters are Strings, so swapping two of them, such as date and message, still
     * compiles and silently stores the wrong values.
     */
    public PersonalReportDO(String totalRm, String totalKg, String bodyPart, String date, String message, String exerciseName, String colorCode) {

        this.totalRm = totalRm;
        this.totalKg = totalKg;
        this.bodyPart = bodyPart;
        this.date = date;
        this.message = message;
        this.exerciseName = exerciseName;
        this.colorCode = colorCode;

    }


    public String getBodyPart() {
        return bodyPart;
    }

    public String getColorCode() {
        return colorCode;
    }

    public String getDate() {
        return date;
    }

    public String getExerciseName() {
        return exerciseName;
    }

    public String getMessage() {
        return message;
    }

    public String getTotalKg() {
        return totalKg;
    }

    public String getTotalRm() {
        return totalRm;
    }

    public void setBodyPart(String bodyPart) {
        this.bodyPart = bodyPart;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setExerciseName(String exerciseName) {
        this.exerciseName = exerciseName;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTotalKg(String totalKg) {
        this.totalKg = totalKg;
    }

    public void setTotalRm(String totalRm) {
        this.totalRm = totalRm;
    }


}
