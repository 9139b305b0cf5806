/*
 * Callbacks a diet screen implements to receive diet request results: the show methods take parsed
 * models or lists, the on methods signal a completed action, mostly without data, and
 * handleRequestError reports a failed request.
 */
package com.zaldeto.arccustomerapp.viewModel.diet.callback;

import com.zaldeto.arccustomerapp.model.diet.DietCategoryDO;
import com.zaldeto.arccustomerapp.model.diet.DietItemListDO;
import com.zaldeto.arccustomerapp.model.diet.DietPlanAnalysisDO;
import com.zaldeto.arccustomerapp.model.diet.MealItemUnitsDO;
import com.zaldeto.arccustomerapp.model.diet.RecordMealItemDO;

import java.util.List;

public interface DietPlanView {
    /**
     * Receives the request's endpoint path, such as "meal-units/", not an error message, for
     * failed calls and non-success responses alike.
     */
    void handleRequestError(String endpoint);


    void showDietCategory(DietCategoryDO dietCategory);

    void showDietItemList(DietItemListDO dietItemList);

    void showDietLogs(List<String> logs);


    void showDietPlanAnalysis(DietPlanAnalysisDO analysis);

    void showMealUnits(MealItemUnitsDO mealUnits);

    void onCalorieBudgetAdded();

    void onMasterMealItemsDeleted();

    void onMealInfoChanged();

    void onMealItemRecorded(RecordMealItemDO recordedItem);

    void onRecipeAdded();

    void onRecordDietDeleted();
}
