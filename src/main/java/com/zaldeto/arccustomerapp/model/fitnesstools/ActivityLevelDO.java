/*
 * Pairs a title and a description with a numeric multiplier. All three come from the constructor
 * and can be replaced through setters, so instances are mutable.
 */
package com.zaldeto.arccustomerapp.model.fitnesstools;

public class ActivityLevelDO {

    String title, description;
    /**
     * Returned unchanged by getMultiplier. No range is checked, so zero or negative values are
     * kept as given.
     */
    double multiplier;

    public ActivityLevelDO(String title, String description, double multiplier) {
        this.title = title;
        this.description = description;
        this.multiplier = multiplier;
    }

    public String getDescription() {
        return description;
    }

    public double getMultiplier() {
        return multiplier;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMultiplier(double multiplier) {
        this.multiplier = multiplier;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
