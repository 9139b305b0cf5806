/*
 * Describes one diet category as Gson maps it: an id, a display name and an IsSelf flag, all kept
 * as Strings behind plain getters and setters.
 */
package com.zaldeto.arccustomerapp.model.diet;

import com.google.gson.annotations.SerializedName;

public class DietCategory {

    @SerializedName("DietCategoryId")
    private String dietCategoryId;
    @SerializedName("DietCategoryName")
    private String dietCategoryName;
    /**
     * IsSelf is a String, not a boolean, so callers must compare its text rather than test it as a
     * flag.
     */
    @SerializedName("IsSelf")
    private String isSelf;

    public String getDietCategoryId() {
        return dietCategoryId;
    }

    public String getDietCategoryName() {
        return dietCategoryName;
    }

    public String getIsSelf() {
        return isSelf;
    }

    public void setDietCategoryId(String dietCategoryId) {
        this.dietCategoryId = dietCategoryId;
    }

    public void setDietCategoryName(String dietCategoryName) {
        this.dietCategoryName = dietCategoryName;
    }

    public void setIsSelf(String isSelf) {
        this.isSelf = isSelf;
    }
}
