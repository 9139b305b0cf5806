/*
 * Holds the DietPlanActivity from which AlternateFoodCallbacks reaches plan data, sheets and
 * record calls.
 */
package com.zaldeto.arccustomerapp.view.dashboard.diet;

import com.zaldeto.arccustomerapp.view.dashboard.diet.adapters.DietMealCallback;

public final class DietPlanAdapterSource implements DietMealCallback {
    public final DietPlanActivity activity;

    public DietPlanAdapterSource(DietPlanActivity dietPlanActivity) {
        this.activity = dietPlanActivity;
    }
}
