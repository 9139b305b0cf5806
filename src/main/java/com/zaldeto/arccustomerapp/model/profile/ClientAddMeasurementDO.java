/*
 * Wraps one MeasurementId string mapped by Gson; it stays null until set or parsed from JSON.
 */
package com.zaldeto.arccustomerapp.model.profile;

import com.google.gson.annotations.SerializedName;

public class ClientAddMeasurementDO {

    @SerializedName("MeasurementId")
    private String MeasurementId;

    public String getMeasurementId() {
        return MeasurementId;
    }

    public void setMeasurementId(String measurementId) {
        MeasurementId = measurementId;
    }
}
