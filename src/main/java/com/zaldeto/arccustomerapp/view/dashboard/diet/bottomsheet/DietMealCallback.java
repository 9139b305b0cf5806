/*
 * Declares the one method a meal logging sheet calls to hand its host a single meal item. Every
 * nutrient, quantity and serving value arrives as a String in this fixed order. Only
 * adapterPosition and mealItemPosition are ints, so the host parses any numbers itself.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet;

/**
 * Host of LogDietMealSheet: receives a logged or changed meal item to record it.
 */
public interface DietMealCallback {
    void onMealItemUpdated(String recordId, String itemName, String consumedCalories,
                           String consumedQuantity, String quantityUnits,
                           String proteinInGms, String carbsInGms, String fatInGms,
                           String fiberInGms, String selectedServing, String itemId,
                           int adapterPosition, int mealItemPosition,
                           String categoryId, String defaultServing, String quantityInMl,
                           String quantityInGm, String selectedCalorie, String foodSubType);
}
