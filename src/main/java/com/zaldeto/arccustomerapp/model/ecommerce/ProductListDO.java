/*
 * Holds one product listing response: total and cart counts, the category, the currency symbol,
 * and the Product entries. Being Serializable, the whole object can pass through Java
 * serialization, which works because both ArrayList and Product are Serializable.
 */
package com.zaldeto.arccustomerapp.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProductListDO implements Serializable {

    @SerializedName("TotalCount")
    private String totalCount = "";

    @SerializedName("TotalCartCount")
    private String totalCartCount = "";

    @SerializedName("CategoryId")
    private String categoryId = "";

    @SerializedName("CategoryName")
    private String categoryName = "";

    @SerializedName("CurrencyUnicode")
    private String currencyUnicode = "";

    /**
     * Declared as ArrayList rather than List, so Gson builds an ArrayList and the field stays
     * serializable. It is public and null until Products is present in the JSON or set.
     */
    @SerializedName("Products")
    public ArrayList<Product> products = null;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCurrencyUnicode() {
        return currencyUnicode;
    }

    /**
     * Exposes the same ArrayList as a List; no copy is made, and the result is null when no
     * products were read.
     */
    public List<Product> getProducts() {
        return products;
    }

    public String getTotalCartCount() {
        return totalCartCount;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCurrencyUnicode(String currencyUnicode) {
        this.currencyUnicode = currencyUnicode;
    }

    /**
     * Takes an ArrayList to match the field's declared type.
     */
    public void setProducts(ArrayList<Product> products) {
        this.products = products;
    }

    public void setTotalCartCount(String totalCartCount) {
        this.totalCartCount = totalCartCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }


}
