package com.zaldeto.arccustomerapp.view.dashboard.diet;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import com.zaldeto.arccustomerapp.model.diet.DietList;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.AddEditFoodSheet;

public final class FoodItemDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final FoodItemListActivity activity;

    public FoodItemDialogListener(FoodItemListActivity foodItemListActivity, int i) {
        this.mode = i;
        this.activity = foodItemListActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        FoodItemListActivity foodItemListActivity = this.activity;
        switch (this.mode) {
            case 0:
                // Positive opens the list-based add sheet; any other button opens the plain add
                // form. Both start from an empty DietList.
                if (i == -1) {
                    DialogFragment listSheet = AddEditFoodSheet.newInstanceWithList(foodItemListActivity.mealUnitsInfo.getMealUnits(), foodItemListActivity.mealUnitsInfo.getPrimarySource(), "foodList", new DietList(), foodItemListActivity.mealTime, "add");
                    listSheet.t(false);
                    listSheet.w(foodItemListActivity.getSupportFragmentManager(), "FILTER_SHEET");
                } else {
                    DialogFragment addSheet = AddEditFoodSheet.newInstance(foodItemListActivity.mealUnitsInfo.getMealUnits(), foodItemListActivity.mealUnitsInfo.getPrimarySource(), "add", foodItemListActivity.mealTime, new DietList());
                    addSheet.t(false);
                    addSheet.w(foodItemListActivity.getSupportFragmentManager(), "FILTER_SHEET");
                }
                return;
            default:
                // Reload the food list from the first page
                dialogInterface.dismiss();
                // The list is cleared and the adapter notified before fetching, so stale rows are
                // never shown next to page 1 results.
                foodItemListActivity.foodItems.clear();
                foodItemListActivity.foodAdapter.notifyDataSetChanged();
                foodItemListActivity.currentPage = 1;
                foodItemListActivity.fetchFoodItems(foodItemListActivity.searchQuery, 1, foodItemListActivity.dietCategoryId, foodItemListActivity.mealCategory, foodItemListActivity.foodSubType);
                return;
        }
    }
}
