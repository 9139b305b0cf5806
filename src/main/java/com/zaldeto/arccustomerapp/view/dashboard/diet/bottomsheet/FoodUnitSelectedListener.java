/*
 * Recomputes the nutrition figures of a LogDietMealSheet whenever the user picks a different entry
 * in its unit spinner. It reads the sheet's shared state (sourceType, unitSpinner, quantityEdit,
 * unitLabel, and either selectedMealItem or selectedFood) and passes one set of reference values
 * to sheet.updateNutritionValues. For "grams" or "ml" it uses the item's own figures. For any
 * other unit it uses the variant whose unit name matches, and it falls back to the item's own
 * figures when the item has no variants. Exceptions are logged and swallowed, so a failed update
 * leaves the labels as they were.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet;

import android.view.View;
import android.widget.AdapterView;
import com.zaldeto.arccustomerapp.utils.AppLogger;

/**
 * Holds no state of its own, because everything it reads lives on the sheet. The sheet's selected
 * item and sourceType must therefore be set before a real unit is picked.
 */
public final class FoodUnitSelectedListener implements AdapterView.OnItemSelectedListener {
    public final LogDietMealSheet sheet;

    public FoodUnitSelectedListener(LogDietMealSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        try {
            // The placeholder entry carries no unit, so choosing it (compared case-insensitively)
            // leaves the current figures untouched.
            if (!sheet.unitSpinner.getSelectedItem().toString().equalsIgnoreCase("Select Food Unit")) {

                // sourceType decides which model supplies the numbers: selectedMealItem for
                // "dietPlan" and selectedFood for "food". Any other value does nothing. Unlike the
                // food path, this path does not require a typed quantity.
                if (sheet.sourceType.equalsIgnoreCase("dietPlan")) {
                    if (sheet.unitSpinner.getSelectedItem().toString().equalsIgnoreCase("grams") ||
                            sheet.unitSpinner.getSelectedItem().toString().equalsIgnoreCase("ml")) {

                        // The reference quantity is the gram amount, or the ml amount when the
                        // gram string is empty. For example, an item with grams "" and ml "250"
                        // passes "250". The typed quantity and this reference are both handed over
                        // as strings for updateNutritionValues to work with.
                        sheet.updateNutritionValues(sheet.quantityEdit.getText().toString(),
                                sheet.selectedMealItem.getQuantityInGms().equals("") ? sheet.selectedMealItem.getQuantityInMl() : sheet.selectedMealItem.getQuantityInGms(),
                                sheet.selectedMealItem.getCalories(),
                                sheet.selectedMealItem.getProtiensInGms(),
                                sheet.selectedMealItem.getCarbsInGms(),
                                sheet.selectedMealItem.getFibersInGms(),
                                sheet.selectedMealItem.getFatsInGms(), sheet.unitLabel);
                    } else if (sheet.selectedMealItem.getVariants() != null && sheet.selectedMealItem.getVariants().size() > 0) {

                        // The loop has no break, so every variant whose unit matches triggers its
                        // own updateNutritionValues call. If no variant matches, nothing is
                        // updated.
                        for (int i = 0; i < sheet.selectedMealItem.getVariants().size(); i++) {
                            if (sheet.selectedMealItem.getVariants().get(i).getQuantityUnits().equalsIgnoreCase(sheet.unitSpinner.getSelectedItem().toString())) {
                                sheet.updateNutritionValues(sheet.quantityEdit.getText().toString(),
                                        sheet.selectedMealItem.getVariants().get(i).getQuantity(),
                                        sheet.selectedMealItem.getVariants().get(i).getCalories(),
                                        sheet.selectedMealItem.getVariants().get(i).getProtiensInGms(),
                                        sheet.selectedMealItem.getVariants().get(i).getCarbsInGms(),
                                        sheet.selectedMealItem.getVariants().get(i).getFibersInGms(),
                                        sheet.selectedMealItem.getVariants().get(i).getFatsInGms(), sheet.unitLabel);
                            }
                        }
                    } else {

                        // With a null or empty variant list, any non-gram, non-ml unit falls back
                        // to the item's own reference values.
                        sheet.updateNutritionValues(sheet.quantityEdit.getText().toString(),
                                sheet.selectedMealItem.getQuantityInGms().equals("") ? sheet.selectedMealItem.getQuantityInMl() : sheet.selectedMealItem.getQuantityInGms(),
                                sheet.selectedMealItem.getCalories(),
                                sheet.selectedMealItem.getProtiensInGms(),
                                sheet.selectedMealItem.getCarbsInGms(),
                                sheet.selectedMealItem.getFibersInGms(),
                                sheet.selectedMealItem.getFatsInGms(), sheet.unitLabel);

                    }
                } else if (sheet.sourceType.equalsIgnoreCase("food")) {
                    // In the food path an empty quantity field skips the update entirely.
                    if (!sheet.quantityEdit.getText().toString().equalsIgnoreCase("")) {
                        // This makes the same three-way choice as the diet-plan path, but reads
                        // selectedFood instead of selectedMealItem.
                        if (sheet.unitSpinner.getSelectedItem().toString().equalsIgnoreCase("grams") ||
                                sheet.unitSpinner.getSelectedItem().toString().equalsIgnoreCase("ml")) {

                            sheet.updateNutritionValues(sheet.quantityEdit.getText().toString(),
                                    sheet.selectedFood.getQuantityInGms().equals("") ? sheet.selectedFood.getQuantityInMl() : sheet.selectedFood.getQuantityInGms(),
                                    sheet.selectedFood.getCalories(),
                                    sheet.selectedFood.getProtiensInGms(),
                                    sheet.selectedFood.getCarbsInGms(),
                                    sheet.selectedFood.getFibersInGms(),
                                    sheet.selectedFood.getFatsInGms(), sheet.unitLabel);
                        } else if (sheet.selectedFood.getVariants() != null && sheet.selectedFood.getVariants().size() > 0) {

                            for (int i = 0; i < sheet.selectedFood.getVariants().size(); i++) {
                                if (sheet.selectedFood.getVariants().get(i).getQuantityUnits().equalsIgnoreCase(sheet.unitSpinner.getSelectedItem().toString())) {
                                    sheet.updateNutritionValues(sheet.quantityEdit.getText().toString(),
                                            sheet.selectedFood.getVariants().get(i).getQuantity(),
                                            sheet.selectedFood.getVariants().get(i).getCalories(),
                                            sheet.selectedFood.getVariants().get(i).getProtiensInGms(),
                                            sheet.selectedFood.getVariants().get(i).getCarbsInGms(),
                                            sheet.selectedFood.getVariants().get(i).getFibersInGms(),
                                            sheet.selectedFood.getVariants().get(i).getFatsInGms(), sheet.unitLabel);
                                }
                            }
                        } else {

                            // Without variants, the food's own gram or ml reference and nutrients
                            // are used whatever unit was picked.
                            sheet.updateNutritionValues(sheet.quantityEdit.getText().toString(),
                                    sheet.selectedFood.getQuantityInGms().equals("") ? sheet.selectedFood.getQuantityInMl() : sheet.selectedFood.getQuantityInGms(),
                                    sheet.selectedFood.getCalories(),
                                    sheet.selectedFood.getProtiensInGms(),
                                    sheet.selectedFood.getCarbsInGms(),
                                    sheet.selectedFood.getFibersInGms(),
                                    sheet.selectedFood.getFatsInGms(), sheet.unitLabel);

                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception ends here, such as a NullPointerException from an unset item,
            // sourceType or spinner selection. Only its message is logged.
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Clearing the selection needs no recalculation, so this is empty.
     */
    @Override
    public final void onNothingSelected(AdapterView parent) {
    }
}
