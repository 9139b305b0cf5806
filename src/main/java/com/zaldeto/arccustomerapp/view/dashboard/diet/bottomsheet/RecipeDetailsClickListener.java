/*
 * Opens RecipeDetailsActivity for the item currently shown in a LogDietMealSheet.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.view.dashboard.diet.RecipeDetailsActivity;

public final class RecipeDetailsClickListener implements View.OnClickListener {
    public final LogDietMealSheet sheet;

    public RecipeDetailsClickListener(LogDietMealSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(sheet.getContext(), RecipeDetailsActivity.class);

        // The id is the master item id of selectedMealItem for "dietPlan", or the item id of
        // selectedFood for "food". Any other sourceType starts the activity without a recipeId
        // extra.
        if (sheet.sourceType.equalsIgnoreCase("dietPlan")) {
            intent.putExtra("recipeId", sheet.selectedMealItem.getMasterItemId());
        } else if (sheet.sourceType.equalsIgnoreCase("food")) {
            intent.putExtra("recipeId", sheet.selectedFood.getItemId());
        }

        // Started through the sheet fragment, so the sheet must still be attached when the tap
        // arrives.
        sheet.startActivity(intent);
    }
}
