/*
 * Immutable value and label pair with no JSON keys; both are strings, so any number is stored as
 * text.
 */
package com.zaldeto.arccustomerapp.model.fitnesstools;

public class CalculateMacros {

    private final String value;
    private final String label;

    public CalculateMacros(String value, String label) {
        this.value = value;
        this.label = label;
    }

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
