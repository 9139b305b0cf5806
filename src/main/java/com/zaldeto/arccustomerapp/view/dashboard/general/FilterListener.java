/*
 * Receives the chosen filter values, either alone or split into filters and body parts.
 */
package com.zaldeto.arccustomerapp.view.dashboard.general;

public interface FilterListener {
    void onFilterSelected(String values);
    void onFilterPairSelected(String filters,String bodyParts);
}
