/*
 * Opens the edit popup for a meal row when its edit icon is tapped. The menu is anchored to the
 * holder's edit icon, inflated from meal_edit_menu, and given an EditMealMenuListener that carries
 * the plan and position read at this moment, so a later menu choice acts on this meal.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.adapters;

import android.view.View;
import android.widget.PopupMenu;

import com.zaldeto.arccustomerapp.model.diet.CustomerDietPlanDO.DietPlanDO;
import com.ydl.world88.R;

public final class MealMenuClickListener implements View.OnClickListener {
    public final DietPlanAdapter adapter;
    /**
     * Used only as the popup anchor; it is the holder that was bound when this listener was
     * created.
     */
    public final DietMealViewHolder holder;

    public MealMenuClickListener(DietPlanAdapter dietPlanAdapter, DietMealViewHolder dietMealViewHolder) {
        this.adapter = dietPlanAdapter;
        this.holder = dietMealViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int intValue = (Integer) view.getTag();
        DietPlanAdapter dietPlanAdapter = adapter;
        DietPlanDO dietPlanDO = (DietPlanDO) dietPlanAdapter.plans.get(intValue);
        PopupMenu popupMenu = new PopupMenu(dietPlanAdapter.context, holder.editMealImage);
        popupMenu.inflate(R.menu.meal_edit_menu);
        popupMenu.setOnMenuItemClickListener(new EditMealMenuListener(this, dietPlanDO, intValue));
        popupMenu.show();
    }
}
