/*
 * Holds unit choices parsed from JSON: lists of weight units, time units and round units, each
 * entry being a small inner class with string fields. Unlike the other models beside it, this
 * class does not implement Serializable.
 */
package com.zaldeto.arccustomerapp.model.workout.create;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WeightTimeRoundListDO {

    /**
     * Each list stays null until Gson fills it or a setter runs, so a missing key leaves a null
     * list for callers to check.
     */
    @SerializedName("WeightUnit")
    private List<WeightUnit> weightUnit = null;
    @SerializedName("TimeUnit")
    private List<TimeUnit> timeUnit = null;
    @SerializedName("RoundUnit")
    private List<RoundUnit> roundUnit = null;

    public List<RoundUnit> getRoundUnit() {
        return roundUnit;
    }

    public List<TimeUnit> getTimeUnit() {
        return timeUnit;
    }

    public List<WeightUnit> getWeightUnit() {
        return weightUnit;
    }

    public void setRoundUnit(List<RoundUnit> roundUnit) {
        this.roundUnit = roundUnit;
    }

    public void setTimeUnit(List<TimeUnit> timeUnit) {
        this.timeUnit = timeUnit;
    }

    public void setWeightUnit(List<WeightUnit> weightUnit) {
        this.weightUnit = weightUnit;
    }

    /**
     * RoundUnit carries only a name, while TimeUnit and WeightUnit each carry a UnitName and
     * UnitValue pair. All three are inner classes, so each instance references an enclosing
     * WeightTimeRoundListDO.
     */
    public class RoundUnit {

        @SerializedName("RoundName")
        private String roundName;

        public String getRoundName() {
            return roundName;
        }

        public void setRoundName(String roundName) {
            this.roundName = roundName;
        }

    }

    /**
     * TimeUnit and WeightUnit use identical keys and fields but are distinct types, so a list of
     * one cannot be assigned where the other is expected.
     */
    public class TimeUnit {

        @SerializedName("UnitName")
        private String unitName;
        @SerializedName("UnitValue")
        private String unitValue;

        public String getUnitName() {
            return unitName;
        }

        public String getUnitValue() {
            return unitValue;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public void setUnitValue(String unitValue) {
            this.unitValue = unitValue;
        }
    }

    public class WeightUnit {

        @SerializedName("UnitName")
        private String unitName;
        @SerializedName("UnitValue")
        private String unitValue;

        public String getUnitName() {
            return unitName;
        }

        public String getUnitValue() {
            return unitValue;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public void setUnitValue(String unitValue) {
            this.unitValue = unitValue;
        }
    }

}
