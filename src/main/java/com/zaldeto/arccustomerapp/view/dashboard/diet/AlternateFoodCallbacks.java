package com.zaldeto.arccustomerapp.view.dashboard.diet;

import com.zaldeto.arccustomerapp.model.diet.CustomerDietPlanDO;
import com.zaldeto.arccustomerapp.model.diet.DietList;
import com.zaldeto.arccustomerapp.model.diet.MealItemUnitsDO;
import com.zaldeto.arccustomerapp.utils.DietItemActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.LogDietMealSheet;

// Callbacks for the alternate foods of one meal item.
public final class AlternateFoodCallbacks implements DietItemActionListener {
    /**
     * Both indices are fixed at construction and locate the parent meal item; the callback's i2
     * indexes its alternate foods.
     */
    public final DietPlanAdapterSource holder;
    public final int dietPlanIndex;
    public final int mealItemIndex;

    public AlternateFoodCallbacks(DietPlanAdapterSource dietPlanAdapterSource, int i, int i2) {
        this.holder = dietPlanAdapterSource;
        this.dietPlanIndex = i;
        this.mealItemIndex = i2;
    }

    @Override
    public final void onMealItemAction(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, boolean z, int i, int i2) {
        int i3 = this.mealItemIndex;
        int i4 = this.dietPlanIndex;
        if (z) {
            // The alternate item is read through the parent plan and meal, so the item lists must
            // not change while this adapter is live.
            CustomerDietPlanDO.DietPlanDO.MealItem alternateItem = (CustomerDietPlanDO.DietPlanDO.MealItem) ((CustomerDietPlanDO.DietPlanDO.MealItem) ((CustomerDietPlanDO.DietPlanDO) this.holder.activity.customerDietPlan.getDietPlanList().get(i4)).getMealItems().get(i3)).getAlternateFoods().get(i2);
            DietPlanActivity dietPlanActivity = this.holder.activity;
            MealItemUnitsDO mealItemUnitsDO = dietPlanActivity.mealItemUnits;
            LogDietMealSheet.selectedMealItem = alternateItem;
            LogDietMealSheet.selectedItemTag = str;
            // Unlike the main list, mealPosition receives the meal item index and not the plan
            // index.
            LogDietMealSheet.mealPosition = i3;
            LogDietMealSheet.mealIndex = i2;
            LogDietMealSheet.sourceType = "dietPlan";
            new LogDietMealSheet().show(dietPlanActivity.getSupportFragmentManager(), "FILTER_SHEET");
            return;
        }
        CustomerDietPlanDO.DietPlanDO.MealItem mealItem = (CustomerDietPlanDO.DietPlanDO.MealItem) ((CustomerDietPlanDO.DietPlanDO.MealItem) ((CustomerDietPlanDO.DietPlanDO) this.holder.activity.customerDietPlan.getDietPlanList().get(i4)).getMealItems().get(i3)).getAlternateFoods().get(i2);
        this.holder.activity.updateMealItem(str, str2, str10, str3, str4, str5, str6, str7, str8, str9, str11, mealItem.getPrimarySource(), mealItem.getIsVeg(), mealItem.getQuantityInMl(), mealItem.getQuantityInGms(), mealItem.getDietCategoryId(), mealItem.getFoodSubType());
    }

    @Override
    public final void onMealItemSelected(int i, int i2, String str) {
        DietPlanActivity dietPlanActivity = this.holder.activity;
        dietPlanActivity.dietPlanIndex = i;
        dietPlanActivity.mealItemIndex = i2;
        DietPlanActivity.deleteMealRecord(dietPlanActivity, str);
    }

    @Override
    public final void onDietListLoaded(DietList dietList) {
    }

    /**
     * Note and image actions are ignored for alternate foods.
     */
    @Override
    public final void onNoteOrImageAction(String str, String str2, String str3, String str4, String str5, String str6, int i, int i2) {
    }
}
