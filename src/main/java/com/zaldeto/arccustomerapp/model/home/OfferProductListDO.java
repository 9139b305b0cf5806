/*
 * Wraps a list of OfferProductList entries together with total redeem and total count strings, as
 * Gson reads them from JSON.
 */
package com.zaldeto.arccustomerapp.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OfferProductListDO {

    /**
     * These fields are public as well as having accessors, so code can replace them directly
     * without going through the setters.
     */
    @SerializedName("TotalRedeem")
    public String totalRedeem = "";
    @SerializedName("TotalCount")
    public String totalCount = "";
    /**
     * Starts as an empty list, so a payload without this key yields an empty list instead of null.
     */
    @SerializedName("OfferProductDetails")
    public ArrayList<OfferProductList> offerProductLists = new ArrayList<>();

    public ArrayList<OfferProductList> getOfferProductLists() {
        return offerProductLists;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getTotalRedeem() {
        return totalRedeem;
    }

    public void setOfferProductLists(ArrayList<OfferProductList> offerProductLists) {
        this.offerProductLists = offerProductLists;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalRedeem(String totalRedeem) {
        this.totalRedeem = totalRedeem;
    }
}
