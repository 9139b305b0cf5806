/*
 * Holds a water-intake reply parsed by Gson: current and average consumption, a target, the
 * quantity for one log entry with its label, and a per-date Analysis list. Defaults set here
 * survive only when the JSON omits the key; an explicit JSON null replaces them. The Analysis
 * entries carry a float total, while the summary amounts stay strings.
 */
package com.zaldeto.arccustomerapp.model.waterIntake;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WaterIntakeTrackerDO {

    @SerializedName("Analysis")
    private List<Analysis> analysis = null;
    @SerializedName("AverageConsumption")
    private String averageConsumption;
    @SerializedName("CurrentConsumption")
    private String currentConsumption;
    @SerializedName("WaterLogQuantity")
    private String waterLogQuantity = "250";
    @SerializedName("WaterLogQuantityMsg")
    private String waterLogQuantityMsg = "1 Glass (250 ml)";
    @SerializedName("WaterTarget")
    private String waterTarget ="";

    public List<Analysis> getAnalysis() {
        return analysis;
    }

    public String getAverageConsumption() {
        return averageConsumption;
    }

    public String getCurrentConsumption() {
        return currentConsumption;
    }

    public String getWaterLogQuantity() {
        return waterLogQuantity;
    }

    public String getWaterLogQuantityMsg() {
        return waterLogQuantityMsg;
    }

    public String getWaterTarget() {
        return waterTarget;
    }

    public void setAnalysis(List<Analysis> analysis) {
        this.analysis = analysis;
    }

    public void setAverageConsumption(String averageConsumption) {
        this.averageConsumption = averageConsumption;
    }

    public void setCurrentConsumption(String currentConsumption) {
        this.currentConsumption = currentConsumption;
    }

    public void setWaterLogQuantity(String waterLogQuantity) {
        this.waterLogQuantity = waterLogQuantity;
    }

    public void setWaterLogQuantityMsg(String waterLogQuantityMsg) {
        this.waterLogQuantityMsg = waterLogQuantityMsg;
    }

    public void setWaterTarget(String waterTarget) {
        this.waterTarget = waterTarget;
    }

    public class Analysis{
        @SerializedName("Date")
        private String date;
        @SerializedName("TotalConsumption")
        private float totalConsumption;

        public String getDate() {
            return date;
        }

        public float getTotalConsumption() {
            return totalConsumption;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setTotalConsumption(float totalConsumption) {
            this.totalConsumption = totalConsumption;
        }
    }
}
