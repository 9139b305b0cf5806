/*
 * Holds the date and identifier of one recorded meal item as Gson-bound strings, both starting
 * empty so that missing keys read as "" rather than null.
 */
package com.zaldeto.arccustomerapp.model.diet;

import com.google.gson.annotations.SerializedName;

public class RecordMealItemDO {

    @SerializedName("RecordDate")
    public String recordDate = "";
    @SerializedName("RecordId")
    public String recordId = "";

    public String getRecordDate() {
        return recordDate;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
}
