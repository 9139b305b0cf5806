package com.zaldeto.arccustomerapp.view.dashboard.diet.adapters;

/**
 * Host that opens the alternate foods sheet for a meal item.
 */
public interface DietMealCallback {
}
