/*
 * Handles taps on the plan rows built by PlansAdapter. Action 0 sends the tapped diet plan to the
 * server for the current user, and any other action opens the page of whoever made the plan. Each
 * branch finds its plan by reading the Integer position the adapter stored in the view's tag. That
 * tag must be set before a tap arrives, or the cast fails.
 */
package com.zaldeto.arccustomerapp.view.dashboard.fitnesscenter;

import android.content.Intent;
import android.view.View;

import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.model.diet.BaseDietPlanDO;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.viewModel.diet.callback.DietRepository;
import com.zaldeto.arccustomerapp.viewModel.diet.callback.DietResponseCallback;

public final class PlanClickListener implements View.OnClickListener {
    public final int action;
    public final PlansAdapter adapter;

    /**
     * The adapter picks the action while binding: 0 for the row container and 1 for the creator
     * picture.
     */
    public PlanClickListener(PlansAdapter plansAdapter, int action) {
        this.action = action;
        this.adapter = plansAdapter;
    }

    @Override
    public final void onClick(View view) {
        PlansAdapter plansAdapter = this.adapter;
        switch (this.action) {
            case 0:
                int intValue = ((Integer) view.getTag()).intValue();
                PlansActivity plansActivity = plansAdapter.activity;
                String dietPlanId = ((BaseDietPlanDO) plansAdapter.plans.get(intValue)).getDietPlanId();
                // Assigns the selected diet plan to the current user
                DietRepository dietRepository = new DietRepository(plansActivity);
                // Falls back to "0" when no user id is stored, and the request is still sent with
                // that value.
                String userId = AppPreferences.getInstance().getString("USER_ID", "0");
                DietRepository.dietApi.assignDietPlan(AppConstants.selectedValue, "application/x-www-form-urlencoded", userId, dietPlanId).enqueue(new DietResponseCallback(dietRepository, 12));
                // The call is queued without blocking, so the wait indicator appears right away.
                // The callback built above deals with the reply.
                AppUiUtils.showPleaseWait(plansActivity);
                return;
            default:
                int intValue2 = ((Integer) view.getTag()).intValue();
                // A flag of "1" opens the fitness-center info screen. A null flag or any other
                // value opens the trainer profile, with the plan's trainer id under the extra
                // "TrainerId".
                if (((BaseDietPlanDO) plansAdapter.plans.get(intValue2)).getIsCreatedByGym() != null && ((BaseDietPlanDO) plansAdapter.plans.get(intValue2)).getIsCreatedByGym().equals("1")) {
                    plansAdapter.activity.startActivity(new Intent(plansAdapter.context, FCInfoActivity.class));
                    return;
                }
                Intent intent = new Intent(plansAdapter.context, TrainerProfileActivity.class);
                intent.putExtra("TrainerId", ((BaseDietPlanDO) plansAdapter.plans.get(intValue2)).getTrainerId());
                plansAdapter.context.startActivity(intent);
                return;
        }
    }
}
