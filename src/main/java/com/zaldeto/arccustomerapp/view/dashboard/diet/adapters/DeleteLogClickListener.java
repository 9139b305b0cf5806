/*
 * Handles the delete icon on a meal row. It passes the day index, row position and the item's
 * record id to the adapter's listener through onMealItemSelected, then dismisses the
 * alternate-food sheet when the adapter is shown inside one.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet.adapters;

import android.view.View;

import com.zaldeto.arccustomerapp.model.diet.CustomerDietPlanDO;
import com.zaldeto.arccustomerapp.utils.DateScrollListener;
import com.zaldeto.arccustomerapp.view.dashboard.diet.bottomsheet.AlternateFoodSheet;

public final class DeleteLogClickListener
        implements View.OnClickListener {
    public final MealItemAdapter adapter;

    public DeleteLogClickListener(MealItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View item) {
        int index = ((Integer) item.getTag()).intValue();
        MealItemAdapter adapter = this.adapter;
        // Unlike the log listeners, this passes a null record id on unchanged.
        String recordId = ((CustomerDietPlanDO.DietPlanDO.MealItem) adapter.items.get(index)).getRecordId();
        int dayIndex = adapter.dayIndex;
        adapter.dataHelper.onMealItemSelected(dayIndex, index, recordId);
        DateScrollListener sheet = adapter.bottomSheet;
        if (sheet != null) {
            ((AlternateFoodSheet) sheet.host).dismiss();
        }
    }
}
