/*
 * Opens FoodItemListActivity for the tapped meal row, passing the meal id and the adapter's record
 * date as the "mealId" and "recordDate" extras.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.adapters;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.diet.CustomerDietPlanDO.DietPlanDO;
import com.zaldeto.arccustomerapp.view.dashboard.diet.FoodItemListActivity;

public final class FoodItemClickListener implements View.OnClickListener {
    public final DietPlanAdapter adapter;

    public FoodItemClickListener(DietPlanAdapter dietPlanAdapter) {
        this.adapter = dietPlanAdapter;
    }

    @Override
    public final void onClick(View view) {
        int intValue = (Integer) view.getTag();
        DietPlanAdapter dietPlanAdapter = adapter;
        DietPlanDO dietPlanDO = (DietPlanDO) dietPlanAdapter.plans.get(intValue);
        Intent intent = new Intent(dietPlanAdapter.context, FoodItemListActivity.class);
        intent.putExtra("mealId", dietPlanDO.getMealId());
        intent.putExtra("recordDate", dietPlanAdapter.recordDate);
        // The intent has no FLAG_ACTIVITY_NEW_TASK, so the adapter's context must be an Activity.
        dietPlanAdapter.context.startActivity(intent);
    }
}
