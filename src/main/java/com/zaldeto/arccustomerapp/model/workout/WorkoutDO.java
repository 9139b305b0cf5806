/*
 * Holds one exercise entry of a customer workout as Gson reads it from JSON, with each
 * @SerializedName mapping a PascalCase JSON key onto a field. Counts, reps, weights and times are
 * all kept as strings. Besides the JSON fields it carries client-side state: a header flag, a list
 * of poundage units, the set logs recorded for the entry and an add-record flag. equals and
 * hashCode identify an entry by ten of its fields only, so list and hash lookups treat two entries
 * as the same when they differ only in any other field.
 */
package com.zaldeto.arccustomerapp.model.workout;

import com.zaldeto.arccustomerapp.model.workout.logs.ExercisesLogDO;
import com.zaldeto.arccustomerapp.model.workout.logs.SetLogDO;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Java serialization writes every non-transient field, including the two lists. Whatever element
 * objects those lists hold at runtime must themselves be serializable, or writeObject throws
 * NotSerializableException.
 */
public class WorkoutDO implements Serializable {

    @SerializedName("CustomerWorkoutSequence")
    private String customerWorkoutSequence = "";

    @SerializedName("CustomerWorkoutExerciseSets")
    private String customerWorkoutExerciseSets = "";

    @SerializedName("CustomerWorkoutExerciseTime")
    private String customerWorkoutExerciseTime = "";

    @SerializedName("CustomerWorkoutExerciseId")
    private String customerWorkoutExerciseId;

    @SerializedName("CustomerWorkoutExerciseBodyPart")
    private String customerWorkoutExerciseBodyPart;

    @SerializedName("CustomerWorkoutExerciseBodyPartId")
    private String customerWorkoutExerciseBodyPartId = "";

    @SerializedName("CustomerWorkoutDay")
    private String customerWorkoutDay = "";

    @SerializedName("ExerciseGif")
    private String exerciseGif;

    @SerializedName("ExerciseImage")
    private String exerciseImage;

    @SerializedName("CustomerWorkoutExercise")
    private String customerWorkoutExercise;

    @SerializedName("CustomerWorkoutDayCount")
    private String customerWorkoutDayCount;

    @SerializedName("CustomerWorkoutId")
    private String customerWorkoutId;

    @SerializedName("CustomerWorkoutExerciseReps")
    private String customerWorkoutExerciseReps = "";

    @SerializedName("CustomerWorkoutExerciseType")
    private String customerWorkoutExerciseType;

    @SerializedName("VideoThumbnail")
    private String videoThumbnail;

    /**
     * The Java name differs from the JSON key "VideoURL", so searching for the key has to use the
     * annotation value, not the field name.
     */
    @SerializedName("VideoURL")
    private String inAppVideoUrl= "";

    @SerializedName("SetType")
    private String setType = "";

    @SerializedName("CustomerMaxWeight")
    private String customerMaxWeight;

    @SerializedName("CustomerMinWeight")
    private String customerMinWeight;

    @SerializedName("CustomerWeightUnit")
    private String customerWeightUnit;

    @SerializedName("CustomerWorkoutExerciseMaxReps")
    private String customerWorkoutExerciseMaxReps;

    @SerializedName("ThirdPartyVideoLink")
    private String thirdPartyVideoLink = "";

    @SerializedName("YoutubeVideoLink")
    private String youtubeVideoLink = "";

    @SerializedName("CustomerRoundUnit")
    private String customerRoundUnit;

    /**
     * The field is named notes but is filled from the "ExerciseNotes" key.
     */
    @SerializedName("ExerciseNotes")
    private String notes = "";

    @SerializedName("IsSingleExercise")
    private String isSingleExercise;

    /**
     * This field and the three below it have no annotation, but Gson still reads and writes
     * non-transient fields under their Java names. So "isHeader", "poundageUnits",
     * "currentRecordLogs" and "addRecord" appear in JSON this object is written to.
     */
    boolean isHeader = false;

    /**
     * Starts null, unlike currentRecordLogs, so code iterating getPoundageUnits must check for
     * null first.
     */
    private List<ExercisesLogDO.PoundageUnit> poundageUnits = null;

    /**
     * Starts as an empty ArrayList, so the getter returns a non-null list until a setter or
     * deserialized JSON stores null. The getter hands out this same list object, so adding to what
     * it returns changes this entry.
     */
    private List<SetLogDO> currentRecordLogs = new ArrayList<>();

    private boolean addRecord = false;

