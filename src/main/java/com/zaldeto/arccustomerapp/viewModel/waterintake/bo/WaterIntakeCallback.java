/*
 * Handles Retrofit replies for the water intake endpoints and reports them to the service's
 * WaterIntakeListener. The callbackType chosen at construction picks the branch. Type 0 turns the
 * reply data into a WaterIntakeTrackerDO for onTrackerLoaded, and any other type calls
 * onLogSuccess. Each non-success status, exception or network failure ends in showError with that
 * branch's endpoint path, so the listener can tell which request failed.
 */
package com.zaldeto.arccustomerapp.viewModel.waterintake.bo;

import com.zaldeto.arccustomerapp.model.waterIntake.WaterIntakeTrackerDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WaterIntakeCallback implements Callback {

    /**
     * Its listener field is read on every reply, so it must be set before the request completes.
     */
    public final WaterIntakeService service;

    // 0 loads the water intake tracker, any other value handles a logged intake
    public final int callbackType;

    public WaterIntakeCallback(WaterIntakeService service, int callbackType) {
        this.callbackType = callbackType;
        this.service = service;
    }

    @Override
    public void onResponse(Call call, Response resp) {
        switch (callbackType) {
            case 0: {
                // A null body or a null status throws here and is caught, which reports the same
                // error as a non-success status.
                try {
                    AppLogger.debug("Water Intake Tracker " + ((BaseResponseDO) resp.body()).toString());
                    if (((BaseResponseDO) resp.body()).getStatus().equals("success"))
                    {
                        Gson gson = new Gson();
                        // Writes the untyped data back to JSON and parses it again to bind it to
                        // WaterIntakeTrackerDO.
                        WaterIntakeTrackerDO witdo =   gson.fromJson(gson.toJson(((BaseResponseDO) resp.body()).getData()), WaterIntakeTrackerDO.class);
                        // An exception thrown inside onTrackerLoaded also lands in the catch below
                        // and is reported through showError.
                        service.listener.onTrackerLoaded(witdo);
                    }
                    else
                        service.listener.showError("water-intake-tracker/");
                } catch (Exception e) {
                    service.listener.showError("water-intake-tracker/");
                }
            }
            break;
            default: {
                try {
                    AppLogger.debug("Log Water Intake " + ((BaseResponseDO) resp.body()).toString());
                    if (((BaseResponseDO) resp.body()).getStatus().equals("success"))
                    {
                        Gson gson = new Gson();
                        BaseResponseDO brdo =   gson.fromJson(gson.toJson(resp.body()), BaseResponseDO.class);
                        service.listener.onLogSuccess();
                    }
                    else
                        service.listener.showError("log-water-intake/");
                } catch (Exception e) {
                    service.listener.showError("log-water-intake/");
                }
            }
            break;
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // The path reported for a network failure matches the one the same branch of onResponse
        // uses.
        switch (callbackType) {
            case 0: {
                service.listener.showError("water-intake-tracker/");
            }
            break;
            default: {
                service.listener.showError("log-water-intake/");
            }break;
        }

    }
}
