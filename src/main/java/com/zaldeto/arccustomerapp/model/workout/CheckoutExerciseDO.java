/*
 * Describes one exercise in a check-out summary as parsed by Gson: its id, name, best set,
 * check-in id, category type and body part id. Every field is a string defaulting to "", so an
 * absent key yields an empty string, while an explicit JSON null still yields null.
 */
package com.zaldeto.arccustomerapp.model.workout;

import com.google.gson.annotations.SerializedName;

public class CheckoutExerciseDO {

    @SerializedName("ExerciseId")
    private String exerciseId = "";
    @SerializedName("ExerciseName")
    private String exerciseName = "";
    /**
     * The best set is one string; nothing here splits it into parts.
     */
    @SerializedName("BestSet")
    private String bestSet = "";
    @SerializedName("CheckedInId")
    private String checkInId = "";
    @SerializedName("CategoryType")
    private String categoryType = "";
    /**
     * The key "BodyPartId" matches the one BodyPartDO reads, so entries can be matched to body
     * parts by this id.
     */
    @SerializedName("BodyPartId")
    private String bodyPartId = "";

    public String getBestSet() {
        return bestSet;
    }

    public String getBodyPartId() {
        return bodyPartId;
    }

    public String getCategoryType() {
        return categoryType;
    }

    public String getCheckInId() {
        return checkInId;
    }

    public String getExerciseId() {
        return exerciseId;
    }

    public String getExerciseName() {
        return exerciseName;
    }

    public void setBestSet(String bestSet) {
        this.bestSet = bestSet;
    }

    public void setBodyPartId(String bodyPartId) {
        this.bodyPartId = bodyPartId;
    }

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }

    public void setCheckInId(String checkInId) {
        this.checkInId = checkInId;
    }

    public void setExerciseId(String exerciseId) {
        this.exerciseId = exerciseId;
    }

    public void setExerciseName(String exerciseName) {
        this.exerciseName = exerciseName;
    }
}
