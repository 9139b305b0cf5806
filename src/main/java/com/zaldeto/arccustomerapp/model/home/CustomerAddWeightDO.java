/*
 * Wraps the single MeasurementId string from a Gson-parsed response; the value is null when the
 * key is absent.
 */
package com.zaldeto.arccustomerapp.model.home;

import com.google.gson.annotations.SerializedName;

public class CustomerAddWeightDO {

    @SerializedName("MeasurementId")
    private String MeasurementId;

    public String getMeasurementId() {
        return MeasurementId;
    }

    public void setMeasurementId(String measurementId) {
        MeasurementId = measurementId;
    }
}
