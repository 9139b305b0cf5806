/*
 * Holds a customer's assigned diet plan as Gson maps it from JSON. The outer object carries
 * plan-level values such as trainer, target calories and notes. Its DietPlanList holds one
 * DietPlanDO per meal, and each meal holds MealItem entries that can nest alternate MealItems and
 * Variants. Every non-list value, numbers and flags included, is kept as a String, so callers
 * parse counts and nutrient amounts themselves. All members are plain getters and setters with no
 * checks, and lists are handed out and stored by reference.
 */
package com.zaldeto.arccustomerapp.model.diet;

import com.zaldeto.arccustomerapp.model.home.BlogsDO;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable, as do DietPlanDO and MealItem. A whole plan with its meals and items
 * can therefore go through Java serialization, provided the BlogsDO and Variants elements allow it
 * too.
 */
public class CustomerDietPlanDO implements Serializable
{

    /**
     * Starts as "0" rather than null, so a response without TotalCount still yields a number-like
     * string. It is still a String and must be parsed before any arithmetic.
     */
    @SerializedName("TotalCount")
    private String totalCount = "0";
    @SerializedName("TrainerName")
    private String trainerName;
    /**
     * Public with an empty-string default, so code may read it directly and gets "" rather than
     * null when the JSON omits DietPlanId. The getter and setter use the same field.
     */
    @SerializedName("DietPlanId")
    public String dietPlanId = "";
    @SerializedName("DisplayPicture")
    private String dp;
    /**
     * Same empty-string default as dietPlanId. Parse it before use, and check for "" first,
     * because Integer.parseInt("") throws NumberFormatException.
     */
    @SerializedName("TargetCalories")
    public String targetCalories = "";
    @SerializedName("TrainerId")
    private String trainerId;
    /**
     * Stays null until the JSON supplies SponsoredFeed, so code iterating getSponsoredFeed() must
     * check for null first.
     */
    @SerializedName("SponsoredFeed")
    private List<BlogsDO> sponsoredFeed = null;
    @SerializedName("IsCreatedByGym")
    private String isCreatedByGym;
    /**
     * Filled from either the PlanName or the DietPlanName key. If one JSON object carried both
     * keys, Gson would keep whichever it read last.
     */
    @SerializedName(value = "PlanName", alternate = "DietPlanName")
    private String planName;
    @SerializedName("AssignedDate")
    private String assignedDate;
    @SerializedName("Notes")
    private String notes;
    /**
     * The plan's meals. Unlike the String fields that default to "", this list is null when the
     * key is missing.
     */
    @SerializedName("DietPlanList")
    public ArrayList<DietPlanDO> dietPlanList = null;

    public String getAssignedDate() {
        return assignedDate;
    }

    public String getDietPlanId() {
        return dietPlanId;
    }

    /**
     * Returns the list itself, not a copy, so adding or removing meals through it changes this
     * plan.
     */
    public ArrayList<DietPlanDO> getDietPlanList() {
        return dietPlanList;
    }

    public String getDp() {
        return dp;
    }

    public String getIsCreatedByGym() {
        return isCreatedByGym;
    }

    public String getNotes() {
        return notes;
    }

    public String getPlanName() {
        return planName;
    }

    public List<BlogsDO> getSponsoredFeed() {
        return sponsoredFeed;
    }

