/*
 * Recomputes the nutrition figures of a LogDietMealSheet on every edit of its quantity field. It
 * follows the same unit rules as the sheet's spinner listener: it reads sourceType, unitSpinner,
 * unitLabel and the selected meal item or food from the sheet, then calls updateNutritionValues
 * with the matching reference values. An empty quantity instead resets the five nutrition labels
 * to zero. Exceptions are logged and swallowed, leaving the labels as last set.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet;

import android.text.Editable;
import android.text.TextWatcher;
import com.zaldeto.arccustomerapp.utils.AppLogger;

public final class QuantityTextWatcher implements TextWatcher {
    public final LogDietMealSheet sheet;

    public QuantityTextWatcher(LogDietMealSheet sheet) {
        this.sheet = sheet;
    }

    /**
     * Only the text after the change matters, so nothing happens here.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            // Reads the field itself rather than the callback's CharSequence. Both already hold
            // the new text when onTextChanged runs.
            if (!sheet.quantityEdit.getText().toString().equalsIgnoreCase("")) {
                // selectedMealItem feeds the "dietPlan" path and selectedFood feeds the "food"
                // path. Any other sourceType changes nothing.
                if (sheet.sourceType.equalsIgnoreCase("dietPlan")) {
                    // There is no check for the "Select Food Unit" placeholder here. That entry
                    // matches neither grams nor ml, so it goes to the variant lookup or the
                    // fallback.
                    if (sheet.unitSpinner.getSelectedItem().toString().equalsIgnoreCase("grams") ||
                            sheet.unitSpinner.getSelectedItem().toString().equalsIgnoreCase("ml")) {

                        // The reference is the gram amount, or the ml amount when the gram string
                        // is empty. For example, grams "100" wins over ml "" and is passed as
                        // "100" along with the typed quantity.
                        sheet.updateNutritionValues(sheet.quantityEdit.getText().toString(),
                                sheet.selectedMealItem.getQuantityInGms().equals("") ? sheet.selectedMealItem.getQuantityInMl() : sheet.selectedMealItem.getQuantityInGms(),
                                sheet.selectedMealItem.getCalories(),
                                sheet.selectedMealItem.getProtiensInGms(),
                                sheet.selectedMealItem.getCarbsInGms(),
                                sheet.selectedMealItem.getFibersInGms(),
                                sheet.selectedMealItem.getFatsInGms(), sheet.unitLabel);
                    } else if (sheet.selectedMealItem.getVariants() != null && sheet.selectedMealItem.getVariants().size() > 0) {

                        // The loop has no break, so each variant whose unit matches triggers a
                        // call. If no variant matches, the labels stay unchanged.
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

                        // Without variants, any selected unit uses the item's own values.
                        sheet.updateNutritionValues(sheet.quantityEdit.getText().toString(),
                                sheet.selectedMealItem.getQuantityInGms().equals("") ? sheet.selectedMealItem.getQuantityInMl() : sheet.selectedMealItem.getQuantityInGms(),
                                sheet.selectedMealItem.getCalories(),
                                sheet.selectedMealItem.getProtiensInGms(),
                                sheet.selectedMealItem.getCarbsInGms(),
                                sheet.selectedMealItem.getFibersInGms(),
                                sheet.selectedMealItem.getFatsInGms(), sheet.unitLabel);

                    }
                } else if (sheet.sourceType.equalsIgnoreCase("food")) {
                    // This is always true here, because the outer check already required non-empty
                    // text.
                    if (!sheet.quantityEdit.getText().toString().equalsIgnoreCase("")) {
                        // Makes the same choice of reference values as the diet-plan path, taken
                        // from selectedFood.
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
                                            sheet.selectedFood.getVariants().get(i).getFatsInGms(),
                                            sheet.unitLabel);
                                }
                            }
                        } else {

                            // Without variants, the food's own gram or ml reference is used for
                            // any unit.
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
            } else {
                // Clearing the field shows zero for every nutrient. These suffixes are fixed text
                // and do not use unitLabel.
                sheet.calorieLabel.setText("0 kcal");
                sheet.proteinsUnitLabel.setText("0 g");
                sheet.carbsUnitLabel.setText("0 g");
                sheet.fatsUnitLabel.setText("0 g");
                sheet.fibresUnitLabel.setText("0 g");
            }
        } catch (Exception e) {
            // Catches nulls such as an unset item, sourceType or spinner selection. Only the
            // message is logged.
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    /**
     * Nothing to do after the change, because all the work is in onTextChanged.
     */
    @Override
    public final void afterTextChanged(Editable s) {
    }
}
