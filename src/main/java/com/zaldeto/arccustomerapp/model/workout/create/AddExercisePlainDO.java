/*
 * Carries the values for one exercise being added: name, set count, rep range, weight range and
 * weight unit. All are strings supplied to the constructor and changeable through setters.
 */
package com.zaldeto.arccustomerapp.model.workout.create;

import java.io.Serializable;

public class AddExercisePlainDO implements Serializable {

    private String name;

    private String sets;

    private String minReps;

    private String maxReps;

    private String minWeight;

    private String maxWeight;

    private String weightUnit;

    /**
     * Stores each argument exactly as given, with no parsing or checks. Null, empty text or a
     * minimum above the maximum pass through unchanged. There is no no-arg constructor, so every
     * instance starts from all seven values.
     */
    public AddExercisePlainDO(String name, String sets, String minReps, String maxReps, String minWeight, String maxWeight, String weightUnit) {
        this.name = name;
        this.sets = sets;
        this.minReps = minReps;
        this.maxReps = maxReps;
        this.minWeight = minWeight;
        this.maxWeight = maxWeight;
        this.weightUnit = weightUnit;
    }

    public String getMaxReps() {
        return maxReps;
    }

    public String getMaxWeight() {
        return maxWeight;
    }

    public String getMinReps() {
        return minReps;
    }

    public String getMinWeight() {
        return minWeight;
    }

    public String getName() {
        return name;
    }

    public String getSets() {
        return sets;
    }

    public String getWeightUnit() {
        return weightUnit;
    }

    public void setMaxReps(String maxReps) {
        this.maxReps = maxReps;
    }

    public void setMaxWeight(String maxWeight) {
        this.maxWeight = maxWeight;
    }

    public void setMinReps(String minReps) {
        this.minReps = minReps;
    }

    public void setMinWeight(String minWeight) {
        this.minWeight = minWeight;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSets(String sets) {
        this.sets = sets;
    }

    public void setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
    }
}
