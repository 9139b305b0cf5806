/*
 * Carries physiotherapy form details as Gson-mapped JSON: complaint text, how the problem started
 * and how long it has lasted, a note, a pain grade, four image slots and an id, all as strings. No
 * field has an initializer, so every getter returns null for any key the JSON lacked or before its
 * setter runs.
 */
package com.zaldeto.arccustomerapp.model.physiotherapy;

import com.google.gson.annotations.SerializedName;

public class PhysiotheraphyFormDetailsDO {

    /**
     * The key keeps the spelling CheifComplain; the annotation, not the field name, decides which
     * JSON key fills this field, so the string must stay as the JSON spells it.
     */
    @SerializedName("CheifComplain")
    private String cheifComplain;

    @SerializedName("HowStart")
    private String howStart;

    @SerializedName("ProblemDuration")
    private String problemDuration;

    @SerializedName("Note")
    private String note;

    @SerializedName("UnknownReason")
    private String unknownReason;

    /**
     * The four image slots are independent strings with no order enforced here; an unused slot
     * stays null.
     */
    @SerializedName("ImageOne")
    private String imageOne;

    @SerializedName("ImageTwo")
    private String imageTwo;

    @SerializedName("ImageThree")
    private String imageThree;

    @SerializedName("ImageFour")
    private String imageFour;

    /**
     * PainGrade is text, not a number, so any comparison or range check must parse it first.
     */
    @SerializedName("PainGrade")
    private String painGrade;


    /**
     * HowStartValue and ProblemDurationValue are separate keys from HowStart and ProblemDuration;
     * nothing in this class keeps each pair in step, so setting one leaves its partner unchanged.
     */
    @SerializedName("HowStartValue")
    private String howStartValue;

    @SerializedName("PhysioId")
    private String physioId;

    @SerializedName("ProblemDurationValue")
    private String problemDurationValue;

    public String getCheifComplain() {
        return cheifComplain;
    }

    public String getHowStart() {
        return howStart;
    }

    public String getHowStartValue() {
        return howStartValue;
    }

    public String getImageFour() {
        return imageFour;
    }

    public String getImageOne() {
        return imageOne;
    }

    public String getImageThree() {
        return imageThree;
    }

    public String getImageTwo() {
        return imageTwo;
    }

    public String getNote() {
        return note;
    }

    public String getPainGrade() {
        return painGrade;
    }

    public String getPhysioId() {
        return physioId;
    }

    public String getProblemDuration() {
        return problemDuration;
    }

    public String getProblemDurationValue() {
        return problemDurationValue;
    }

    public String getUnknownReason() {
        return unknownReason;
    }

    public void setCheifComplain(String cheifComplain) {
        this.cheifComplain = cheifComplain;
    }

    public void setHowStart(String howStart) {
        this.howStart = howStart;
    }

    public void setHowStartValue(String howStartValue) {
        this.howStartValue = howStartValue;
    }

    public void setImageFour(String imageFour) {
        this.imageFour = imageFour;
    }

    public void setImageOne(String imageOne) {
        this.imageOne = imageOne;
    }

    public void setImageThree(String imageThree) {
        this.imageThree = imageThree;
    }

    public void setImageTwo(String imageTwo) {
        this.imageTwo = imageTwo;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPainGrade(String painGrade) {
        this.painGrade = painGrade;
    }

    public void setPhysioId(String physioId) {
        this.physioId = physioId;
    }

    public void setProblemDuration(String problemDuration) {
        this.problemDuration = problemDuration;
    }

    public void setProblemDurationValue(String problemDurationValue) {
        this.problemDurationValue = problemDurationValue;
    }

    public void setUnknownReason(String unknownReason) {
        this.unknownReason = unknownReason;
    }
}
