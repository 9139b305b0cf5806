package com.zaldeto.arccustomerapp.model.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Weight or BMI graph data. The alternate names let one class read either payload.
 */
public class CustomerWeightGraphDO {


    @SerializedName("TargetWeightKg")
    private String targetWeight;


    /**
     * Filled from WeightGraph or BmiGraph. It is null when neither key is present.
     */
    @SerializedName(value = "WeightGraph", alternate = {"BmiGraph"})
    private List<WeightGraph> weightGraph = null;

    public String getTargetWeight() {
        return targetWeight;
    }

    public List<WeightGraph> getWeightGraph() {
        return weightGraph;
    }

    public void setTargetWeight(String targetWeight) {
        this.targetWeight = targetWeight;
    }

    public void setWeightGraph(List<WeightGraph> weightGraph) {
        this.weightGraph = weightGraph;
    }

    public class WeightGraph {

        /**
         * A Double, so fractional values such as a BMI of 23.5 are read. It is null when both
         * WeightKG and Bmi are absent.
         */
        @SerializedName(value = "WeightKG", alternate = {"Bmi"})
        private Double weightKG;

        public Double getWeightKG() {
            return weightKG;
        }

        public void setWeightKG(Double weightKG) {
            this.weightKG = weightKG;
        }
    }
}
