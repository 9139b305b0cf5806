/*
 * Holds one diary entry as Gson reads it from JSON, with each field bound to a capitalised key by
 * its @SerializedName string. Every String field starts as the empty string and the notes list
 * starts as null. A key missing from the JSON therefore leaves "" for text but null for notes.
 * Getters and setters only read and write the fields, with no checks or conversion, so dates,
 * durations and time stamps stay as the text the JSON held. The class is Serializable, and so is
 * Notes, so the notes an entry holds do not stop Java serialization of the entry.
 */
package com.zaldeto.arccustomerapp.model.diary;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so Gson uses the implicit no-argument one, and the field
 * initialisers at the bottom of the class run before any JSON key is applied.
 */
public class Diary implements Serializable {

    public String getCheckInId() {
        return checkInId;
    }

    public String getDate() {
        return date;
    }

    public String getDiaryId() {
        return diaryId;
    }

    public String getDietActivityRecall() {
        return dietActivityRecall;
    }

    public String getDuration() {
        return duration;
    }

    public String getFoodAllowedOrNot() {
        return foodAllowedOrNot;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getMedicalReport() {
        return medicalReport;
    }

    public String getMiscellaneousNotes() {
        return miscellaneousNotes;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns null, not an empty list, when the JSON had no Notes key, so a caller that iterates
     * the result needs a null check first. The stored list itself is returned, so changes made to
     * it show up in this entry.
     */
    public List<Notes> getNotes() {
        return notes;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getPhysiotherapyAdvice() {
        return PhysiotherapyAdvice;
    }

    public String getPhysiotherapyChiefComplaints() {
        return PhysiotherapyChiefComplaints;
    }

    public String getPhysiotherapyDiagnosis() {
        return PhysiotherapyDiagnosis;
    }

    public String getPhysiotherapyOnAssessment() {
        return PhysiotherapyOnAssessment;
    }

    public String getPhysiotherapyOnObservation() {
        return PhysiotherapyOnObservation;
    }

    public String getPhysiotherapyOnPalpation() {
        return PhysiotherapyOnPalpation;
    }

    public String getPhysiotherapyPastHistory() {
        return PhysiotherapyPastHistory;
    }

    public String getPhysiotherapyTreatment() {
        return PhysiotherapyTreatment;
    }

    public String getPsychologyChiefSymptoms() {
        return PsychologyChiefSymptoms;
    }

    public String getPsychologyDiagnosis() {
        return PsychologyDiagnosis;
    }

    public String getPsychologyRecommendation() {
        return PsychologyRecommendation;
    }

    public String getPsychologySynapsis() {
        return PsychologySynapsis;
    }

    public String getPsychologyTherapyRequired() {
        return PsychologyTherapyRequired;
    }

    /**
     * The getter, the field and the JSON key all keep the SignSymtoms spelling. Only the key
     * string in the annotation has to match the incoming JSON.
     */
    public String getSignSymtoms() {
        return signSymtoms;
    }

    /**
     * Returned as raw text, like getDate and getDuration. Nothing in this class parses or checks
     * these values, so their format is whatever the JSON carried.
     */
    public String getTimeStamp() {
        return timeStamp;
    }

    public String getTrainerId() {
        return trainerId;
    }

    public String getTrainerUserId() {
        return trainerUserId;
    }

    public String getType() {
        return type;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public void setCheckInId(String checkInId) {
        this.checkInId = checkInId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDiaryId(String diaryId) {
        this.diaryId = diaryId;
    }

    public void setDietActivityRecall(String dietActivityRecall) {
        this.dietActivityRecall = dietActivityRecall;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setFoodAllowedOrNot(String foodAllowedOrNot) {
        this.foodAllowedOrNot = foodAllowedOrNot;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public void setMedicalReport(String medicalReport) {
        this.medicalReport = medicalReport;
    }

    public void setMiscellaneousNotes(String miscellaneousNotes) {
        this.miscellaneousNotes = miscellaneousNotes;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the given list reference as is. Passing null puts the entry back in the same state
     * that a missing Notes key produces.
     */
    public void setNotes(List<Notes> notes) {
        this.notes = notes;
    }

    public void setPdfLink(String pdfLink) {
        this.pdfLink = pdfLink;
    }

    /**
     * Assigns without this. because the field name starts with a capital letter and the parameter
     * with a small one. If the parameter were renamed to match the field exactly, this line would
     * assign the parameter to itself and leave the field unchanged. The same holds for every
     * Physiotherapy and Psychology setter below.
     */
    public void setPhysiotherapyAdvice(String physiotherapyAdvice) {
        PhysiotherapyAdvice = physiotherapyAdvice;
    }

    public void setPhysiotherapyChiefComplaints(String physiotherapyChiefComplaints) {
        PhysiotherapyChiefComplaints = physiotherapyChiefComplaints;
    }

    public void setPhysiotherapyDiagnosis(String physiotherapyDiagnosis) {
        PhysiotherapyDiagnosis = physiotherapyDiagnosis;
    }

    public void setPhysiotherapyOnAssessment(String physiotherapyOnAssessment) {
        PhysiotherapyOnAssessment = physiotherapyOnAssessment;
    }

    public void setPhysiotherapyOnObservation(String physiotherapyOnObservation) {
        PhysiotherapyOnObservation = physiotherapyOnObservation;
    }

    public void setPhysiotherapyOnPalpation(String physiotherapyOnPalpation) {
        PhysiotherapyOnPalpation = physiotherapyOnPalpation;
    }

    public void setPhysiotherapyPastHistory(String physiotherapyPastHistory) {
        PhysiotherapyPastHistory = physiotherapyPastHistory;
    }

    public void setPhysiotherapyTreatment(String physiotherapyTreatment) {
        PhysiotherapyTreatment = physiotherapyTreatment;
    }

    public void setPsychologyChiefSymptoms(String psychologyChiefSymptoms) {
        PsychologyChiefSymptoms = psychologyChiefSymptoms;
    }

    public void setPsychologyDiagnosis(String psychologyDiagnosis) {
        PsychologyDiagnosis = psychologyDiagnosis;
    }

    public void setPsychologyRecommendation(String psychologyRecommendation) {
        PsychologyRecommendation = psychologyRecommendation;
    }

    public void setPsychologySynapsis(String psychologySynapsis) {
        PsychologySynapsis = psychologySynapsis;
    }

    public void setPsychologyTherapyRequired(String psychologyTherapyRequired) {
        PsychologyTherapyRequired = psychologyTherapyRequired;
    }

    public void setSignSymtoms(String signSymtoms) {
        this.signSymtoms = signSymtoms;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTrainerId(String trainerId) {
        this.trainerId = trainerId;
    }

    public void setTrainerUserId(String trainerUserId) {
        this.trainerUserId = trainerUserId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }

    /**
     * The annotation string, not the Java field name, is the JSON key Gson reads and writes. A
     * field may be renamed freely, but changing the string changes which key fills it.
     */
    @SerializedName("DiaryId")
    private String diaryId="";

    @SerializedName("Date")
    private String date="";

    @SerializedName("Name")
    private String name="";

    @SerializedName("VideoLink")
    private String videoLink="";

    @SerializedName("ImageLink")
    private String imageLink="";

    @SerializedName("CheckInId")
    private String checkInId="";

    @SerializedName("TrainerId")
    private String trainerId="";

    @SerializedName("TrainerUserId")
    private String trainerUserId="";

    @SerializedName("DietActivityRecall")
    private String dietActivityRecall="";

    @SerializedName("SignSymtoms")
    private String signSymtoms="";

    @SerializedName("FoodAllowedOrNot")
    private String foodAllowedOrNot="";

    @SerializedName("MedicalReport")
    private String medicalReport="";

    @SerializedName("MiscellaneousNotes")
    private String miscellaneousNotes="";

    /**
     * The psychology and physiotherapy fields use capitalised Java names, unlike the fields above.
     * Gson still binds them only through their annotation strings.
     */
    @SerializedName("PsychologyChiefSymptoms")
    private String PsychologyChiefSymptoms = "";

    @SerializedName("PsychologySynapsis")
    private String  PsychologySynapsis="";

    @SerializedName("PsychologyDiagnosis")
    private String  PsychologyDiagnosis="";

    @SerializedName("PsychologyTherapyRequired")
    private String  PsychologyTherapyRequired="";

    @SerializedName("PsychologyRecommendation")
    private String  PsychologyRecommendation="";

    @SerializedName("PhysiotherapyChiefComplaints")
    private String PhysiotherapyChiefComplaints = "";

    @SerializedName("PhysiotherapyPastHistory")
    private String PhysiotherapyPastHistory = "";

    @SerializedName("PhysiotherapyOnObservation")
    private String PhysiotherapyOnObservation = "";

    @SerializedName("PhysiotherapyOnPalpation")
    private String PhysiotherapyOnPalpation = "";

    @SerializedName("PhysiotherapyOnAssessment")
    private String PhysiotherapyOnAssessment = "";

    @SerializedName("PhysiotherapyDiagnosis")
    private String PhysiotherapyDiagnosis = "";

    @SerializedName("PhysiotherapyTreatment")
    private String PhysiotherapyTreatment = "";

    @SerializedName("PhysiotherapyAdvice")
    private String PhysiotherapyAdvice = "";


    @SerializedName("Type")
    private String type="";

    @SerializedName("Duration")
    private String duration="";

    @SerializedName("TimeStamp")
    private String timeStamp="";

    /**
     * The key is PDFLink in capitals, while the field and its accessors use pdfLink.
     */
    @SerializedName("PDFLink")
    private String pdfLink="";

    /**
     * Starts as null rather than an empty list. It is the only field in this class without a
     * non-null default, so callers must handle a missing Notes key here.
     */
    @SerializedName("Notes")
    private List<Notes> notes=null;
}
