/*
 * Handles the submit tap on the meal-logging bottom sheet: it checks the quantity and unit, takes
 * the numeric part of each nutrient label, works out the quantity in grams or millilitres, then
 * passes everything to the sheet's parent listener and dismisses. Views come from the sheet
 * instance, but the selection comes from static fields on LogDietMealSheet (sourceType,
 * selectedMealItem, selectedFood, selectedItemTag, mealPosition, mealIndex), so those must be set
 * before the tap. Any exception is only logged, and if it happens before dismissal the sheet stays
 * open.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet;

import android.graphics.Color;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.zaldeto.arccustomerapp.model.diet.CustomerDietPlanDO;
import com.zaldeto.arccustomerapp.model.diet.Variants;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.ydl.world88.R;

import java.util.ArrayList;

/**
 * Click listener bound to one sheet; it holds no state of its own besides that reference.
 */
public final class FoodLogSubmitListener implements View.OnClickListener {
    /**
     * The sheet whose views and parent listener every click reads.
     */
    public final LogDietMealSheet sheet;

    public FoodLogSubmitListener(LogDietMealSheet dietMealSheet) {
        this.sheet = dietMealSheet;
    }

    /**
     * Returns early, leaving the sheet open, on invalid input so the user can correct it.
     */
    @Override
    public final void onClick(View v) {
        try {
            // When the resource flag equals "1", the sheet closes without validating or logging
            // anything.
            if (sheet.getContext().getResources().getString(R.string.DISABLE_LOG_FOOD).equalsIgnoreCase("1")) {
                sheet.dismiss();
            } else {
                // Only an empty string or exactly "0" is rejected, so inputs like "0.0" or "00"
                // pass this check.
                if (sheet.quantityEdit.getText().toString().equalsIgnoreCase("") || sheet.quantityEdit.getText().toString().equalsIgnoreCase("0")) {
                    sheet.quantityEdit.setError("Enter valid quantity");
                    return;
                }

                // The placeholder entry counts as no unit chosen, and nothing is sent in that
                // case.
                if (sheet.unitSpinner.getSelectedItem().toString().equalsIgnoreCase("Select Food Unit")) {
                    Spinner spinner = sheet.unitSpinner;
                    CustomerDietPlanDO.DietPlanDO.MealItem selectedMealItem = LogDietMealSheet.selectedMealItem;
                    View selectedView = spinner.getSelectedView();
                    // The error is shown on the spinner's displayed TextView in red. Any other
                    // view type gets no visible error, but the method still returns.
                    if (selectedView != null && selectedView instanceof TextView) {
                        spinner.requestFocus();
                        TextView tv = ((TextView) selectedView);
                        tv.setError("error");
                        tv.setTextColor(Color.RED);
                        return;
                    }
                    return;
                }

                // Nutrient labels hold a value optionally followed by a unit; only the value part is sent
                String calVal[] = new String[1];
                // For example "120 kcal" splits to ["120", "kcal"] and sends "120", while a label
                // of just "120" is sent as it is.
                if (sheet.calorieLabel.getText().toString().trim().contains(" "))
                    calVal = sheet.calorieLabel.getText().toString().split(" ");
                else
                    calVal[0] = sheet.calorieLabel.getText().toString();

                String proteinsVal[] = new String[1];
                if (sheet.proteinsUnitLabel.getText().toString().trim().contains(" "))
                    proteinsVal = sheet.proteinsUnitLabel.getText().toString().split(" ");
                else
                    proteinsVal[0] = sheet.proteinsUnitLabel.getText().toString();

                String carbsVal[] = new String[1];
                if (sheet.carbsUnitLabel.getText().toString().trim().contains(" "))
                    carbsVal = sheet.carbsUnitLabel.getText().toString().split(" ");
                else
                    carbsVal[0] = sheet.carbsUnitLabel.getText().toString();

                String fatsVal[] = new String[1];
                if (sheet.fatsUnitLabel.getText().toString().trim().contains(" "))
                    fatsVal = sheet.fatsUnitLabel.getText().toString().split(" ");
                else
                    fatsVal[0] = sheet.fatsUnitLabel.getText().toString();

                String fibresVal[] = new String[1];
                if (sheet.fibresUnitLabel.getText().toString().trim().contains(" "))
                    fibresVal = sheet.fibresUnitLabel.getText().toString().split(" ");
                else
                    fibresVal[0] = sheet.fibresUnitLabel.getText().toString();

                String ml = "";
                String grams = "";
                // Unit conversions come from the food's variants for source "food" and from the
                // meal item's variants for any other source.
                ArrayList<Variants> variants = LogDietMealSheet.sourceType.equalsIgnoreCase("food") ?
                        LogDietMealSheet.selectedFood.getVariants() : LogDietMealSheet.selectedMealItem.getVariants();
                // A null list is treated as empty, so a non-gram, non-ml unit then leaves both ml
                // and grams as "".
                if (variants == null)
                    variants = new ArrayList<>();

                // Any of the four gram spellings sends the entered text unchanged as grams. "ml"
                // sends it unchanged as ml.
                if (!sheet.unitSpinner.getSelectedItem().toString().equalsIgnoreCase("grams") &&
                        !sheet.unitSpinner.getSelectedItem().toString().equalsIgnoreCase("gram") &&
                        !sheet.unitSpinner.getSelectedItem().toString().equalsIgnoreCase("gm") &&
                        !sheet.unitSpinner.getSelectedItem().toString().equalsIgnoreCase("gms")) {
                    if (!sheet.unitSpinner.getSelectedItem().toString().equalsIgnoreCase("ml")) {

                        // Convert the entered quantity using the first variant matching the selected unit
                        for (int i = 0; i < variants.size(); i++) {
                            if (variants.get(i).getQuantityUnits().equalsIgnoreCase(sheet.unitSpinner.getSelectedItem().toString())) {
                                // A non-numeric variant quantity throws here, and the catch below
                                // swallows it, so the sheet stays open.
                                Double localQty = Double.parseDouble(variants.get(i).getQuantity());
                                if (variants.get(i).getQuantityInGms() != null && !variants.get(i).getQuantityInGms().equalsIgnoreCase("")) {
                                    Double gmsPerUnit = Double.valueOf(Double.parseDouble(variants.get(i).getQuantityInGms().trim()));
                                    grams = (Double.valueOf((gmsPerUnit / localQty) * Double.parseDouble(sheet.quantityEdit.getText().toString().trim()))).toString();
                                    break;
                                } else if (variants.get(i).getQuantityInMl() != null && !variants.get(i).getQuantityInMl().equalsIgnoreCase("")) {
                                    Double qtyMl = Double.valueOf(Double.parseDouble(variants.get(i).getQuantityInMl().trim()));
                                    ml = (Double.valueOf((qtyMl / localQty) * Double.parseDouble(sheet.quantityEdit.getText().toString().trim()))).toString();
                                    break;
                                }
                                // A matching variant that has neither grams nor ml still ends the
                                // search, leaving both values empty.
                                break;
                            }
                        }
                    } else
                        ml = sheet.quantityEdit.getText().toString();
                } else
                    grams = sheet.quantityEdit.getText().toString();


                // Diet-plan items send their own item, record and master ids. Foods send "" for
                // the item and record ids and use the food's item id as the master id. Any other
                // source type sends no update but still dismisses.
                if (LogDietMealSheet.sourceType.equalsIgnoreCase("dietPlan")) {
                    sheet.parentListener.onMealItemUpdated(LogDietMealSheet.selectedItemTag,
                            LogDietMealSheet.selectedMealItem.getItemId(), calVal[0],
                            sheet.quantityEdit.getText().toString(),
                            sheet.unitSpinner.getSelectedItem().toString(),
                            proteinsVal[0], carbsVal[0], fatsVal[0], fibresVal[0],
                            LogDietMealSheet.selectedMealItem.getRecordId(), LogDietMealSheet.selectedMealItem.getMasterItemId(),
                            LogDietMealSheet.mealPosition,
                            LogDietMealSheet.mealIndex,
                            LogDietMealSheet.selectedMealItem.getPrimarySource(),
                            LogDietMealSheet.selectedMealItem.getIsVeg(), ml, grams,
                            LogDietMealSheet.selectedMealItem.getDietCategoryId(), LogDietMealSheet.selectedMealItem.getFoodSubType());

                } else if (LogDietMealSheet.sourceType.equalsIgnoreCase("food")) {
                    sheet.parentListener.onMealItemUpdated(LogDietMealSheet.selectedItemTag,
                            "", calVal[0],
                            sheet.quantityEdit.getText().toString(),
                            sheet.unitSpinner.getSelectedItem().toString(),
                            proteinsVal[0], carbsVal[0], fatsVal[0], fibresVal[0],
                            "", LogDietMealSheet.selectedFood.getItemId(),
                            LogDietMealSheet.mealPosition, LogDietMealSheet.mealIndex, LogDietMealSheet.selectedFood.getPrimarySource(),
                            LogDietMealSheet.selectedFood.getIsVeg(), ml, grams, LogDietMealSheet.selectedFood.getCatergoryId(),
                            LogDietMealSheet.selectedFood.getFoodSubType());
                }

                // Reached only after the update call returns without throwing.
                sheet.dismiss();

            }
        } catch (Exception e) {
            // Failures are logged at debug level only, and the user gets no message.
            AppLogger.debug(e.getLocalizedMessage());
        }
    }
}
