/*
 * Pairs one store's id and name with its list of StoreCategory entries, read from JSON by Gson.
 */
package com.zaldeto.arccustomerapp.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Filter {
    /**
     * storeId has no initializer, so it is null when unset, whereas storeName defaults to the
     * empty string and storeCategories to null.
     */
    @SerializedName("StoreId")
    private String storeId;

    @SerializedName("StoreCategories")
    private List<StoreCategory> storeCategories = null;

    @SerializedName("StoreName")
    private String storeName = "";

    public List<StoreCategory> getStoreCategories() {
        return storeCategories;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreCategories(List<StoreCategory> storeCategories) {
        this.storeCategories = storeCategories;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
