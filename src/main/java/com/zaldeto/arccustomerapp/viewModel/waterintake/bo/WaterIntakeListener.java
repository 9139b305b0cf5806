/*
 * Receives water intake results; showError gets the endpoint path of the request that failed.
 */
package com.zaldeto.arccustomerapp.viewModel.waterintake.bo;

import com.zaldeto.arccustomerapp.model.waterIntake.WaterIntakeTrackerDO;

public interface WaterIntakeListener {

    void showError(String error);

    void onTrackerLoaded(WaterIntakeTrackerDO data);

    void onLogSuccess();
}
