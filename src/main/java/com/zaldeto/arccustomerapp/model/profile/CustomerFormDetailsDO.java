/*
 * Carries a customer's profile and health-questionnaire answers as one flat object mapped from
 * JSON by Gson. It covers identity and contact data, body measurements, goal and level, diet and
 * exercise notes, and a set of short answer fields. Every field is a String, including numeric
 * ones such as weight, height and waist, so any parsing or validation happens in the code that
 * reads the getters. The getters and setters only read and write their own field, and no field
 * depends on another.
 */
package com.zaldeto.arccustomerapp.model.profile;

import com.google.gson.annotations.SerializedName;

/**
 * Unlike CustomMeasurementsFormDO, this class does not implement Serializable, so it cannot go
 * through Java serialization as it stands.
 */
public class CustomerFormDetailsDO {

    /**
     * Text fields start as "" rather than null. A value that is never set, or whose key is missing
     * from the JSON, therefore reads as an empty string.
     */
    @SerializedName("CustomerUserId")
    private String customerUserId = "";
    @SerializedName("CustomerProfilePic")
    private String customerProfilePic = "";
    @SerializedName("CustomerFirstName")
    private String customerFirstName = "";
    @SerializedName("CustomerLastName")
    private String customerLastName = "";
    @SerializedName("CustomerGender")
    private String customerGender = "";
    @SerializedName("CustomerDOB")
    private String customerDOB = "";
    @SerializedName("CustomerEmail")
    private String customerEmail = "";
    /**
     * The JSON key carries a Kg suffix that the field and its accessors lack. The field can be
     * renamed freely, but the annotation value must stay "CustomerWeightKg" to keep reading that
     * key.
     */
    @SerializedName("CustomerWeightKg")
    private String customerWeight = "";
    @SerializedName("CustomerHeight")
    private String customerHeight = "";
    @SerializedName("CustomerWaist")
    private String customerWaist = "";
    @SerializedName("CustomerGoal")
    private String customerGoal = "";
    @SerializedName("CustomerLevel")
    private String customerLevel = "";
    @SerializedName("DietDetails")
    private String dietDetails = "";
    @SerializedName("ExerciseRoutine")
    private String exerciseRoutine = "";
    @SerializedName("TakingAnyDrugPrescriptions")
    private String takingAnyDrugPrescriptions = "";
    @SerializedName("HeartCondition")
    private String heartCondition = "";
    /**
     * This field and the pain, dizziness, joint, blood-pressure, smoking, alcohol and pregnancy
     * fields default to "0" instead of "". An unanswered one therefore reads as "0", and a check
     * for an empty answer will not treat it as missing.
     */
    @SerializedName("PhysicalActivityPain")
    private String physicalActivityPain = "0";
    @SerializedName("NonPhysicalActivityPain")
    private String nonPhysicalActivityPain = "0";
    @SerializedName("AnyDizziness")
    private String anyDizziness = "0";
    @SerializedName("AnyJointProblem")
    private String anyJointProblem = "0";
    @SerializedName("DoctorPrescritionForBP")
    private String doctorPrescritionForBP = "0";
    @SerializedName("OtherReasonPhysicalActivity")
    private String otherReasonPhysicalActivity = "";
    @SerializedName("Smoking")
    private String smoking = "0";
    @SerializedName("Alcohol")
    private String alcohol = "0";
    @SerializedName("AnyMedicine")
    private String anyMedicine = "";
    @SerializedName("AnySurgery")
    private String anySurgery = "";
    @SerializedName("Pregnancy")
    private String pregnancy = "0";
    /**
     * Gson compares SerializedName values literally, so this key string must stay spelled exactly
     * as the payload spells it.
     */
    @SerializedName("AnyPreExisitingInjury")
    private String anyPreExisitingInjury = "";
    @SerializedName("WaterIntake")
    private String waterIntake = "";

    /**
     * Getters return the stored String as is, with no trimming or conversion. A null passed to a
     * setter comes back as null despite the non-null defaults.
     */
    public String getAlcohol() {
        return alcohol;
    }

    public String getAnyDizziness() {
        return anyDizziness;
    }

    public String getAnyJointProblem() {
        return anyJointProblem;
    }

    public String getAnyMedicine() {
        return anyMedicine;
    }

    public String getAnyPreExisitingInjury() {
        return anyPreExisitingInjury;
    }

    public String getAnySurgery() {
        return anySurgery;
    }

