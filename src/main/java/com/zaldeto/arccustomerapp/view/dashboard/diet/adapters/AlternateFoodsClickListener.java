/*
 * Handles taps on a meal row's alternate-foods button, with two behaviours chosen by how the
 * owning MealItemAdapter was built. When the adapter is shown inside an alternate-food sheet (its
 * bottomSheet is set), the tap picks that alternate: the item's values go to the adapter's
 * DietItemActionListener and the sheet is dismissed. Otherwise the adapter's callback, which must
 * be a DietPlanAdapterSource, supplies the activity whose plan holds the item's alternates, and a
 * new AlternateFoodSheet is opened for them.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.adapters;

import android.view.View;

import com.zaldeto.arccustomerapp.model.diet.CustomerDietPlanDO;
import com.zaldeto.arccustomerapp.utils.DateScrollListener;
import com.zaldeto.arccustomerapp.view.dashboard.diet.AlternateFoodCallbacks;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietPlanActivity;
import com.zaldeto.arccustomerapp.view.dashboard.diet.DietPlanAdapterSource;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.AlternateFoodSheet;

import java.util.ArrayList;

public final class AlternateFoodsClickListener
        implements View.OnClickListener {
    public final MealItemAdapter adapter;

    public AlternateFoodsClickListener(MealItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View item) {
        // The tag is the row position written by MealItemAdapter.onBindViewHolder, and it indexes
        // both adapter.items and the day's meal items in the activity's plan.
        int index = ((Integer) item.getTag()).intValue();
        MealItemAdapter adapter = this.adapter;
        DateScrollListener sheet = adapter.bottomSheet;
        DateScrollListener targetSheet = adapter.bottomSheet;

        if (sheet != null) {
            CustomerDietPlanDO.DietPlanDO.MealItem meal =
                    (CustomerDietPlanDO.DietPlanDO.MealItem) adapter.items.get(index);
            // Null record and master item ids are sent as empty strings. The false flag is where
            // this call differs from the log icon and text listeners, which pass true.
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
                    false,
                    adapter.dayIndex,
                    index);
            if (targetSheet != null) {
                ((AlternateFoodSheet) targetSheet.host).dismiss();
            }
        } else {
            DietMealCallback callback = adapter.callback;
            if (callback != null) {
                DietPlanAdapterSource source = (DietPlanAdapterSource) callback;
                DietPlanActivity activity = source.activity;
                int dayIndex = adapter.dayIndex;
                // The alternates come from the activity's plan at dayIndex and the tapped
                // position, not from adapter.items, so both lists must hold the same meal items in
                // the same order.
                ArrayList alternates =
                        ((CustomerDietPlanDO.DietPlanDO.MealItem) ((CustomerDietPlanDO.DietPlanDO) activity.customerDietPlan
                                .getDietPlanList()
                                .get(dayIndex))
                                .getMealItems()
                                .get(index))
                                .getAlternateFoods();
                int planIndex = activity.dietPlanIndex;
                String mealId =
                        ((CustomerDietPlanDO.DietPlanDO) activity.customerDietPlan
                                .getDietPlanList()
                                .get(dayIndex))
                                .getMealId();

                AlternateFoodCallbacks callbacks =
                        new AlternateFoodCallbacks(source, dayIndex, index);
                // The new sheet gets its data only from these static fields, so they must be set
                // before show is called, and each later click overwrites them.
                AlternateFoodSheet.mealIndex = planIndex;
                AlternateFoodSheet.alternateFoods = alternates;
                AlternateFoodSheet.foodSelectionHandler = callbacks;
                AlternateFoodSheet.foodId = mealId;

                AlternateFoodSheet sheetFrag = new AlternateFoodSheet();
                sheetFrag.show(activity.getSupportFragmentManager(), "ALTERNATE_SHEET");

                if (targetSheet != null) {
                    ((AlternateFoodSheet) targetSheet.host).dismiss();
                }
            }
        }
    }
}
