/*
 * Handles the choice made in the popup menu that MealMenuClickListener shows for a meal row. Only
 * the editMeal item does anything: it calls the adapter's meal editor with the meal and row
 * position captured when the menu was opened, and an empty action string.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.adapters;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.zaldeto.arccustomerapp.utils.DietItemActionListener;
import com.ydl.world88.R;

public final class EditMealMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final MealMenuClickListener menuClickListener;
    public final com.zaldeto.arccustomerapp.model.diet.CustomerDietPlanDO.DietPlanDO dietPlan;
    public final int position;

    public EditMealMenuListener(MealMenuClickListener mealMenuClickListener, com.zaldeto.arccustomerapp.model.diet.CustomerDietPlanDO.DietPlanDO dpdo, int position) {
        this.menuClickListener = mealMenuClickListener;
        this.dietPlan = dpdo;
        this.position = position;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i = position;
        MealMenuClickListener mealMenuClickListener = menuClickListener;
        // getClass() is called only for its side effect, which is to throw NullPointerException
        // when the listener is null.
        mealMenuClickListener.getClass();
        if (menuItem.getItemId() == R.id.editMeal) {
            DietItemActionListener dietItemActionListener = mealMenuClickListener.adapter.mealEditor;
            com.zaldeto.arccustomerapp.model.diet.CustomerDietPlanDO.DietPlanDO dpdo = dietPlan;
            dietItemActionListener.onNoteOrImageAction(dpdo.getMealId(), dpdo.getMealName(), dpdo.getMealTime(), dpdo.getClientMealNotes(), "", dpdo.getMealImage(), i, 0);
        }
        // Returning false reports the click as not consumed for every item, editMeal included.
        return false;
    }
}