    public String getCustomerDOB() {
        return customerDOB;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public String getCustomerFirstName() {
        return customerFirstName;
    }

    public String getCustomerGender() {
        return customerGender;
    }

    public String getCustomerGoal() {
        return customerGoal;
    }

    public String getCustomerHeight() {
        return customerHeight;
    }

    public String getCustomerLastName() {
        return customerLastName;
    }

    public String getCustomerLevel() {
        return customerLevel;
    }

    public String getCustomerProfilePic() {
        return customerProfilePic;
    }

    public String getCustomerUserId() {
        return customerUserId;
    }

    public String getCustomerWaist() {
        return customerWaist;
    }

    /**
     * Reads the value bound to the "CustomerWeightKg" key, not a key named CustomerWeight.
     */
    public String getCustomerWeight() {
        return customerWeight;
    }

    public String getDietDetails() {
        return dietDetails;
    }

    public String getDoctorPrescritionForBP() {
        return doctorPrescritionForBP;
    }

    public String getExerciseRoutine() {
        return exerciseRoutine;
    }

    public String getHeartCondition() {
        return heartCondition;
    }

    public String getNonPhysicalActivityPain() {
        return nonPhysicalActivityPain;
    }

    public String getOtherReasonPhysicalActivity() {
        return otherReasonPhysicalActivity;
    }

    public String getPhysicalActivityPain() {
        return physicalActivityPain;
    }

    public String getPregnancy() {
        return pregnancy;
    }

    public String getSmoking() {
        return smoking;
    }

    public String getTakingAnyDrugPrescriptions() {
        return takingAnyDrugPrescriptions;
    }

    public String getWaterIntake() {
        return waterIntake;
    }

    /**
     * Setters accept any value, including null and "", without validation. If the object is turned
     * back into JSON with Gson, the output keys come from the same annotations.
     */
    public void setAlcohol(String alcohol) {
        this.alcohol = alcohol;
    }

    public void setAnyDizziness(String anyDizziness) {
        this.anyDizziness = anyDizziness;
    }

    public void setAnyJointProblem(String anyJointProblem) {
        this.anyJointProblem = anyJointProblem;
    }

    public void setAnyMedicine(String anyMedicine) {
        this.anyMedicine = anyMedicine;
    }

    public void setAnyPreExisitingInjury(String anyPreExisitingInjury) {
        this.anyPreExisitingInjury = anyPreExisitingInjury;
    }

    public void setAnySurgery(String anySurgery) {
        this.anySurgery = anySurgery;
    }

    public void setCustomerDOB(String customerDOB) {
        this.customerDOB = customerDOB;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public void setCustomerFirstName(String customerFirstName) {
        this.customerFirstName = customerFirstName;
    }

    public void setCustomerGender(String customerGender) {
        this.customerGender = customerGender;
    }

    public void setCustomerGoal(String customerGoal) {
        this.customerGoal = customerGoal;
    }

    public void setCustomerHeight(String customerHeight) {
        this.customerHeight = customerHeight;
    }

    public void setCustomerLastName(String customerLastName) {
        this.customerLastName = customerLastName;
    }

    public void setCustomerLevel(String customerLevel) {
        this.customerLevel = customerLevel;
    }

    public void setCustomerProfilePic(String customerProfilePic) {
        this.customerProfilePic = customerProfilePic;
    }

    public void setCustomerUserId(String customerUserId) {
        this.customerUserId = customerUserId;
    }

    public void setCustomerWaist(String customerWaist) {
        this.customerWaist = customerWaist;
    }

    /**
     * Writes the value that maps to the "CustomerWeightKg" JSON key.
     */
    public void setCustomerWeight(String customerWeight) {
        this.customerWeight = customerWeight;
    }

    public void setDietDetails(String dietDetails) {
        this.dietDetails = dietDetails;
    }

    public void setDoctorPrescritionForBP(String doctorPrescritionForBP) {
        this.doctorPrescritionForBP = doctorPrescritionForBP;
    }

    public void setExerciseRoutine(String exerciseRoutine) {
        this.exerciseRoutine = exerciseRoutine;
    }

    public void setHeartCondition(String heartCondition) {
        this.heartCondition = heartCondition;
    }

    public void setNonPhysicalActivityPain(String nonPhysicalActivityPain) {
        this.nonPhysicalActivityPain = nonPhysicalActivityPain;
    }

    public void setOtherReasonPhysicalActivity(String otherReasonPhysicalActivity) {
        this.otherReasonPhysicalActivity = otherReasonPhysicalActivity;
    }

    public void setPhysicalActivityPain(String physicalActivityPain) {
        this.physicalActivityPain = physicalActivityPain;
    }

    public void setPregnancy(String pregnancy) {
        this.pregnancy = pregnancy;
    }

    public void setSmoking(String smoking) {
        this.smoking = smoking;
    }

    public void setTakingAnyDrugPrescriptions(String takingAnyDrugPrescriptions) {
        this.takingAnyDrugPrescriptions = takingAnyDrugPrescriptions;
    }

    /**
     * Like every setter here, this only assigns its own field, so setting fields in any order
     * produces the same object.
     */
    public void setWaterIntake(String waterIntake) {
        this.waterIntake = waterIntake;
    }


}
