/*
 * Holds one page of weight or BMI records parsed by Gson. Alternate keys let the same class read
 * either a ClientMeasurements list or a CustomerBmi list. Each entry likewise reads MeasurementId
 * or BmiId, and WeightKG or Bmi. The page number, total count and target weight are strings.
 */
package com.zaldeto.arccustomerapp.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerWeightListDO {

    @SerializedName("PageNo")
    private String pageNo;

    /**
     * Has a getter but no setter, so only deserialization fills it.
     */
    @SerializedName("TargetWeightKg")
    private String targetWeight;

    @SerializedName("TotalCount")
    private String totalCount;

    /**
     * Null when neither key is present; when both appear, the one read last wins.
     */
    @SerializedName(value = "ClientMeasurements", alternate = {"CustomerBmi"})
    private List<ClientMeasurement> clientMeasurements = null;

    public List<ClientMeasurement> getClientMeasurements() {
        return clientMeasurements;
    }

    public String getPageNo() {
        return pageNo;
    }

    public String getTargetWeight() {
        return targetWeight;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setClientMeasurements(List<ClientMeasurement> clientMeasurements) {
        this.clientMeasurements = clientMeasurements;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public class ClientMeasurement {

        @SerializedName(value = "MeasurementId", alternate = {"BmiId"})
        private String measurementId;


        @SerializedName("RecordDate")
        private String recordDate;

        /**
         * A string even for BMI values. Gson reads a JSON number such as 23.5 as the text "23.5",
         * so callers must parse it before doing arithmetic.
         */
        @SerializedName(value = "WeightKG", alternate = {"Bmi"})
        private String weightKG;

        public String getMeasurementId() {
            return measurementId;
        }

        public String getRecordDate() {
            return recordDate;
        }

        public String getWeightKG() {
            return weightKG;
        }

        public void setMeasurementId(String measurementId) {
            this.measurementId = measurementId;
        }

        public void setRecordDate(String recordDate) {
            this.recordDate = recordDate;
        }

        public void setWeightKG(String weightKG) {
            this.weightKG = weightKG;
        }
    }
}
