/*
 * Handles taps on the alternate foods listed under one meal item of the diet plan screen. Each
 * instance is bound to a DietPlanAdapterSource and to fixed plan and meal item indices, while the
 * callback supplies only the alternate's index, so every lookup walks the activity's
 * customerDietPlan from plan to meal item to alternate. A tap either opens LogDietMealSheet for
 * that alternate or sends a record request to DietPlanActivity, and deselecting an item deletes
 * its log record.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet;

import com.zaldeto.arccustomerapp.model.diet.CustomerDietPlanDO;
import com.zaldeto.arccustomerapp.model.diet.DietList;
import com.zaldeto.arccustomerapp.model.diet.MealItemUnitsDO;
import com.zaldeto.arccustomerapp.utils.DietItemActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.LogDietMealSheet;

// Callbacks for the alternate foods of one meal item.
public final class AlternateFoodCallbacks implements DietItemActionListener {
    /**
     * Both indices are fixed at construction and locate the parent meal item; the callback's
     * alternateIndex indexes its alternate foods.
     */
    public final DietPlanAdapterSource holder;
    public final int dietPlanIndex;
    public final int mealItemIndex;

    public AlternateFoodCallbacks(DietPlanAdapterSource source, int dietPlanIndex, int mealItemIndex) {
        this.holder = source;
        this.dietPlanIndex = dietPlanIndex;
        this.mealItemIndex = mealItemIndex;
    }

    @Override
    public final void onMealItemAction(String planId, String itemId, String quantity, String quantityUnits, String proteinInGms, String fatsInGms, String carbsInGms, String fibersInGms, String calories, String recordId, String masterItemId, boolean openLogSheet, int position, int alternateIndex) {
        if (openLogSheet) {
            // Walks dietPlanList[dietPlanIndex], then its mealItems[mealItemIndex], then
            // alternateFoods[alternateIndex]. For example, indices 0, 2 and 1 pick the second
            // alternate of the third meal item of the first plan, and an index past any current
            // list size throws.
            CustomerDietPlanDO.DietPlanDO.MealItem alternateItem = (CustomerDietPlanDO.DietPlanDO.MealItem) ((CustomerDietPlanDO.DietPlanDO.MealItem) ((CustomerDietPlanDO.DietPlanDO) this.holder.activity.customerDietPlan.getDietPlanList().get(this.dietPlanIndex)).getMealItems().get(this.mealItemIndex)).getAlternateFoods().get(alternateIndex);
            DietPlanActivity dietPlanActivity = this.holder.activity;
            MealItemUnitsDO mealItemUnitsDO = dietPlanActivity.mealItemUnits;
            // LogDietMealSheet is built with a no-argument constructor and reads its input from
            // these static fields, so all of them must be set before show.
            LogDietMealSheet.selectedMealItem = alternateItem;
            LogDietMealSheet.selectedItemTag = planId;
            // Here mealPosition receives the meal item index and mealIndex receives the
            // alternate's index.
            LogDietMealSheet.mealPosition = this.mealItemIndex;
            LogDietMealSheet.mealIndex = alternateIndex;
            LogDietMealSheet.sourceType = "dietPlan";
            new LogDietMealSheet().show(dietPlanActivity.getSupportFragmentManager(), "FILTER_SHEET");
            return;
        }
        // The nutrient values and ids come from the callback's arguments. The source, veg flag, ml
        // and gram quantities, category and sub type are read from the alternate item itself.
        CustomerDietPlanDO.DietPlanDO.MealItem mealItem = (CustomerDietPlanDO.DietPlanDO.MealItem) ((CustomerDietPlanDO.DietPlanDO.MealItem) ((CustomerDietPlanDO.DietPlanDO) this.holder.activity.customerDietPlan.getDietPlanList().get(this.dietPlanIndex)).getMealItems().get(this.mealItemIndex)).getAlternateFoods().get(alternateIndex);
        this.holder.activity.recordMealItemRequest(planId, itemId, recordId, quantity, quantityUnits, proteinInGms, fatsInGms, carbsInGms, fibersInGms, calories, masterItemId, mealItem.getPrimarySource(), mealItem.getIsVeg(), mealItem.getQuantityInMl(), mealItem.getQuantityInGms(), mealItem.getDietCategoryId(), mealItem.getFoodSubType());
    }

    @Override
    public final void onMealItemSelected(int planIndex, int itemIndex, String recordId) {
        // The plan and item indices are written to the activity before deleteLogRecord runs, so
        // they are in place when the deletion is handled.
        DietPlanActivity dietPlanActivity = this.holder.activity;
        dietPlanActivity.dietPlanIndex = planIndex;
        dietPlanActivity.mealItemIndex = itemIndex;
        DietPlanActivity.deleteLogRecord(dietPlanActivity, recordId);
    }

    @Override
    public final void onDietListLoaded(DietList dietList) {
    }

    @Override
    public final void onNoteOrImageAction(String mealId, String mealName, String mealTime, String mealNote, String action, String mealImage, int position, int subPosition) {
    }
}
