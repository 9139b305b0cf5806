/*
 * Parsed category listing: a list of categories, each with an id, name, product text and image
 * string, plus a total count kept as text.
 */
package com.zaldeto.arccustomerapp.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryListDO {
    /**
     * Starts as null, so callers must null-check before iterating when a response lacks
     * CategoryList; TotalCount is a separate string and is not derived from the list size.
     */
    @SerializedName("CategoryList")
    private List<CategoryList> categoryList = null;

    @SerializedName("TotalCount")
    private String totalCount = "";

    public List<CategoryList> getCategoryList() {
        return categoryList;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setCategoryList(List<CategoryList> categoryList) {
        this.categoryList = categoryList;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing CategoryListDO, and code
     * that creates one directly must write outer.new CategoryList().
     */
    public class CategoryList {
        @SerializedName("CategoryId")
        private String categoryId = "";

        @SerializedName("CategoryName")
        private String categoryName = "";

        @SerializedName("CategoryProduct")
        private String categoryProduct = "";

        @SerializedName("CategoryImage")
        private String categoryImage = "";

        public String getCategoryId() {
            return categoryId;
        }

        public String getCategoryImage() {
            return categoryImage;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getCategoryProduct() {
            return categoryProduct;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryImage(String categoryImage) {
            this.categoryImage = categoryImage;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setCategoryProduct(String categoryProduct) {
            this.categoryProduct = categoryProduct;
        }
    }
}
