/*
 * Gathers measurement pages into a shared static array on ProfileRepository. The array grows
 * across calls and is never cleared here, so a page fetched twice is appended twice. After
 * appending, it posts the page's data as a ClientsShowMeasurementDO event. Every failure is only
 * logged, and the screen gets no event for it.
 */
package com.zaldeto.arccustomerapp.viewModel.profile.api;

import com.zaldeto.arccustomerapp.model.profile.ClientsShowMeasurementDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Appends the measurements of one page (its "ClientMeasurements" list) to
 * ProfileRepository.clientMeasurements, and hands the page on to the measurements screen.
 */
public final class ClientMeasurementsCallback implements Callback<BaseResponseDO> {

    @Override
    public void onResponse(Call<BaseResponseDO> call, Response<BaseResponseDO> response) {
        try {
            // A non-success status neither posts nor logs anything; only exceptions reach the
            // logger.
            if (response.body().getStatus().equals("success")) {
                // The data is serialised and reopened as an org.json object. A missing
                // "ClientMeasurements" key throws JSONException, so nothing is appended or posted.
                JSONArray page = new JSONObject(new Gson().toJson(response.body().getData())).getJSONArray("ClientMeasurements");
                for (int i = 0; i < page.length(); i++) {
                    ProfileRepository.clientMeasurements.put(page.get(i));
                }
                // Posted only after the loop, so a receiver that reads
                // ProfileRepository.clientMeasurements already finds this page in it.
                AppUiUtils.postEventObject(ClientsShowMeasurementDO.class, response.body().getData());
            }
        } catch (Exception e) {
            AppLogger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    public void onFailure(Call<BaseResponseDO> call, Throwable t) {
        AppLogger.debug(t.getLocalizedMessage());
    }
}
