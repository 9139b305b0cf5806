/*
 * Turns a tap on a meal row's note label into an "ADD_NOTE" request to the adapter's meal editor,
 * passing the tapped meal's id, name, time, client notes and image.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.adapters;

import android.view.View;

import com.zaldeto.arccustomerapp.model.diet.CustomerDietPlanDO.DietPlanDO;

public final class AddNoteClickListener implements View.OnClickListener {
    public final DietPlanAdapter adapter;

    public AddNoteClickListener(DietPlanAdapter dietPlanAdapter) {
        this.adapter = dietPlanAdapter;
    }

    @Override
    public final void onClick(View view) {
        // The tag is the row position that onBindViewHolder stored on this view, and it indexes
        // the adapter's plan list.
        int intValue = (Integer) view.getTag();
        DietPlanAdapter dietPlanAdapter = adapter;
        DietPlanDO dietPlanDO = (DietPlanDO) dietPlanAdapter.plans.get(intValue);
        dietPlanAdapter.mealEditor.onNoteOrImageAction(dietPlanDO.getMealId(), dietPlanDO.getMealName(), dietPlanDO.getMealTime(), dietPlanDO.getClientMealNotes(), "ADD_NOTE", dietPlanDO.getMealImage(), intValue, 0);
    }
}
