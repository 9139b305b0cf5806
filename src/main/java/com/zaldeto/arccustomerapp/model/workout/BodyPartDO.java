/*
 * Describes one body part as parsed by Gson: its id and name, an exercises-available value,
 * check-in counts for male, female and other customers as strings defaulting to "0", and a
 * selection flag kept alongside them.
 */
package com.zaldeto.arccustomerapp.model.workout;

import com.google.gson.annotations.SerializedName;

public class BodyPartDO {

    @SerializedName("BodyPartId")
    private String bodyPartId;
    @SerializedName("BodyPartName")
    private String bodyPartName;
    /**
     * Defaults to "", so an absent key gives an empty string, not null.
     */
    @SerializedName("ExercisesAvailable")
    private String exercisesAvailable = "";
    /**
     * Counts arrive as strings; parse them before summing, and expect "0" when the key is absent.
     */
    @SerializedName("MaleBodyPartCheckIns")
    private String maleCheckins = "0";
    @SerializedName("FemaleBodyPartCheckIns")
    private String femaleCheckins = "0";
    @SerializedName("OtherBodyPartCheckIns")
    private String otherCheckIns = "0";

    /**
     * Not annotated, so Gson reads and writes it under the field name "bodyPartSelected"; without
     * that key it stays false until its setter changes it.
     */
    private boolean bodyPartSelected = false;

    public String getBodyPartId() {
        return bodyPartId;
    }

    public String getBodyPartName() {
        return bodyPartName;
    }

    public String getExercisesAvailable() {
        return exercisesAvailable;
    }

    public String getFemaleCheckins() {
        return femaleCheckins;
    }

    public String getMaleCheckins() {
        return maleCheckins;
    }

    public String getOtherCheckIns() {
        return otherCheckIns;
    }

    public boolean isBodyPartSelected() {
        return bodyPartSelected;
    }

    public void setBodyPartId(String bodyPartId) {
        this.bodyPartId = bodyPartId;
    }

    public void setBodyPartName(String bodyPartName) {
        this.bodyPartName = bodyPartName;
    }

    public void setBodyPartSelected(boolean bodyPartSelected) {
        this.bodyPartSelected = bodyPartSelected;
    }

    public void setExercisesAvailable(String exercisesAvailable) {
        this.exercisesAvailable = exercisesAvailable;
    }

    public void setFemaleCheckins(String femaleCheckins) {
        this.femaleCheckins = femaleCheckins;
    }

    public void setMaleCheckins(String maleCheckins) {
        this.maleCheckins = maleCheckins;
    }

    public void setOtherCheckIns(String otherCheckIns) {
        this.otherCheckIns = otherCheckIns;
    }
}
