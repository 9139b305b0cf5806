package com.zaldeto.arccustomerapp.view.dashboard.diet;

import androidx.fragment.app.DialogFragment;

import com.zaldeto.arccustomerapp.model.diet.CustomerDietPlanDO;
import com.zaldeto.arccustomerapp.model.diet.DietList;
import com.zaldeto.arccustomerapp.utils.DietItemActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.ChangeMealImageBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.LogDietMealSheet;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.MealInfoSheet;

/**
 * Routes meal item actions from the diet plan list to the owning activity.
 */
public final class DietPlanItemCallbacks implements DietItemActionListener {
    public final DietPlanActivity activity;

    public DietPlanItemCallbacks(DietPlanActivity dietPlanActivity) {
        this.activity = dietPlanActivity;
    }

    @Override
    public final void onDietListLoaded(DietList dietList) {
    }

    @Override
    public final void onMealItemAction(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, boolean z, int i, int i2) {
        DietPlanActivity dietPlanActivity = this.activity;
        // When true, the selected item and its indices go into static fields on LogDietMealSheet
        // before the sheet is created. These must be set first, because the sheet reads them
        // rather than taking arguments.
        if (z) {
            LogDietMealSheet.selectedMealItem = (CustomerDietPlanDO.DietPlanDO.MealItem) ((CustomerDietPlanDO.DietPlanDO) dietPlanActivity.customerDietPlan.getDietPlanList().get(i)).getMealItems().get(i2);
            LogDietMealSheet.selectedItemTag = str;
            LogDietMealSheet.mealPosition = i;
            LogDietMealSheet.mealIndex = i2;
            LogDietMealSheet.sourceType = "dietPlan";
            new LogDietMealSheet().show(dietPlanActivity.getSupportFragmentManager(), "FILTER_SHEET");
            return;
        }
        // The indices are stored on the activity before updateMealItem so the activity knows which
        // item to change. Note that str10 is passed third, out of order.
        dietPlanActivity.dietPlanIndex = i;
        dietPlanActivity.mealItemIndex = i2;
        CustomerDietPlanDO.DietPlanDO.MealItem mealItem = (CustomerDietPlanDO.DietPlanDO.MealItem) ((CustomerDietPlanDO.DietPlanDO) dietPlanActivity.customerDietPlan.getDietPlanList().get(i)).getMealItems().get(i2);
        this.activity.updateMealItem(str, str2, str10, str3, str4, str5, str6, str7, str8, str9, str11, mealItem.getPrimarySource(), mealItem.getIsVeg(), mealItem.getQuantityInMl(), mealItem.getQuantityInGms(), mealItem.getDietCategoryId(), mealItem.getFoodSubType());
    }

    @Override
    public final void onMealItemSelected(int i, int i2, String str) {
        DietPlanActivity dietPlanActivity = this.activity;
        // The indices are set before the delete so the activity can find the record it removes.
        dietPlanActivity.dietPlanIndex = i;
        dietPlanActivity.mealItemIndex = i2;
        DietPlanActivity.deleteMealRecord(dietPlanActivity, str);
    }

    @Override
    public final void onNoteOrImageAction(String str, String str2, String str3, String str4, String str5, String str6, int i, int i2) {
        DietPlanActivity dietPlanActivity = this.activity;
        // str5 is the action tag and must not be null. Both ADD_NOTE branches open the same
        // editable sheet whether or not a note exists.
        if (str5.equals("ADD_NOTE")) {
            if (str4 == null || str4.equals("")) {
                dietPlanActivity.dietPlanIndex = i;
                DialogFragment newInstance = MealInfoSheet.newInstance(str, str2, str3, str4, str6, true);
                newInstance.setCancelable(false);
                newInstance.show(dietPlanActivity.getSupportFragmentManager(), "");
                return;
            }
            dietPlanActivity.dietPlanIndex = i;
            DialogFragment newInstance2 = MealInfoSheet.newInstance(str, str2, str3, str4, str6, true);
            newInstance2.setCancelable(false);
            newInstance2.show(dietPlanActivity.getSupportFragmentManager(), "");
        } else if (str5.equals("ADD_IMAGE")) {
            // The meal details are held on the activity while the media permission request runs,
            // so they survive the callback.
            dietPlanActivity.mealId = str;
            dietPlanActivity.mealName = str2;
            dietPlanActivity.mealTime = str3;
            dietPlanActivity.mealNote = str4;
            dietPlanActivity.requestMediaPermissions();
        } else if (str5.equals("NEW_MEAL_IMAGE")) {
            dietPlanActivity.dietPlanIndex = i;
            String str7 = ChangeMealImageBottomSheet.mealID;
            // These Kotlin null checks throw on a null argument before any static sheet field is
            // overwritten.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "mealID");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "mealName");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str3, "mealTime");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str4, "mealNote");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str6, "mealImage");
            ChangeMealImageBottomSheet.mealID = str;
            ChangeMealImageBottomSheet.mealName = str2;
            ChangeMealImageBottomSheet.mealTime = str3;
            ChangeMealImageBottomSheet.mealNote = str4;
            ChangeMealImageBottomSheet.mealImage = str6;
            new ChangeMealImageBottomSheet().show(dietPlanActivity.getSupportFragmentManager(), "");
        } else {
            dietPlanActivity.dietPlanIndex = i;
            DialogFragment newInstance3 = MealInfoSheet.newInstance(str, str2, str3, str4, str6, false);
            newInstance3.setCancelable(false);
            newInstance3.show(dietPlanActivity.getSupportFragmentManager(), "");
        }
    }
}
