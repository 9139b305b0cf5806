/*
 * Carries the price bounds, as text, and a list of Filter entries read by Gson. The bounds default
 * to "" and filterList to null when their keys are absent.
 */
package com.zaldeto.arccustomerapp.model.ecommerce;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductFilterDO {

    @SerializedName("MaxPrice")
    private String maxPrice = "";

    @SerializedName("MinPrice")
    private String minPrice = "";

    /**
     * Null, not an empty list, when FilterList is missing from the JSON.
     */
    @SerializedName("FilterList")
    private List<Filter> filterList = null;

    public List<Filter> getFilterList() {
        return filterList;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setFilterList(List<Filter> filterList) {
        this.filterList = filterList;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

}
