/*
 * Describes one food entry as Gson maps it from JSON. It covers the entry's id and name, nutrient
 * amounts, quantity in several units, category, status flags such as IsApproved and IsLogged, and
 * links like VideoLink and PDFLink. Every value except Variants is a String, numbers and flags
 * included. Members are plain getters and setters with no checks, and the Variants list is handed
 * out by reference.
 */
package com.zaldeto.arccustomerapp.model.diet;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Implements Serializable, so an entry can be written with Java serialization, provided each
 * Variants element also allows it.
 */
public class DietList implements Serializable {

    /**
     * Reads the MasterItemId key, not an ItemId key. The annotation, not the Java name, decides
     * which JSON value fills this field.
     */
    @SerializedName("MasterItemId")
    private String itemId;
    @SerializedName("ItemName")
    private String itemName;
    @SerializedName("IsVeg")
    private String isVeg;
    /**
     * This class has an implicit no-arg constructor, so its initializers run and fields given ""
     * start empty rather than null. Fields without a default, such as calories, stay null when
     * their key is absent.
     */
    @SerializedName("Image")
    private String image = "";
    /**
     * Nutrient amounts have no default, so a consumer must handle null and parse the text before
     * doing arithmetic.
     */
    @SerializedName("Calories")
    private String calories;
    @SerializedName("CarbsInGms")
    private String carbsInGms;
    @SerializedName("FatsInGms")
    private String fatsInGms;
    @SerializedName("FibersInGms")
    private String fibersInGms;
    @SerializedName("ProtiensInGms")
    private String protiensInGms;
    @SerializedName("Quantity")
    private String quantity;
    /**
     * quantityInGms, quantityInMl and quantityIngmOrMlUnit default to "" and sit beside quantity
     * and quantityUnits, so one entry can state its amount in more than one form. Nothing here
     * keeps those forms consistent.
     */
    @SerializedName("QuantityInGms")
    private String quantityInGms = "";
    @SerializedName("QuantityInMl")
    private String quantityInMl = "";
    @SerializedName("QuantityInGmOrMlUnit")
    private String quantityIngmOrMlUnit = "";
    @SerializedName("QuantityUnits")
    private String quantityUnits;
    /**
     * The JSON keys CatergoryId and CatergoryName are spelled as they stand. The annotations must
     * keep that spelling for the values to map.
     */
    @SerializedName("CatergoryId")
    private String catergoryId = "";
    @SerializedName("CatergoryName")
    private String catergoryName = "";
    /**
     * The Is flags are Strings, so callers test their text. IsRecipe and IsApproved default to "",
     * while IsSelfAdded, IsVerified and IsLogged start null.
     */
    @SerializedName("IsSelfAdded")
    private String isSelfAdded;
    @SerializedName("IsVerified")
    private String isVerified;
    @SerializedName("FoodSubType")
    private String foodSubType = "";
    @SerializedName("VideoLink")
    private String videoLink = "";
    @SerializedName("PrepTime")
    private String prepTime = "";
    @SerializedName("PDFLink")
    private String pdfLink = "";
    @SerializedName("Notes")
    private String notes = "";
    @SerializedName("IsRecipe")
    private String isRecipe = "";
    @SerializedName("IsApproved")
    private String isApproved = "";
    /**
     * Has no default, unlike the PrimarySource field of the meal item model, so it is null when
     * the key is absent.
     */
    @SerializedName("PrimarySource")
    private String primarySource;
    @SerializedName("IsLogged")
    private String isLogged;
    /**
     * Public and null by default; it can be read directly or through getVariants(), which returns
     * this same list.
     */
    @SerializedName("Variants")
    public ArrayList<Variants> variants = null;

    public String getCalories() {
        return calories;
    }

    public String getCarbsInGms() {
        return carbsInGms;
    }

    public String getCatergoryId() {
        return catergoryId;
    }

    public String getCatergoryName() {
        return catergoryName;
    }

    public String getFatsInGms() {
        return fatsInGms;
    }

    public String getFibersInGms() {
        return fibersInGms;
    }

    public String getFoodSubType() {
        return foodSubType;
    }

    public String getImage() {
        return image;
    }

    public String getIsApproved() {
        return isApproved;
    }

    public String getIsLogged() {
        return isLogged;
    }

    public String getIsRecipe() {
        return isRecipe;
    }

    public String getIsSelfAdded() {
        return isSelfAdded;
    }

    public String getIsVeg() {
        return isVeg;
    }

    public String getIsVerified() {
        return isVerified;
    }

    /**
     * Returns the value read from the MasterItemId key.
     */
    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getNotes() {
        return notes;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getPrepTime() {
        return prepTime;
    }

    public String getPrimarySource() {
        return primarySource;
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

    /**
     * Returns the QuantityInGmOrMlUnit value; the method name follows the field's casing.
     */
    public String getQuantityIngmOrMlUnit() {
        return quantityIngmOrMlUnit;
    }

    public String getQuantityUnits() {
        return quantityUnits;
    }

    /**
     * Returns the live list, or null when the key was missing.
     */
    public ArrayList<Variants> getVariants() {
        return variants;
    }

    public String getVideoLink() {
        return videoLink;
    }

    public void setCalories(String calories) {
        this.calories = calories;
    }

    public void setCarbsInGms(String carbsInGms) {
        this.carbsInGms = carbsInGms;
    }

    public void setCatergoryId(String catergoryId) {
        this.catergoryId = catergoryId;
    }

    public void setCatergoryName(String catergoryName) {
        this.catergoryName = catergoryName;
    }

    public void setFatsInGms(String fatsInGms) {
        this.fatsInGms = fatsInGms;
    }

    public void setFibersInGms(String fibersInGms) {
        this.fibersInGms = fibersInGms;
    }

    public void setFoodSubType(String foodSubType) {
        this.foodSubType = foodSubType;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsApproved(String isApproved) {
        this.isApproved = isApproved;
    }

    public void setIsLogged(String isLogged) {
        this.isLogged = isLogged;
    }

    public void setIsRecipe(String isRecipe) {
        this.isRecipe = isRecipe;
    }

    public void setIsSelfAdded(String isSelfAdded) {
        this.isSelfAdded = isSelfAdded;
    }

    public void setIsVeg(String isVeg) {
        this.isVeg = isVeg;
    }

    public void setIsVerified(String isVerified) {
        this.isVerified = isVerified;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPdfLink(String pdfLink) {
        this.pdfLink = pdfLink;
    }

    public void setPrepTime(String prepTime) {
        this.prepTime = prepTime;
    }

    public void setPrimarySource(String primarySource) {
        this.primarySource = primarySource;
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

    public void setQuantityIngmOrMlUnit(String quantityIngmOrMlUnit) {
        this.quantityIngmOrMlUnit = quantityIngmOrMlUnit;
    }

    public void setQuantityUnits(String quantityUnits) {
        this.quantityUnits = quantityUnits;
    }

    public void setVariants(ArrayList<Variants> variants) {
        this.variants = variants;
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
    }
}