    public String getTargetCalories() {
        return targetCalories;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getTrainerId() {
        return trainerId;
    }

    public String getTrainerName() {
        return trainerName;
    }

    public void setAssignedDate(String assignedDate) {
        this.assignedDate = assignedDate;
    }

    public void setDietPlanId(String dietPlanId) {
        this.dietPlanId = dietPlanId;
    }

    /**
     * Stores the given reference as is; null is accepted, and later edits to that list show
     * through getDietPlanList().
     */
    public void setDietPlanList(ArrayList<DietPlanDO> dietPlanList) {
        this.dietPlanList = dietPlanList;
    }

    public void setDp(String dp) {
        this.dp = dp;
    }

    public void setIsCreatedByGym(String isCreatedByGym) {
        this.isCreatedByGym = isCreatedByGym;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setSponsoredFeed(List<BlogsDO> sponsoredFeed) {
        this.sponsoredFeed = sponsoredFeed;
    }

    public void setTargetCalories(String targetCalories) {
        this.targetCalories = targetCalories;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public void setTrainerId(String trainerId) {
        this.trainerId = trainerId;
    }

    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }

    /**
     * One meal of the plan. As a non-static inner class it can only be created with an enclosing
     * CustomerDietPlanDO (outer.new DietPlanDO()). Java serialization of a meal also writes that
     * enclosing plan.
     */
    public class DietPlanDO implements Serializable
    {
        /**
         * This meal's food items; null when MealItems is absent.
         */
        @SerializedName("MealItems")
        public ArrayList<MealItem> mealItems = null;
        @SerializedName("MealTime")
        public String mealTime;
        @SerializedName("DietPlanName")
        public String dietPlanName;
        /**
         * The two note keys fill separate fields. ClientMealNotes defaults to "", while note, read
         * from MealNotes, has no default and stays null when that key is missing.
         */
        @SerializedName("ClientMealNotes")
        public String clientMealNotes = "";
        @SerializedName("MealNotes")
        public String note;
        @SerializedName("MealImage")
        public String mealImage = "";
        @SerializedName("MealId")
        public String mealId;
        @SerializedName("MealName")
        public String mealName;
        /**
         * ShowMealToCustomer, AssignedDate and PDFLink are private with empty-string defaults.
         * Unlike the public fields above, they are reached only through their getters and setters.
         */
        @SerializedName("ShowMealToCustomer")
        private String showMealToCustomer = "";
        @SerializedName("AssignedDate")
        private String assignedDate = "";
        @SerializedName("PDFLink")
        private String pdfUrl = "";

        public String getAssignedDate() {
            return assignedDate;
        }

        public String getClientMealNotes() {
            return clientMealNotes;
        }

        public String getDietPlanName() {
            return dietPlanName;
        }

        public String getMealId() {
            return mealId;
        }

        public String getMealImage() {
            return mealImage;
        }

        /**
         * Returns the live list, so edits to it change this meal; check for null before iterating.
         */
        public ArrayList<MealItem> getMealItems() {
            return mealItems;
        }

        public String getMealName() {
            return mealName;
        }

        public String getMealTime() {
            return mealTime;
        }

        public String getNote() {
            return note;
        }

        public String getPdfUrl() {
            return pdfUrl;
        }

        public String getShowMealToCustomer() {
            return showMealToCustomer;
        }

        public void setAssignedDate(String assignedDate) {
            this.assignedDate = assignedDate;
        }

        public void setClientMealNotes(String clientMealNotes) {
            this.clientMealNotes = clientMealNotes;
        }

        public void setDietPlanName(String dietPlanName) {
            this.dietPlanName = dietPlanName;
        }

        public void setMealId(String mealId) {
            this.mealId = mealId;
        }

        public void setMealImage(String mealImage) {
            this.mealImage = mealImage;
        }

        public void setMealItems(ArrayList<MealItem> mealItems) {
            this.mealItems = mealItems;
        }

        public void setMealName(String mealName) {
            this.mealName = mealName;
        }

        public void setMealTime(String mealTime) {
            this.mealTime = mealTime;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setPdfUrl(String pdfUrl) {
            this.pdfUrl = pdfUrl;
        }

        public void setShowMealToCustomer(String showMealToCustomer) {
            this.showMealToCustomer = showMealToCustomer;
        }

        /**
         * One food entry within a meal, inner to DietPlanDO, so creating one with new needs a
         * DietPlanDO instance. AlternateFoods holds further MealItems, so the structure is
         * recursive: each alternate can carry its own variants and alternates.
         */
        public class MealItem implements Serializable
        {

            @SerializedName("ItemId")
            public String itemId;
            @SerializedName("ItemName")
            public String itemName;
            @SerializedName("IsVeg")
            public String isVeg;
            /**
             * Calories and the gram amounts for carbs, fats, fibers and proteins are Strings with
             * no default. Each is null when its key is missing and must be parsed before
             * arithmetic.
             */
            @SerializedName("Calories")
            public String calories;
            @SerializedName("CarbsInGms")
            public String carbsInGms;
            @SerializedName("FatsInGms")
            public String fatsInGms;
            @SerializedName("FibersInGms")
            public String fibersInGms;
            /**
             * The JSON key is ProtiensInGms as spelled here. The annotation must keep that exact
             * spelling for the value to map, whatever the Java field is called.
             */
            @SerializedName("ProtiensInGms")
            public String protiensInGms;
            @SerializedName("Quantity")
            public String quantity;
            @SerializedName("QuantityUnits")
            public String quantityUnits;
            @SerializedName("DietCategoryId")
            public String dietCategoryId;
            @SerializedName("DietCategoryName")
            public String dietCategoryName;
            String alternateFoodPrimaryId;
            /**
             * The OGTarget keys land in these originalTarget fields, kept beside the current
             * calories, carbs, fats, fibers, proteins and quantity. Nothing here keeps the two
             * sets in step, so changing one set leaves the other untouched.
             */
            @SerializedName("OGTargetProteins")
            public String originalTargetProteins;
            @SerializedName("OGTargetCalories")
            public String originalTargetCalories;
            @SerializedName("OGTargetCarbs")
            public String originalTargetCarbs;
            @SerializedName("OGTargetFats")
            public String originalTargetFats;
            @SerializedName("OGTargetFibers")
            public String originalTargetFibers;
            @SerializedName("OGTargetQuantity")
            public String originalTargetQuantity;
            /**
             * RecordId, RecordDate, PrimarySource, MasterItemId and LogType default to "". An
             * instance made with new therefore returns "" from their getters until a setter or
             * JSON value replaces it.
             */
            @SerializedName("RecordId")
            public String recordId = "";
            @SerializedName("RecordDate")
            public String recordDate = "";
            @SerializedName("PrimarySource")
            public String primarySource = "";
            @SerializedName("MasterItemId")
            public String masterItemId = "";
            @SerializedName("LogType")
            public String logType = "";
            /**
             * Quantity can be given in three ways: quantity with quantityUnits, plus these private
             * quantityInGms and quantityInMl fields, which default to "" and are read through
             * their getters.
             */
            @SerializedName("QuantityInGms")
            private String quantityInGms = "";
            @SerializedName("QuantityInMl")
            private String quantityInMl = "";
            @SerializedName("FoodSubType")
            private String foodSubType = "";
            @SerializedName("IsRecipe")
            private String isRecipe = "";
            /**
             * This item's variants; null when the key is missing.
             */
            @SerializedName("Variants")
            public ArrayList<Variants> variants = null;
            /**
             * Alternate foods of the same MealItem shape; null when absent. An alternate's own
             * alternateFoods can nest further.
             */
            @SerializedName("AlternateFoods")
            public ArrayList<MealItem> alternateFoods = null;
            @SerializedName("IsAddedByTrainer")
            private String isAddedByTrainer = "";

            public String getAlternateFoodPrimaryId() {
                return alternateFoodPrimaryId;
            }

            /**
             * Returns the nested list directly, so edits through it change this item's alternates.
             */
            public ArrayList<MealItem> getAlternateFoods() {
                return alternateFoods;
            }

            public String getCalories() {
                return calories;
            }

            public String getCarbsInGms() {
                return carbsInGms;
            }

            public String getDietCategoryId() {
                return dietCategoryId;
            }

            public String getDietCategoryName() {
                return dietCategoryName;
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

            public String getIsAddedByTrainer() {
                return isAddedByTrainer;
            }

            public String getIsRecipe() {
                return isRecipe;
            }

            public String getIsVeg() {
                return isVeg;
            }

            public String getItemId() {
                return itemId;
            }

            public String getItemName() {
                return itemName;
            }

            public String getLogType() {
                return logType;
            }

            public String getMasterItemId() {
                return masterItemId;
            }

            public String getOriginalTargetCalories() {
                return originalTargetCalories;
            }

            public String getOriginalTargetCarbs() {
                return originalTargetCarbs;
            }

            public String getOriginalTargetFats() {
                return originalTargetFats;
            }

            public String getOriginalTargetFibers() {
                return originalTargetFibers;
            }

            public String getOriginalTargetProteins() {
                return originalTargetProteins;
            }

            public String getOriginalTargetQuantity() {
                return originalTargetQuantity;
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

            public String getQuantityUnits() {
                return quantityUnits;
            }

            public String getRecordDate() {
                return recordDate;
            }

            public String getRecordId() {
                return recordId;
            }

            public ArrayList<Variants> getVariants() {
                return variants;
            }

            public void setAlternateFoodPrimaryId(String alternateFoodPrimaryId) {
                this.alternateFoodPrimaryId = alternateFoodPrimaryId;
            }

            public void setAlternateFoods(ArrayList<MealItem> alternateFoods) {
                this.alternateFoods = alternateFoods;
            }

            public void setCalories(String calories) {
                this.calories = calories;
            }

            public void setCarbsInGms(String carbsInGms) {
                this.carbsInGms = carbsInGms;
            }

            public void setDietCategoryId(String dietCategoryId) {
                this.dietCategoryId = dietCategoryId;
            }

            public void setDietCategoryName(String dietCategoryName) {
                this.dietCategoryName = dietCategoryName;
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

            public void setIsAddedByTrainer(String isAddedByTrainer) {
                this.isAddedByTrainer = isAddedByTrainer;
            }

            public void setIsRecipe(String isRecipe) {
                this.isRecipe = isRecipe;
            }

            public void setIsVeg(String isVeg) {
                this.isVeg = isVeg;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public void setLogType(String logType) {
                this.logType = logType;
            }

            public void setMasterItemId(String masterItemId) {
                this.masterItemId = masterItemId;
            }

            public void setOriginalTargetCalories(String originalTargetCalories) {
                this.originalTargetCalories = originalTargetCalories;
            }

            public void setOriginalTargetCarbs(String originalTargetCarbs) {
                this.originalTargetCarbs = originalTargetCarbs;
            }

            public void setOriginalTargetFats(String originalTargetFats) {
                this.originalTargetFats = originalTargetFats;
            }

            public void setOriginalTargetFibers(String originalTargetFibers) {
                this.originalTargetFibers = originalTargetFibers;
            }

            public void setOriginalTargetProteins(String originalTargetProteins) {
                this.originalTargetProteins = originalTargetProteins;
            }

            public void setOriginalTargetQuantity(String originalTargetQuantity) {
                this.originalTargetQuantity = originalTargetQuantity;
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

            public void setQuantityUnits(String quantityUnits) {
                this.quantityUnits = quantityUnits;
            }

            public void setRecordDate(String recordDate) {
                this.recordDate = recordDate;
            }

            public void setRecordId(String recordId) {
                this.recordId = recordId;
            }

            /**
             * Stores the reference as given; passing null clears the variants.
             */
            public void setVariants(ArrayList<Variants> variants) {
                this.variants = variants;
            }
        }

    }

}
