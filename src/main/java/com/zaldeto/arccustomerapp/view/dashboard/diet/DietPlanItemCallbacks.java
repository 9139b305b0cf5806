/*
 * Receives the actions raised from the diet plan screen's meal items and turns them into
 * DietPlanActivity state and bottom sheets. The callbacks pass plan and meal item indices. These
 * are either stored on the activity's dietPlanIndex and mealItemIndex before it records or deletes
 * a log entry, or used to look the item up in customerDietPlan. The action tag decides whether a
 * note or image action opens MealInfoSheet, ChangeMealImageBottomSheet or the activity's media
 * permission request. The sheets read their input from static fields or from factory arguments.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet;

import androidx.fragment.app.DialogFragment;

import com.zaldeto.arccustomerapp.model.diet.CustomerDietPlanDO;
import com.zaldeto.arccustomerapp.model.diet.DietList;
import com.zaldeto.arccustomerapp.utils.DietItemActionListener;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.ChangeMealImageBottomSheet;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.LogDietMealSheet;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.MealInfoSheet;

public final class DietPlanItemCallbacks implements DietItemActionListener {
    public final DietPlanActivity activity;

    public DietPlanItemCallbacks(DietPlanActivity dietPlanActivity) {
        this.activity = dietPlanActivity;
    }

    @Override
    public final void onDietListLoaded(DietList dietList) {
    }

    @Override
    public final void onMealItemAction(String planId, String itemId, String quantity, String quantityUnits, String proteinInGms, String fatsInGms, String carbsInGms, String fibersInGms, String calories, String recordId, String masterItemId, boolean openLogSheet, int dietPlanIndex, int mealItemIndex) {
        DietPlanActivity dietPlanActivity = this.activity;
        if (openLogSheet) {
            // The selected item is found at dietPlanList[dietPlanIndex].mealItems[mealItemIndex].
            // For example, 1 and 0 pick the first meal item of the second plan, and an index past
            // either list throws. Every static field below must be set before show, since the
            // sheet is built with no arguments.
            LogDietMealSheet.selectedMealItem = (CustomerDietPlanDO.DietPlanDO.MealItem) ((CustomerDietPlanDO.DietPlanDO) dietPlanActivity.customerDietPlan.getDietPlanList().get(dietPlanIndex)).getMealItems().get(mealItemIndex);
            LogDietMealSheet.selectedItemTag = planId;
            // Here mealPosition receives the plan index and mealIndex receives the meal item
            // index.
            LogDietMealSheet.mealPosition = dietPlanIndex;
            LogDietMealSheet.mealIndex = mealItemIndex;
            LogDietMealSheet.sourceType = "dietPlan";
            new LogDietMealSheet().show(dietPlanActivity.getSupportFragmentManager(), "FILTER_SHEET");
            return;
        }
        // The indices are stored on the activity before updateMealItem so the activity knows which
        // item to change. Note that recordId is passed third, out of order.
        dietPlanActivity.dietPlanIndex = dietPlanIndex;
        dietPlanActivity.mealItemIndex = mealItemIndex;
        // The callback supplies the nutrient values. The source, veg flag, ml and gram quantities,
        // category and sub type come from the stored meal item.
        CustomerDietPlanDO.DietPlanDO.MealItem mealItem = (CustomerDietPlanDO.DietPlanDO.MealItem) ((CustomerDietPlanDO.DietPlanDO) dietPlanActivity.customerDietPlan.getDietPlanList().get(dietPlanIndex)).getMealItems().get(mealItemIndex);
        this.activity.recordMealItemRequest(planId, itemId, recordId, quantity, quantityUnits, proteinInGms, fatsInGms, carbsInGms, fibersInGms, calories, masterItemId, mealItem.getPrimarySource(), mealItem.getIsVeg(), mealItem.getQuantityInMl(), mealItem.getQuantityInGms(), mealItem.getDietCategoryId(), mealItem.getFoodSubType());
    }

    @Override
    public final void onMealItemSelected(int dietPlanIndex, int mealItemIndex, String recordId) {
        DietPlanActivity dietPlanActivity = this.activity;
        // As with recording, the indices are written to the activity before deleteLogRecord runs.
        dietPlanActivity.dietPlanIndex = dietPlanIndex;
        dietPlanActivity.mealItemIndex = mealItemIndex;
        DietPlanActivity.deleteLogRecord(dietPlanActivity, recordId);
    }

    @Override
    public final void onNoteOrImageAction(String mealId, String mealName, String mealTime, String mealNote, String action, String mealImage, int dietPlanIndex, int subPosition) {
        DietPlanActivity dietPlanActivity = this.activity;
        // The action tag must not be null. Both ADD_NOTE branches open the same
        // editable sheet whether or not a note exists.
        if (action.equals("ADD_NOTE")) {
            if (mealNote == null || mealNote.equals("")) {
                // Only dietPlanIndex is stored for notes; mealItemIndex keeps whatever value it
                // already had.
                dietPlanActivity.dietPlanIndex = dietPlanIndex;
                DialogFragment newInstance = MealInfoSheet.newInstance(mealId, mealName, mealTime, mealNote, mealImage, true);
                // With setCancelable(false), the sheet is not dismissed by a back press or an
                // outside tap.
                newInstance.setCancelable(false);
                newInstance.show(dietPlanActivity.getSupportFragmentManager(), "");
                return;
            }
            dietPlanActivity.dietPlanIndex = dietPlanIndex;
            DialogFragment newInstance2 = MealInfoSheet.newInstance(mealId, mealName, mealTime, mealNote, mealImage, true);
            newInstance2.setCancelable(false);
            newInstance2.show(dietPlanActivity.getSupportFragmentManager(), "");
        } else if (action.equals("ADD_IMAGE")) {
            // requestMediaPermissions takes no arguments, so the meal's id, name, time and note
            // are stored on the activity first. dietPlanIndex is not updated on this path.
            dietPlanActivity.mealId = mealId;
            dietPlanActivity.mealName = mealName;
            dietPlanActivity.mealTime = mealTime;
            dietPlanActivity.mealNote = mealNote;
            dietPlanActivity.requestMediaPermissions();
        } else if (action.equals("NEW_MEAL_IMAGE")) {
            dietPlanActivity.dietPlanIndex = dietPlanIndex;
            // Each of the five values is checked for null, and the check throws on the first null
            // before any of the sheet's static fields is written.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mealId, "mealID");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mealName, "mealName");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mealTime, "mealTime");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mealNote, "mealNote");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mealImage, "mealImage");
            // ChangeMealImageBottomSheet also reads its input from static fields, so all five are
            // set before it is shown.
            ChangeMealImageBottomSheet.mealID = mealId;
            ChangeMealImageBottomSheet.mealName = mealName;
            ChangeMealImageBottomSheet.mealTime = mealTime;
            ChangeMealImageBottomSheet.mealNote = mealNote;
            ChangeMealImageBottomSheet.mealImage = mealImage;
            new ChangeMealImageBottomSheet().show(dietPlanActivity.getSupportFragmentManager(), "");
        } else {
            // Any other action tag opens MealInfoSheet with false as its last argument, where the
            // ADD_NOTE branches pass true.
            dietPlanActivity.dietPlanIndex = dietPlanIndex;
            DialogFragment newInstance3 = MealInfoSheet.newInstance(mealId, mealName, mealTime, mealNote, mealImage, false);
            newInstance3.setCancelable(false);
            newInstance3.show(dietPlanActivity.getSupportFragmentManager(), "");
        }
    }
}
