/*
 * One store category with its id, name and the size and colour variants it offers, all read by
 * Gson. The two lists have no initial value, so a category sent without variants gives null lists
 * rather than empty ones.
 */
package com.zaldeto.arccustomerapp.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreCategory {

    @SerializedName("CategoryId")
    private String categoryId;

    @SerializedName("CategoryName")
    private String categoryName;

    @SerializedName("CategorySizeVariant")
    private List<CategorySizeVariant> categorySizeVariant;

    @SerializedName("CategoryColorVariant")
    private List<CategoryColorVariant> categoryColorVariant;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<CategorySizeVariant> getCategorySizeVariant() {
        return categorySizeVariant;
    }

    public List<CategoryColorVariant> getCategoryColorVariant() {
        return categoryColorVariant;
    }
}
