/*
 * Wraps the StoresList array from JSON; getStoresList returns null, not an empty list, when the
 * key is absent.
 */
package com.zaldeto.arccustomerapp.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreListDO {

    @SerializedName("StoresList")
    private List<StoresList> storesList = null;

    public List<StoresList> getStoresList() {
        return storesList;
    }

    public void setStoresList(List<StoresList> storesList) {
        this.storesList = storesList;
    }

}
