/*
 * Declares the two ways a host saves a submitted item: a plain food with nutrition and quantity
 * fields, or a recipe with those fields plus preparation and media details.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet;

/**
 * Host of AddEditFoodSheet: receives the food or recipe the form submits, to save it.
 */
public interface BottomSheetCallback {
    /**
     * Carries no recipe details; primarySource comes last here.
     */
    void onAddRecipeRequest(String itemId, String itemName, String foodType, String quantity, String quantityUnits,
                            String calories, String proteinsInGms, String fatsInGms, String carbsInGms,
                            String fibersInGms, String foodSubType, String quantityInGms, String quantityInMl,
                            String dietCategoryId, String primarySource);

    /**
     * Adds prep time, notes, video and PDF links, an image and its extension; primarySource moves
     * to fourth place, so implementers must match arguments by name, not order.
     */
    void saveRecipe(String itemId, String itemName, String foodType, String primarySource, String quantity,
                    String quantityUnits, String calories, String proteinsInGms, String fatsInGms, String carbsInGms,
                    String fibersInGms, String foodSubType, String quantityInGms, String quantityInMl,
                    String dietCategoryId, String prepTime, String notes, String videoLink, String pdfLink,
                    String image, String extension);
}
