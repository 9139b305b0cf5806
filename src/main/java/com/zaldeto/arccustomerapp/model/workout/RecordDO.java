/*
 * Holds only the RecordId the server returns; null if absent.
 */
package com.zaldeto.arccustomerapp.model.workout;

import com.google.gson.annotations.SerializedName;

public class RecordDO {

    @SerializedName("RecordId")
    private String recordId;

    public String getRecordId() {
        return recordId;
    }
}
