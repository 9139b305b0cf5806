/*
 * Handles taps on a meal row's description text and does the same as a tap on the log icon. The
 * item's quantity, nutrients and ids go to onMealItemAction with the true flag, and any hosting
 * alternate-food sheet is dismissed.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.adapters;

import android.view.View;

import com.zaldeto.arccustomerapp.model.diet.CustomerDietPlanDO;
import com.zaldeto.arccustomerapp.utils.DateScrollListener;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.AlternateFoodSheet;

public final class LogItemTextClickListener
        implements View.OnClickListener {
    public final MealItemAdapter adapter;

    public LogItemTextClickListener(MealItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View item) {
        // The position comes from the tag that onBindViewHolder sets on the description, so it is
        // the row's position at its last bind.
        int index = ((Integer) item.getTag()).intValue();
        MealItemAdapter adapter = this.adapter;
        CustomerDietPlanDO.DietPlanDO.MealItem meal =
                (CustomerDietPlanDO.DietPlanDO.MealItem) adapter.items.get(index);
        // Record and master item ids are never passed as null; missing ones are sent as empty
        // strings.
        adapter.dataHelper.onMealItemAction(adapter.planId,
                meal.getItemId(),
                meal.getQuantity(),
                meal.getQuantityUnits(),
                meal.getProtiensInGms(),
                meal.getFatsInGms(),
                meal.getCarbsInGms(),
                meal.getFibersInGms(),
                meal.getCalories(),
                (meal.getRecordId() == null) ? "" : meal.getRecordId(),
                (meal.getMasterItemId() != null) ? meal.getMasterItemId() : "",
                true,
                adapter.dayIndex,
                index);
        DateScrollListener sheet = adapter.bottomSheet;
        if (sheet != null) {
            ((AlternateFoodSheet) sheet.host).dismiss();
        }
    }
}
