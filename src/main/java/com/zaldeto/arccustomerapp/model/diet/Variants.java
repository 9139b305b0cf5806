/*
 * Describes one quantity variant of a meal item: the amount in several units, and the calories and
 * nutrients recorded with it. All of it is stored as Gson-bound Strings. The class implements
 * Serializable, so an instance can be written with Java serialization, which works because every
 * field is a String.
 */
package com.zaldeto.arccustomerapp.model.diet;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
 * removing a field makes previously serialized copies fail to read back.
 */
public class Variants implements Serializable {

    @SerializedName("MasterItemId")
    private String masterItemId;
    @SerializedName("Quantity")
    private String quantity;
    /**
     * Gram and millilitre amounts are separate fields; nothing here converts one to the other or
     * checks that they agree with Quantity and QuantityUnits.
     */
    @SerializedName("QuantityInGms")
    private String quantityInGms;
    @SerializedName("QuantityInMl")
    private String quantityInMl;
    @SerializedName("QuantityUnits")
    private String quantityUnits;

    /**
     * None of these fields has a default, so any key missing from the JSON leaves its field null.
     */
    @SerializedName("Calories")
    private String calories;
    @SerializedName("CarbsInGms")
    private String carbsInGms;
    @SerializedName("FatsInGms")
    private String fatsInGms;
    @SerializedName("FibersInGms")
    private String fibersInGms;
    /**
     * The JSON key is matched exactly as spelled, so changing the annotation string would leave
     * this field null after decoding.
     */
    @SerializedName("ProtiensInGms")
    private String protiensInGms;

    public String getCalories() {
        return calories;
    }

    public String getCarbsInGms() {
        return carbsInGms;
    }

    public String getFatsInGms() {
        return fatsInGms;
    }

    public String getFibersInGms() {
        return fibersInGms;
    }

    public String getMasterItemId() {
        return masterItemId;
    }

    public String getProtiensInGms() {
        return protiensInGms;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getQuantityInGms() {
        return quantityInGms;
    }

    public String getQuantityInMl() {
        return quantityInMl;
    }

    public String getQuantityUnits() {
        return quantityUnits;
    }

    public void setCalories(String calories) {
        this.calories = calories;
    }

    public void setCarbsInGms(String carbsInGms) {
        this.carbsInGms = carbsInGms;
    }

    public void setFatsInGms(String fatsInGms) {
        this.fatsInGms = fatsInGms;
    }

    public void setFibersInGms(String fibersInGms) {
        this.fibersInGms = fibersInGms;
    }

    public void setMasterItemId(String masterItemId) {
        this.masterItemId = masterItemId;
    }

    public void setProtiensInGms(String protiensInGms) {
        this.protiensInGms = protiensInGms;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setQuantityInGms(String quantityInGms) {
        this.quantityInGms = quantityInGms;
    }

    public void setQuantityInMl(String quantityInMl) {
        this.quantityInMl = quantityInMl;
    }

    public void setQuantityUnits(String quantityUnits) {
        this.quantityUnits = quantityUnits;
    }

}
