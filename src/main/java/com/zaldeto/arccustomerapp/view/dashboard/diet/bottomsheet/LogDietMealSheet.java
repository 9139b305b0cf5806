/*
 * Shows a bottom sheet for logging one food or diet-plan meal item. Before the sheet is shown, a
 * caller must set the static selection fields. onViewCreated then fills the name, veg icon,
 * category, sub-type, unit spinner, quantity, calorie and macro labels from either a MealItem
 * (sourceType "dietPlan") or a DietList food (sourceType "food"), and attaches handler objects
 * that each receive this sheet. updateNutritionValues rescales the shown calories and macros from
 * a reference quantity to the entered one and keeps the per-unit results in fields. The host, as
 * DietMealCallback, is captured in onAttach and released in onDetach.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zaldeto.arccustomerapp.application.AppApplication;
import com.zaldeto.arccustomerapp.model.diet.CustomerDietPlanDO;
import com.zaldeto.arccustomerapp.model.diet.DietList;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputLayout;
import com.ydl.world88.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class LogDietMealSheet extends BottomSheetDialogFragment {

    public LinearLayout nutritionalInfoLayout;
    public ImageView vegIcon;
    public TextView categoryLabel, itemNameLabel, calorieLabel, quantityLabel;
    public EditText quantityEdit;
    public Spinner unitSpinner;
    public TextView nutritionalLabel, proteinsLabel, proteinsUnitLabel, carbsLabel, carbsUnitLabel, fatsLabel, fatsUnitLabel, fibresLabel, fibresUnitLabel;
    public Button submitButton;
    public TextView viewRecipeLabel;
    public LinearLayout caloriesLayout;
    public TextView foodSubTypeLabel;

    /**
     * Host to report to; set in onAttach from the parent fragment or, without one, the activity,
     * and nulled in onDetach.
     */
    public DietMealCallback parentListener;
    /**
     * Entries backing the unit spinner; index 0 is always the "Select Food Unit" placeholder when
     * a source branch runs, so real units start at index 1.
     */
    public final ArrayList<String> unitNames = new ArrayList<>();
    public final ArrayList<String> unitCache = new ArrayList<>();

    /**
     * Per-unit nutrition derived by updateNutritionValues; they stay 0.0 until a call parses all
     * its inputs.
     */
    public double caloriesPerUnit = 0.0, proteinPerUnit = 0.0, carbsPerUnit = 0.0, fibrePerUnit = 0.0, fatPerUnit = 0.0;
    public final DecimalFormat decimalFormat = new DecimalFormat("#.##");
    /**
     * Suffix for the macro labels filled in onViewCreated: "grams", "ml" or the item's own unit,
     * depending on which unit branch ran.
     */
    public String unitLabel = "";

    /**
     * Static inputs read by onViewCreated, so they must be assigned before the sheet is shown.
     * sourceType chooses which of selectedMealItem or selectedFood is read.
     */
    public static String sourceType;
    public static DietList selectedFood;
    public static CustomerDietPlanDO.DietPlanDO.MealItem selectedMealItem;
    public static String selectedItemTag;
    public static int mealPosition;
    public static int mealIndex;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A nested sheet reports to its parent fragment; otherwise the activity must implement
        // DietMealCallback, or the cast throws ClassCastException.
        Fragment fragment = getParentFragment();
        if (fragment != null) {
            parentListener = (DietMealCallback) fragment;
        } else {
            parentListener = (DietMealCallback) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.log_diet_meal_item_bottom_sheet, container, false);

        LinearLayout mainContainer = view.findViewById(R.id.mainContainer);
        nutritionalInfoLayout = view.findViewById(R.id.layNutritionalInfo);

        vegIcon = view.findViewById(R.id.vegImg);
        categoryLabel = view.findViewById(R.id.lblCategory);
        itemNameLabel = view.findViewById(R.id.lblItemName);
        calorieLabel = view.findViewById(R.id.lblItemCal);
        quantityLabel = view.findViewById(R.id.lblFoodQty);
        TextInputLayout textInputLayout = view.findViewById(R.id.quantityInput);
        quantityEdit = view.findViewById(R.id.etQuantity);
        unitSpinner = view.findViewById(R.id.spQtyUnit);
        nutritionalLabel = view.findViewById(R.id.lblNutritional);
        proteinsLabel = view.findViewById(R.id.lblProteins);
        proteinsUnitLabel = view.findViewById(R.id.lblProteinsUnit);
        carbsLabel = view.findViewById(R.id.lblCarbs);
        carbsUnitLabel = view.findViewById(R.id.lblCarbsUnit);
        fatsLabel = view.findViewById(R.id.lblFats);
        fatsUnitLabel = view.findViewById(R.id.lblFatsUnit);
        fibresLabel = view.findViewById(R.id.lblFibres);
        fibresUnitLabel = view.findViewById(R.id.lblFibresUnit);
        submitButton = view.findViewById(R.id.btnSubmit);
        viewRecipeLabel = view.findViewById(R.id.lblViewRecipe);
        caloriesLayout = view.findViewById(R.id.lytCalories);
        foodSubTypeLabel = view.findViewById(R.id.lblSubType);

        viewRecipeLabel.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);

        // String resources act as build switches: a value of "1" here turns the submit button's
        // text into "Cancel".
        if (getContext().getResources().getString(R.string.DISABLE_LOG_FOOD).equalsIgnoreCase("1"))
            submitButton.setText("Cancel");
        else
            submitButton.setText("Submit");

        // DISABLE_CALORIES set to "1" hides the whole calories row; any other value shows it.
        if (getContext().getResources().getString(R.string.DISABLE_CALORIES).equalsIgnoreCase("1")) {
            AppUiUtils.hideViews(caloriesLayout);
        } else {
            AppUiUtils.setViewsVisible(caloriesLayout);
        }

        // The macro breakdown block follows an app-wide flag rather than any per-item data.
        if (AppApplication.showCaloriesBreakdown) {
            AppUiUtils.setViewsVisible(nutritionalInfoLayout);
        } else {
            AppUiUtils.hideViews(nutritionalInfoLayout);
        }

        AppUiUtils.applyBoldTypeface(getContext(), this.itemNameLabel, this.submitButton);
        AppUiUtils.applyLightTypeface(getContext(), this.calorieLabel, this.categoryLabel, this.foodSubTypeLabel);
        AppUiUtils.applySemiBoldTypeface(getContext(), this.quantityLabel, this.nutritionalLabel, this.viewRecipeLabel);
        AppUiUtils.applyRegularTypeface(getContext(), this.proteinsLabel, this.proteinsUnitLabel, this.carbsLabel, this.carbsUnitLabel, this.fatsLabel, this.fatsUnitLabel, this.fibresLabel, this.fibresUnitLabel);

        return view;
    }

    @Override
    public void onDetach() {
        // Dropping the reference means the sheet no longer points to a host that has gone away.
        parentListener = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        try {
            // Cleared first, so a view recreated on the same instance does not append the units a
            // second time.
            unitNames.clear();
            unitCache.clear();

            // A null sourceType throws here and is caught below. Any other value skips both
            // branches, and the handlers are still attached to an empty sheet.
            if (sourceType.equalsIgnoreCase("dietPlan")) {
                itemNameLabel.setText(selectedMealItem.getItemName());

                // The trimmed flag "1" shows the veg icon and "0" the non-veg icon. Anything else,
                // including null, hides the icon.
                if (selectedMealItem.getIsVeg() != null && selectedMealItem.getIsVeg().trim().equalsIgnoreCase("1")) {
                    vegIcon.setImageResource(R.drawable.vegetarian_food_icon);
                } else if (selectedMealItem.getIsVeg() != null && selectedMealItem.getIsVeg().trim().equalsIgnoreCase("0")) {
                    vegIcon.setImageResource(R.drawable.non_vegetarian_food_icon);
                }  else {
                    AppUiUtils.hideViews(vegIcon);
                }

                // A missing or blank category hides the label instead of showing "Category: " with
                // nothing after it.
                if (selectedMealItem.getDietCategoryName() != null && !selectedMealItem.getDietCategoryName().trim().equalsIgnoreCase("")) {
                    categoryLabel.setText("Category: " + selectedMealItem.getDietCategoryName());
                } else {
                    AppUiUtils.hideViews(categoryLabel);
                }

                if (selectedMealItem.getFoodSubType() != null && !selectedMealItem.getFoodSubType().trim().equalsIgnoreCase("")) {
                    String foodSubType = selectedMealItem.getFoodSubType();
                    // The comparison is case-sensitive and exact. Only "COOKED" reads as cooked;
                    // any other non-blank value, such as "cooked" or "FRIED", is shown as "raw".
                    String subTypeText = foodSubType.equals("COOKED") ? "cooked" : "raw";
                    foodSubTypeLabel.setText("Food sub-type: " + subTypeText);
                } else {
                    AppUiUtils.hideViews(foodSubTypeLabel);
                }

                unitNames.add("Select Food Unit");

                // Variant units first, with the base unit (grams or ml) appended last
                if (selectedMealItem.getVariants() != null && !selectedMealItem.getQuantityInGms().equalsIgnoreCase("") && !selectedMealItem.getQuantityInGms().equalsIgnoreCase("0") && !selectedMealItem.getQuantityInGms().equalsIgnoreCase("none")) {
                    for(int i = 0; i < selectedMealItem.getVariants().size(); i++) {
                        String unitKey = selectedMealItem.getVariants().get(i).getQuantityUnits().toLowerCase();
                        // Gram spellings among the variants are skipped because "grams" is
                        // appended once after the loop. For example, variants "Cup" and "gms" give
                        // ["Select Food Unit", "Cup", "grams"].
                        if(!unitKey.equals("gm") && !unitKey.equals("gms") && !unitKey.equals("gram") && !unitKey.equals("grams")) {
                            unitNames.add(selectedMealItem.getVariants().get(i).getQuantityUnits());
                        }
                    }
                    unitNames.add("grams");
                    unitLabel = "grams";
                } else if (selectedMealItem.getVariants() != null && !selectedMealItem.getQuantityInMl().equalsIgnoreCase("") && !selectedMealItem.getQuantityInMl().equalsIgnoreCase("0") && !selectedMealItem.getQuantityInMl().equalsIgnoreCase("none")) {
                    for(int i = 0; i < selectedMealItem.getVariants().size(); i++) {
                        String unitKey = selectedMealItem.getVariants().get(i).getQuantityUnits().toLowerCase();
                        // Millilitre spellings are dropped here for the same reason gram spellings
                        // are dropped above: "ml" is added once at the end.
                        if(!unitKey.equals("ml") && !unitKey.equals("millilitre") && !unitKey.equals("millilitres")) {
                            unitNames.add(selectedMealItem.getVariants().get(i).getQuantityUnits());
                        }
                    }
                    unitNames.add("ml");
                    unitLabel = "ml";
                } else if (selectedMealItem.getVariants() != null && selectedMealItem.getVariants().size() > 0) {
                    for(int i = 0; i < selectedMealItem.getVariants().size(); i++) {
                        unitNames.add(selectedMealItem.getVariants().get(i).getQuantityUnits());
                    }
                } else if (selectedMealItem.getQuantityUnits() != null && !selectedMealItem.getQuantityUnits().equalsIgnoreCase("")) {
                    unitNames.add(selectedMealItem.getQuantityUnits());
                    unitLabel = selectedMealItem.getQuantityUnits();
                }

                ArrayAdapter adapter = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item, unitNames);
                unitSpinner.setAdapter(adapter);

                // The calorie text is the raw stored string plus " kcal". Nothing is scaled until
                // updateNutritionValues runs.
                if (selectedMealItem.getCalories() != null && !selectedMealItem.getCalories().equalsIgnoreCase("")) {
                    calorieLabel.setText(selectedMealItem.getCalories() + " kcal");
                } else {
                    calorieLabel.setText("0 kcal");
                }

                if (selectedMealItem.getQuantity() != null && !selectedMealItem.getQuantity().equalsIgnoreCase("")) {
                    quantityEdit.setText(selectedMealItem.getQuantity());
                }

                // The item's stored unit is matched case-insensitively against every entry, the
                // placeholder included. Each miss sets index 1 until a hit sets that index and
                // ends the loop. With ["Select Food Unit", "Cup", "grams"] and stored unit
                // "Grams", the final selection is 2; with no match it stays at 1.
                if (selectedMealItem.getQuantityUnits() != null && !selectedMealItem.getQuantityUnits().equalsIgnoreCase("")) {
                    if(unitNames.size() > 0) {
                        for(int j = 0; j< unitNames.size(); j++) {
                            if(selectedMealItem.getQuantityUnits().equalsIgnoreCase(unitNames.get(j))) {
                                unitSpinner.setSelection(j);
                                break;
                            } else {
                                unitSpinner.setSelection(1);
                            }
                        }
                    }
                }

                // These four labels show the stored values unscaled, each with unitLabel as
                // suffix. A null or blank value shows as "0".
                if (selectedMealItem.getProtiensInGms() != null && !selectedMealItem.getProtiensInGms().equalsIgnoreCase("")) {
                    proteinsUnitLabel.setText(selectedMealItem.getProtiensInGms() + " " + unitLabel);
                } else {
                    proteinsUnitLabel.setText("0 " + unitLabel);
                }

                if (selectedMealItem.getCarbsInGms() != null && !selectedMealItem.getCarbsInGms().equalsIgnoreCase("")) {
                    carbsUnitLabel.setText(selectedMealItem.getCarbsInGms() + " " + unitLabel);
                } else {
                    carbsUnitLabel.setText("0 " + unitLabel);
                }

                if (selectedMealItem.getFatsInGms() != null && !selectedMealItem.getFatsInGms().equalsIgnoreCase("")) {
                    fatsUnitLabel.setText(selectedMealItem.getFatsInGms() + " " + unitLabel);
                } else {
                    fatsUnitLabel.setText("0 " + unitLabel);
                }

                if (selectedMealItem.getFibersInGms() != null && !selectedMealItem.getFibersInGms().equalsIgnoreCase("")) {
                    fibresUnitLabel.setText(selectedMealItem.getFibersInGms() + " " + unitLabel);
                } else {
                    fibresUnitLabel.setText("0 " + unitLabel);
                }

                // The recipe link appears only when isRecipe is exactly "1", ignoring case.
                if(selectedMealItem.getIsRecipe() != null && selectedMealItem.getIsRecipe().equalsIgnoreCase("1"))
                    AppUiUtils.setViewsVisible(viewRecipeLabel);
                else
                    AppUiUtils.hideViews(viewRecipeLabel);
            } else if(sourceType.equalsIgnoreCase("food")) {
                // This branch follows the dietPlan branch step for step but reads the DietList
                // food, whose category getter is getCatergoryName.
                itemNameLabel.setText(selectedFood.getItemName());

                if (selectedFood.getIsVeg() != null && selectedFood.getIsVeg().trim().equalsIgnoreCase("1")) {
                    vegIcon.setImageResource(R.drawable.vegetarian_food_icon);
                } else if (selectedFood.getIsVeg() != null && selectedFood.getIsVeg().trim().equalsIgnoreCase("0")) {
                    vegIcon.setImageResource(R.drawable.non_vegetarian_food_icon);
                } else {
                    AppUiUtils.hideViews(vegIcon);
                }

                if (selectedFood.getCatergoryName() != null && !selectedFood.getCatergoryName().trim().equalsIgnoreCase("")) {
                    categoryLabel.setText("Category: " + selectedFood.getCatergoryName());
                } else {
                    AppUiUtils.hideViews(categoryLabel);
                }

                if (selectedFood.getFoodSubType() != null && !selectedFood.getFoodSubType().trim().equalsIgnoreCase("")) {
                    String foodSubType = selectedFood.getFoodSubType();
                    String subTypeText = foodSubType.equals("COOKED") ? "cooked" : "raw";
                    foodSubTypeLabel.setText("Food sub-type: " + subTypeText);
                } else {
                    AppUiUtils.hideViews(foodSubTypeLabel);
                }

                unitNames.add("Select Food Unit");

                // Unit rules match the meal-item branch: the gram base wins over the ml base, then
                // plain variants, then the food's single unit.
                if (selectedFood.getVariants() != null && !selectedFood.getQuantityInGms().equalsIgnoreCase("") && !selectedFood.getQuantityInGms().equalsIgnoreCase("0") && !selectedFood.getQuantityInGms().equalsIgnoreCase("none")) {
                    for(int i = 0; i < selectedFood.getVariants().size(); i++) {
                        String unitKey = selectedFood.getVariants().get(i).getQuantityUnits().toLowerCase();
                        if(!unitKey.equals("gm") && !unitKey.equals("gms") && !unitKey.equals("gram") && !unitKey.equals("grams")) {
                            unitNames.add(selectedFood.getVariants().get(i).getQuantityUnits());
                        }
                    }
                    unitNames.add("grams");
                    unitLabel = "grams";
                } else if (selectedFood.getVariants() != null && !selectedFood.getQuantityInMl().equalsIgnoreCase("") && !selectedFood.getQuantityInMl().equalsIgnoreCase("0") && !selectedFood.getQuantityInMl().equalsIgnoreCase("none")) {
                    for(int i = 0; i < selectedFood.getVariants().size(); i++) {
                        String unitKey = selectedFood.getVariants().get(i).getQuantityUnits().toLowerCase();
                        if(!unitKey.equals("ml") && !unitKey.equals("millilitre") && !unitKey.equals("millilitres")) {
                            unitNames.add(selectedFood.getVariants().get(i).getQuantityUnits());
                        }
                    }
                    unitNames.add("ml");
                    unitLabel = "ml";
                } else if (selectedFood.getVariants() != null && selectedFood.getVariants().size() > 0) {
                    for(int i = 0; i < selectedFood.getVariants().size(); i++) {
                        unitNames.add(selectedFood.getVariants().get(i).getQuantityUnits());
                    }
                } else if (selectedFood.getQuantityUnits() != null && !selectedFood.getQuantityUnits().equalsIgnoreCase("")) {
                    unitNames.add(selectedFood.getQuantityUnits());
                    unitLabel = selectedFood.getQuantityUnits();
                }

                ArrayAdapter adapter = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item, unitNames);
                unitSpinner.setAdapter(adapter);

                if (selectedFood.getCalories() != null && !selectedFood.getCalories().equalsIgnoreCase("")) {
                    calorieLabel.setText(selectedFood.getCalories() + " kcal");
                } else {
                    calorieLabel.setText("0 kcal");
                }

                if (selectedFood.getQuantity() != null && !selectedFood.getQuantity().equalsIgnoreCase("")) {
                    quantityEdit.setText(selectedFood.getQuantity());
                }

                // The selection works as in the meal-item branch: the first case-insensitive match
                // wins, and index 1 is the fallback.
                if (selectedFood.getQuantityUnits() != null && !selectedFood.getQuantityUnits().equalsIgnoreCase("")) {
                    if(unitNames.size() > 0) {
                        for(int j = 0; j< unitNames.size(); j++) {
                            if(selectedFood.getQuantityUnits().equalsIgnoreCase(unitNames.get(j))) {
                                unitSpinner.setSelection(j);
                                break;
                            } else {
                                unitSpinner.setSelection(1);
                            }
                        }
                    }
                }

                if (selectedFood.getProtiensInGms() != null && !selectedFood.getProtiensInGms().equalsIgnoreCase("")) {
                    proteinsUnitLabel.setText(selectedFood.getProtiensInGms() + " " + unitLabel);
                } else {
                    proteinsUnitLabel.setText("0 " + unitLabel);
                }

                if (selectedFood.getCarbsInGms() != null && !selectedFood.getCarbsInGms().equalsIgnoreCase("")) {
                    carbsUnitLabel.setText(selectedFood.getCarbsInGms() + " " + unitLabel);
                } else {
                    carbsUnitLabel.setText("0 " + unitLabel);
                }

                if (selectedFood.getFatsInGms() != null && !selectedFood.getFatsInGms().equalsIgnoreCase("")) {
                    fatsUnitLabel.setText(selectedFood.getFatsInGms() + " " + unitLabel);
                } else {
                    fatsUnitLabel.setText("0 " + unitLabel);
                }

                if (selectedFood.getFibersInGms() != null && !selectedFood.getFibersInGms().equalsIgnoreCase("")) {
                    fibresUnitLabel.setText(selectedFood.getFibersInGms() + " " + unitLabel);
                } else {
                    fibresUnitLabel.setText("0 " + unitLabel);
                }

                if(selectedFood.getIsRecipe() != null && selectedFood.getIsRecipe().equalsIgnoreCase("1"))
                    AppUiUtils.setViewsVisible(viewRecipeLabel);
                else
                    AppUiUtils.hideViews(viewRecipeLabel);
            }

            // Handlers are attached only after the views are filled, so an exception above leaves
            // the sheet without them.
            unitSpinner.setOnItemSelectedListener(new FoodUnitSelectedListener(this));
            quantityEdit.addTextChangedListener(new QuantityTextWatcher(this));
            viewRecipeLabel.setOnClickListener(new RecipeDetailsClickListener(this));
            submitButton.setOnClickListener(new FoodLogSubmitListener(this));
        } catch (Exception e) {
            // Any failure while filling, such as a null static field or getter, is only logged,
            // and the sheet stays partly filled.
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    // Derives per-unit nutrition values and scales them by the entered quantity
    public void updateNutritionValues(String dataQty, String mealQuantity, String calories, String protein, String carbs, String fibers, String fats, String unit) {
        // Every argument is logged before parsing, so a value that fails to parse can be traced in
        // the debug log.
        try {
            AppLogger.debug("Data Qty " + dataQty + " MealQty " + mealQuantity + " Cal " + calories + " Protein " + protein  + " Carbs " + carbs  + " Fibers " + fibers  + " Fats " + fats + " Unit " + unit);

            // dataQty is the entered quantity multiplying each per-unit value. If it or any other
            // argument fails to parse, the catch below leaves the labels as they were.
            Double quantity = Double.parseDouble(dataQty);

            // A reference quantity of exactly 1 already is the per-unit value, so no division is
            // done.
            if(Double.parseDouble(mealQuantity) == 1) {
                caloriesPerUnit = Double.parseDouble(calories);
                proteinPerUnit = Double.parseDouble(protein);
                carbsPerUnit = Double.parseDouble(carbs);
                fibrePerUnit = Double.parseDouble(fibers);
                fatPerUnit = Double.parseDouble(fats);
            } else {
                // Values are divided by the reference quantity. For example, calories "200" over
                // mealQuantity "2" gives 100 per unit, and protein "5" gives 2.5. A mealQuantity
                // of "0" gives infinite or NaN values, since double division does not throw.
                caloriesPerUnit = Double.parseDouble(calories) / Double.parseDouble(mealQuantity);
                proteinPerUnit = Double.parseDouble(protein) / Double.parseDouble(mealQuantity);
                carbsPerUnit = Double.parseDouble(carbs) / Double.parseDouble(mealQuantity);
                fibrePerUnit = Double.parseDouble(fibers) / Double.parseDouble(mealQuantity);
                fatPerUnit = Double.parseDouble(fats) / Double.parseDouble(mealQuantity);
            }

            // The per-unit value is multiplied by the entered quantity and formatted with "#.##",
            // keeping up to two decimals. Continuing the example, dataQty "3" shows "300 kcal" and
            // "7.5 g"; 33.333 would show as "33.33". These labels always end in " g", whatever
            // unitLabel is.
            calorieLabel.setText(String.valueOf(decimalFormat.format(caloriesPerUnit * quantity)).concat(" kcal"));
            proteinsUnitLabel.setText(String.valueOf(decimalFormat.format(proteinPerUnit * quantity)).concat(" g"));
            carbsUnitLabel.setText(String.valueOf(decimalFormat.format(carbsPerUnit * quantity)).concat(" g"));
            fatsUnitLabel.setText(String.valueOf(decimalFormat.format(fatPerUnit * quantity)).concat(" g"));
            fibresUnitLabel.setText(String.valueOf(decimalFormat.format(fibrePerUnit * quantity)).concat(" g"));
        } catch (Exception e) {
            // A parse failure is only logged, and the per-unit fields keep any values already
            // assigned before the failing parse.
            AppLogger.debug(e.getLocalizedMessage());
        }
    }
}
