/*
 * Wraps the BatchList array; with no initial value a missing key gives null.
 */
package com.zaldeto.arccustomerapp.model.fitnesscenter;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BatchListDO {

    @SerializedName("BatchList")
    private List<BatchList> batchList;

    public List<BatchList> getBatchList() {
        return batchList;
    }
}
