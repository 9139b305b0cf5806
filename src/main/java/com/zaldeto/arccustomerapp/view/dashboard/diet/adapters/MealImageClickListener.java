/*
 * Turns a tap on a meal row's image icon into a meal editor request. The DietPlanDO captured when
 * the row was bound decides the action: "ADD_IMAGE" when it has no image, "NEW_MEAL_IMAGE"
 * otherwise. The other arguments come from the plan looked up by the view's position tag at click
 * time.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.adapters;

import android.view.View;

import com.zaldeto.arccustomerapp.model.diet.CustomerDietPlanDO.DietPlanDO;
import com.ydl.world88.R;

import java.io.PrintStream;
import java.util.Objects;

public final class MealImageClickListener implements View.OnClickListener {
    public final DietPlanAdapter adapter;
    public final com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.DietMealViewHolder holder;
    public final DietPlanDO dietPlan;

    public MealImageClickListener(DietPlanAdapter dietPlanAdapter, com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.DietMealViewHolder dietMealViewHolder, DietPlanDO dpdo) {
        this.adapter = dietPlanAdapter;
        this.holder = dietMealViewHolder;
        this.dietPlan = dpdo;
    }

    @Override
    public final void onClick(View view) {
        DietPlanAdapter dietPlanAdapter = adapter;
        dietPlanAdapter.getClass();
        int intValue = (Integer) view.getTag();
        DietPlanDO dietPlanDO = (DietPlanDO) dietPlanAdapter.plans.get(intValue);
        // Both drawables are printed to standard output. The second lookup throws
        // NullPointerException if the diet_gallery drawable cannot be resolved.
        PrintStream out = System.out;
        out.println("CURRENT DRAWABLE : " + holder.addImageView.getDrawable().toString());
        out.println("VIEW DRAWABLE : " + Objects.requireNonNull(androidx.core.content.ContextCompat.getDrawable(dietPlanAdapter.context, R.drawable.diet_gallery)).toString());
        // A null image string and an empty one both count as no image.
        if (dietPlan.getMealImage() == null || dietPlan.getMealImage().equals("")) {
            dietPlanAdapter.mealEditor.onNoteOrImageAction(dietPlanDO.getMealId(), dietPlanDO.getMealName(), dietPlanDO.getMealTime(), dietPlanDO.getClientMealNotes(), "ADD_IMAGE", dietPlanDO.getMealImage(), intValue, 0);
        } else {
            dietPlanAdapter.mealEditor.onNoteOrImageAction(dietPlanDO.getMealId(), dietPlanDO.getMealName(), dietPlanDO.getMealTime(), dietPlanDO.getClientMealNotes(), "NEW_MEAL_IMAGE", dietPlanDO.getMealImage(), intValue, 0);
        }
    }
}
