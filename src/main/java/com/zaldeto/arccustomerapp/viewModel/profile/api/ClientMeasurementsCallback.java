package com.zaldeto.arccustomerapp.viewModel.profile.api;

import com.zaldeto.arccustomerapp.model.profile.ClientsShowMeasurementDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Appends the measurements of one page (its "ClientMeasurements" list) to
 * ProfileRepository.clientMeasurements, and hands the page on to the measurements screen; a
 * refused, unreadable or failed request goes to that screen as an error of its class.
 */
public final class ClientMeasurementsCallback implements Callback<BaseResponseDO> {

    @Override
    public void onResponse(Call<BaseResponseDO> call, Response<BaseResponseDO> response) {
        try {
            if (response.body().getStatus().equals("success")) {
                JSONArray page = new JSONObject(new Gson().toJson(response.body().getData())).getJSONArray("ClientMeasurements");
                for (int i = 0; i < page.length(); i++) {
                    ProfileRepository.clientMeasurements.put(page.get(i));
                }
                AppUiUtils.postEventObject(ClientsShowMeasurementDO.class, response.body().getData());
            } else {
                AppUiUtils.postBaseResponse(response.body(), ProfileRepository.context.getClass().getName());
            }
        } catch (Exception e) {
            AppUiUtils.postErrorWithClassName(e.getLocalizedMessage(), ProfileRepository.context.getClass().getName());
        }
    }

    @Override
    public void onFailure(Call<BaseResponseDO> call, Throwable t) {
        AppUiUtils.postErrorWithClassName(t.getLocalizedMessage(), ProfileRepository.context.getClass().getName());
    }
}
