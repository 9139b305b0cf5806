/*
 * Answers two dialogs of the food item list screen, with the mode fixed at construction. Mode 0
 * opens AddEditFoodSheet as a food or recipe form built from the activity's meal units, primary
 * sources and diet category. Any other mode dismisses the dialog and reloads the list from its
 * first page.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import com.zaldeto.arccustomerapp.model.diet.DietList;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.AddEditFoodSheet;

public final class FoodItemDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final FoodItemListActivity activity;

    public FoodItemDialogListener(FoodItemListActivity foodItemListActivity, int mode) {
        this.mode = mode;
        this.activity = foodItemListActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        FoodItemListActivity foodItemListActivity = this.activity;
        switch (this.mode) {
            case 0:
                // Positive opens the food form; any other button opens the recipe form. Both start
                // from an empty DietList.
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // Both forms are non-cancelable and tagged FILTER_SHEET, and both run in add
                    // mode. The food form also passes foodList as its source.
                    DialogFragment listSheet = AddEditFoodSheet.newFoodInstance(foodItemListActivity.mealItemUnits.getMealUnits(), foodItemListActivity.mealItemUnits.getPrimarySource(), "foodList", new DietList(), foodItemListActivity.dietCategory, "add");
                    listSheet.setCancelable(false);
                    listSheet.show(foodItemListActivity.getSupportFragmentManager(), "FILTER_SHEET");
                } else {
                    DialogFragment addSheet = AddEditFoodSheet.newRecipeInstance(foodItemListActivity.mealItemUnits.getMealUnits(), foodItemListActivity.mealItemUnits.getPrimarySource(), "add", foodItemListActivity.dietCategory, new DietList());
                    addSheet.setCancelable(false);
                    addSheet.show(foodItemListActivity.getSupportFragmentManager(), "FILTER_SHEET");
                }
                return;
            default:
                // Reload the food list from the first page
                dialogInterface.dismiss();
                // The list is emptied and the adapter notified before loading, so the rows already
                // on screen are removed first.
                foodItemListActivity.foodItems.clear();
                foodItemListActivity.adapter.notifyDataSetChanged();
                // pageNumber is reset to match the literal 1 passed below. The current search
                // keyword, meal, category and record date are kept for the new request.
                foodItemListActivity.pageNumber = 1;
                foodItemListActivity.loadFoodItems(foodItemListActivity.searchKeyword, 1, foodItemListActivity.mealId, foodItemListActivity.categoryId, foodItemListActivity.recordDate);
                return;
        }
    }
}
