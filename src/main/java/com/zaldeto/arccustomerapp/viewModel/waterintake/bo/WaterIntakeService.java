/*
 * Holds the shared water intake API and the listener. It submits a logged intake with
 * WaterIntakeCallback type 1, so the reply reaches onLogSuccess or showError.
 */
package com.zaldeto.arccustomerapp.viewModel.waterintake.bo;

import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.network.api.RetrofitProvider;
import com.zaldeto.arccustomerapp.utils.AppConstants;
import com.zaldeto.arccustomerapp.viewModel.waterintake.interfaces.WaterIntakeInterface;

public final class WaterIntakeService {

    public static final WaterIntakeInterface api = RetrofitProvider.getRetrofit()
            .create(WaterIntakeInterface.class);

    public WaterIntakeListener listener;

    public final void submitWaterIntake(String date1, String date2, String drNo, String challengeId, String taskId ) {
        // Falls back to "0" when no USER_ID is stored.
        String customerId= AppPreferences.getInstance().getString("USER_ID", "0");
        // The token comes from AppConstants.selectedValue. The arguments after the customer id
        // fill ConsumptionQty, RecordDate, TimeStamp, ChallengeId and TaskId in that order.
        api.logWaterIntake(AppConstants.selectedValue, "application/x-www-form-urlencoded",
                customerId, date1, date2, drNo, challengeId, taskId).enqueue(new WaterIntakeCallback(this, 1));

    }
}
