/*
 * Carries two option lists decoded by Gson, meal units and primary sources, where each entry pairs
 * a display name with a value string. The two inner classes have the same shape but are separate
 * types, so each list keeps its own element type.
 */
package com.zaldeto.arccustomerapp.model.diet;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MealItemUnitsDO {

    /**
     * Public as well as reachable through the accessors, so code may read or replace it directly.
     * Both lists start null until they are decoded or set.
     */
    @SerializedName("MealUnits")
    public ArrayList<MealUnit> mealUnits = null;
    @SerializedName("PrimarySource")
    private ArrayList<PrimarySource> primarySource = null;

    public ArrayList<MealUnit> getMealUnits() {
        return mealUnits;
    }

    public ArrayList<PrimarySource> getPrimarySource() {
        return primarySource;
    }

    public void setMealUnits(ArrayList<MealUnit> mealUnits) {
        this.mealUnits = mealUnits;
    }

    public void setPrimarySource(ArrayList<PrimarySource> primarySource) {
        this.primarySource = primarySource;
    }

    /**
     * Non-static inner class, so each entry holds a reference to its enclosing MealItemUnitsDO.
     */
    public class MealUnit {

        @SerializedName("DisplayName")
        public String displayName;
        /**
         * Paired with DisplayName; nothing here checks that values are unique or non-null.
         */
        @SerializedName("Value")
        public String value;

        public String getDisplayName() {
            return displayName;
        }

        public String getValue() {
            return value;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }

    public class PrimarySource {

        @SerializedName("DisplayName")
        private String displayName;
        @SerializedName("Value")
        private String value;

        public String getDisplayName() {
            return displayName;
        }

        public String getValue() {
            return value;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

}
