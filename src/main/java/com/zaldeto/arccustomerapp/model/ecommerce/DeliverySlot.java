/*
 * Groups the delivery slots of one store, identified by its store id and name, as parsed from JSON
 * by Gson.
 */
package com.zaldeto.arccustomerapp.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DeliverySlot implements Serializable {
    @SerializedName("StoreId")
    private String storeId = "";

    @SerializedName("StoreName")
    private String storeName = "";

    /**
     * Unlike the store strings, slots starts as null, so a store with no Slots key yields null
     * rather than an empty list.
     */
    @SerializedName("Slots")
    private List<Slot> slots = null;

    public List<Slot> getSlots() {
        return slots;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setSlots(List<Slot> slots) {
        this.slots = slots;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
