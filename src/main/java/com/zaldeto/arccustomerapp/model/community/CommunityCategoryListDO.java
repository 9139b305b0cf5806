/*
 * Reads the CategoryList array into id and name pairs; without the key the list stays null, so
 * callers need a null check before iterating.
 */
package com.zaldeto.arccustomerapp.model.community;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommunityCategoryListDO {

    @SerializedName("CategoryList")
    private List<Category> categoryList = null;

    public List<Category> getCategoryList() {
        return categoryList;
    }

    /**
     * Static, so instances need no outer object and can be built on their own by reflection.
     */
    public static class Category {

        @SerializedName("CategoryId")
        private String categoryId;

        @SerializedName("CategoryName")
        private String categoryName;

        public String getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }
    }
}
