/*
 * Holds a list of DietList food entries together with a TotalCount string, as Gson reads them;
 * both start null.
 */
package com.zaldeto.arccustomerapp.model.diet;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DietItemListDO implements Serializable {
    /**
     * Null until DietList is read, so check before iterating; the getter returns this same list,
     * not a copy.
     */
    @SerializedName("DietList")
    private List<DietList> dietList = null;
    @SerializedName("TotalCount")
    private String totalCount;


    public List<DietList> getDietList() {
        return dietList;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setDietList(List<DietList> dietList) {
        this.dietList = dietList;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }
}
