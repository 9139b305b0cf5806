/*
 * Wraps the DietCategory array of a response; the list stays null when that key is missing, and
 * the getter returns it by reference.
 */
package com.zaldeto.arccustomerapp.model.diet;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DietCategoryDO {

    @SerializedName("DietCategory")
    private List<DietCategory> dietCategory = null;

    public List<DietCategory> getDietCategory() {
        return dietCategory;
    }

    public void setDietCategory(List<DietCategory> dietCategory) {
        this.dietCategory = dietCategory;
    }
}
