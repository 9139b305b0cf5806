/*
 * Opens the diet plan screen for the tapped day of a DietDayAdapter. The row's position comes from
 * the view tag, and the day's id, name, notes and record date are passed as extras.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.model.diet.DietPlanDaysDO;

public final class DietDayClickListener implements View.OnClickListener {
    public final DietDayAdapter holder;
    public DietDayClickListener(DietDayAdapter holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The view's tag must hold an Integer position; a missing or non-integer tag makes this
        // cast fail.
        int i = (int) view.getTag();
        Intent intent = new Intent(holder.context, DietPlanActivity.class);
        // The same index is used for dietPlanDays and dates, so the two adapter lists must stay
        // aligned position by position.
        intent.putExtra("dayId", ((DietPlanDaysDO.DietPlanDays) holder.dietPlanDays.get(i)).getDayId());
        intent.putExtra("title", ((DietPlanDaysDO.DietPlanDays) holder.dietPlanDays.get(i)).getDayName());
        intent.putExtra("recordDate", (String) holder.dates.get(i));
        intent.putExtra("psuedoDate", true);
        intent.putExtra("note", ((DietPlanDaysDO.DietPlanDays) holder.dietPlanDays.get(i)).getDayNotes());
        intent.putExtra("screenType","dietDaysActivity");
        holder.context.startActivity(intent);
    }
}