    /**
     * The getClass comparison means an instance of a subclass never equals a WorkoutDO, even with
     * identical fields. Only ten fields are compared: notes, media links, weights, set type, the
     * header flag and the logs are ignored. For example, two entries with the same id, day,
     * sequence, sets and reps but different notes are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        WorkoutDO other = (WorkoutDO) obj;
        // Fields may be null (no "" default, or an explicit JSON null); two nulls count as equal.
        if (!Objects.equals(customerWorkoutExerciseType, other.customerWorkoutExerciseType)) return false;
        if (!Objects.equals(customerWorkoutExercise, other.customerWorkoutExercise)) return false;
        if (!Objects.equals(customerWorkoutSequence, other.customerWorkoutSequence)) return false;
        if (!Objects.equals(customerWorkoutExerciseSets, other.customerWorkoutExerciseSets)) return false;
        if (!Objects.equals(customerWorkoutExerciseTime, other.customerWorkoutExerciseTime)) return false;
        if (!Objects.equals(customerWorkoutExerciseId, other.customerWorkoutExerciseId)) return false;
        if (!Objects.equals(customerWorkoutExerciseBodyPart, other.customerWorkoutExerciseBodyPart)) return false;
        if (!Objects.equals(customerWorkoutId, other.customerWorkoutId)) return false;
        if (!Objects.equals(customerWorkoutDay, other.customerWorkoutDay)) return false;
        return Objects.equals(customerWorkoutExerciseReps, other.customerWorkoutExerciseReps);
    }

    /**
     * While an entry sits in a HashSet or is a HashMap key, none of the ten compared fields may be
     * changed through a setter. Its hash would change and the entry could no longer be found.
     * Worked case: with all ten fields null, each step adds 0, so the result is 0.
     */
    @Override
    public int hashCode() {
        // Must hash exactly the fields equals compares, in any order, so equal objects hash alike;
        // a null field hashes as 0.
        int result = Objects.hashCode(customerWorkoutExerciseType);
        result = 31 * result + Objects.hashCode(customerWorkoutExercise);
        result = 31 * result + Objects.hashCode(customerWorkoutSequence);
        result = 31 * result + Objects.hashCode(customerWorkoutExerciseSets);
        result = 31 * result + Objects.hashCode(customerWorkoutExerciseTime);
        result = 31 * result + Objects.hashCode(customerWorkoutExerciseId);
        result = 31 * result + Objects.hashCode(customerWorkoutExerciseBodyPart);
        result = 31 * result + Objects.hashCode(customerWorkoutId);
        result = 31 * result + Objects.hashCode(customerWorkoutDay);
        result = 31 * result + Objects.hashCode(customerWorkoutExerciseReps);
        return result;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public String getCustomerWorkoutSequence() {
        return customerWorkoutSequence;
    }

    /**
     * Sequence is one of the ten fields used by equals and hashCode, as are sets, time, exercise
     * id, body part, exercise, workout id, day, reps and type.
     */
    public void setCustomerWorkoutSequence(String customerWorkoutSequence) {
        this.customerWorkoutSequence = customerWorkoutSequence;
    }

    public String getCustomerWorkoutExerciseSets() {
        return customerWorkoutExerciseSets;
    }

    public void setCustomerWorkoutExerciseSets(String customerWorkoutExerciseSets) {
        this.customerWorkoutExerciseSets = customerWorkoutExerciseSets;
    }

    public String getCustomerWorkoutExerciseTime() {
        return customerWorkoutExerciseTime;
    }

    public void setCustomerWorkoutExerciseTime(String customerWorkoutExerciseTime) {
        this.customerWorkoutExerciseTime = customerWorkoutExerciseTime;
    }

    public String getCustomerWorkoutExerciseId() {
        return customerWorkoutExerciseId;
    }

    public void setCustomerWorkoutExerciseId(String customerWorkoutExerciseId) {
        this.customerWorkoutExerciseId = customerWorkoutExerciseId;
    }

    public String getCustomerWorkoutExerciseBodyPart() {
        return customerWorkoutExerciseBodyPart;
    }

    public void setCustomerWorkoutExerciseBodyPart(String customerWorkoutExerciseBodyPart) {
        this.customerWorkoutExerciseBodyPart = customerWorkoutExerciseBodyPart;
    }

    public String getCustomerWorkoutExerciseBodyPartId() {
        return customerWorkoutExerciseBodyPartId;
    }

    public void setCustomerWorkoutExerciseBodyPartId(String customerWorkoutExerciseBodyPartId) {
        this.customerWorkoutExerciseBodyPartId = customerWorkoutExerciseBodyPartId;
    }

    public String getCustomerWorkoutDay() {
        return customerWorkoutDay;
    }

    public void setCustomerWorkoutDay(String customerWorkoutDay) {
        this.customerWorkoutDay = customerWorkoutDay;
    }

    public String getExerciseGif() {
        return exerciseGif;
    }

    public void setExerciseGif(String exerciseGif) {
        this.exerciseGif = exerciseGif;
    }

    public String getExerciseImage() {
        return exerciseImage;
    }

    public void setExerciseImage(String exerciseImage) {
        this.exerciseImage = exerciseImage;
    }

    public String getCustomerWorkoutExercise() {
        return customerWorkoutExercise;
    }

    public void setCustomerWorkoutExercise(String customerWorkoutExercise) {
        this.customerWorkoutExercise = customerWorkoutExercise;
    }

    public String getCustomerWorkoutDayCount() {
        return customerWorkoutDayCount;
    }

    public void setCustomerWorkoutDayCount(String customerWorkoutDayCount) {
        this.customerWorkoutDayCount = customerWorkoutDayCount;
    }

    public String getCustomerWorkoutId() {
        return customerWorkoutId;
    }

    public void setCustomerWorkoutId(String customerWorkoutId) {
        this.customerWorkoutId = customerWorkoutId;
    }

    public String getCustomerWorkoutExerciseReps() {
        return customerWorkoutExerciseReps;
    }

    public void setCustomerWorkoutExerciseReps(String customerWorkoutExerciseReps) {
        this.customerWorkoutExerciseReps = customerWorkoutExerciseReps;
    }

    public String getCustomerWorkoutExerciseType() {
        return customerWorkoutExerciseType;
    }

    public void setCustomerWorkoutExerciseType(String customerWorkoutExerciseType) {
        this.customerWorkoutExerciseType = customerWorkoutExerciseType;
    }

    public String getVideoThumbnail() {
        return videoThumbnail;
    }

    public void setVideoThumbnail(String videoThumbnail) {
        this.videoThumbnail = videoThumbnail;
    }

    public String getInAppVideoUrl() {
        return inAppVideoUrl;
    }

    public void setInAppVideoUrl(String inAppVideoUrl) {
        this.inAppVideoUrl = inAppVideoUrl;
    }

    public String getSetType() {
        return setType;
    }

    public void setSetType(String setType) {
        this.setType = setType;
    }

    public String getCustomerMaxWeight() {
        return customerMaxWeight;
    }

    public void setCustomerMaxWeight(String customerMaxWeight) {
        this.customerMaxWeight = customerMaxWeight;
    }

    public String getCustomerMinWeight() {
        return customerMinWeight;
    }

    public void setCustomerMinWeight(String customerMinWeight) {
        this.customerMinWeight = customerMinWeight;
    }

    public String getCustomerWeightUnit() {
        return customerWeightUnit;
    }

    public void setCustomerWeightUnit(String customerWeightUnit) {
        this.customerWeightUnit = customerWeightUnit;
    }

    public String getCustomerWorkoutExerciseMaxReps() {
        return customerWorkoutExerciseMaxReps;
    }

    public void setCustomerWorkoutExerciseMaxReps(String customerWorkoutExerciseMaxReps) {
        this.customerWorkoutExerciseMaxReps = customerWorkoutExerciseMaxReps;
    }

    public String getThirdPartyVideoLink() {
        return thirdPartyVideoLink;
    }

    public void setThirdPartyVideoLink(String thirdPartyVideoLink) {
        this.thirdPartyVideoLink = thirdPartyVideoLink;
    }


    public String getYoutubeVideoLink() {
        return youtubeVideoLink;
    }

    public void setYoutubeVideoLink(String youtubeVideoLink) {
        this.youtubeVideoLink = youtubeVideoLink;
    }

    public String getCustomerRoundUnit() {
        return customerRoundUnit;
    }

    public void setCustomerRoundUnit(String customerRoundUnit) {
        this.customerRoundUnit = customerRoundUnit;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public List<ExercisesLogDO.PoundageUnit> getPoundageUnits() {
        return poundageUnits;
    }

    public void setPoundageUnits(List<ExercisesLogDO.PoundageUnit> poundageUnits) {
        this.poundageUnits = poundageUnits;
    }

    public String getIsSingleExercise() {
        return isSingleExercise;
    }

    public void setIsSingleExercise(String isSingleExercise) {
        this.isSingleExercise = isSingleExercise;
    }

    public List<SetLogDO> getCurrentRecordLogs() {
        return currentRecordLogs;
    }

    /**
     * Replaces the list reference itself; passing null makes getCurrentRecordLogs return null from
     * then on.
     */
    public void setCurrentRecordLogs(List<SetLogDO> currentRecordLogs) {
        this.currentRecordLogs = currentRecordLogs;
    }

    public boolean isAddRecord() {
        return addRecord;
    }

    /**
     * A plain flag defaulting to false; nothing in this class reads it.
     */
    public void setAddRecord(boolean addRecord) {
        this.addRecord = addRecord;
    }
}
