/*
 * Handles the log icon on a meal row. It sends the tapped item's id, quantity, units, macros,
 * fibre and calories, with the plan id, day index and row position, to the adapter's
 * DietItemActionListener, then dismisses the hosting alternate-food sheet if there is one.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.adapters;

import android.view.View;

import com.zaldeto.arccustomerapp.model.diet.CustomerDietPlanDO;
import com.zaldeto.arccustomerapp.utils.DateScrollListener;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.AlternateFoodSheet;

public final class LogItemClickListener
        implements View.OnClickListener {
    public final MealItemAdapter adapter;

    public LogItemClickListener(MealItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View item) {
        int index = ((Integer) item.getTag()).intValue();
        MealItemAdapter adapter = this.adapter;
        CustomerDietPlanDO.DietPlanDO.MealItem meal =
                (CustomerDietPlanDO.DietPlanDO.MealItem) adapter.items.get(index);
        // Null record and master item ids become empty strings. The true flag matches the
        // description-text listener and differs from the alternate-foods button, which passes
        // false.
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
