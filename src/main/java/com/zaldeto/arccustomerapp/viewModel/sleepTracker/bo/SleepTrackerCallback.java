/*
 * Handles Retrofit replies for the sleep tracker endpoints and drives SleepTrackerActivity through
 * the service's listener, which every branch casts to that activity. Type 0 turns the reply data
 * into a SleepTrackerDO and hands it to fetchSleepDataResponse. Any other type hides the progress
 * dialog, calls fetchSleepData and shows a short toast. A non-success status, an exception or a
 * network failure only hides the progress dialog.
 */
package com.zaldeto.arccustomerapp.viewModel.sleepTracker.bo;

import com.zaldeto.arccustomerapp.model.sleepTracker.SleepTrackerDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;
import com.zaldeto.arccustomerapp.view.dashboard.sleepTracker.SleepTrackerActivity;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SleepTrackerCallback implements Callback {

    /**
     * The listener on this service must be a SleepTrackerActivity, because each reply casts it.
     */
    public final SleepTrackerService service;

    // 0 loads the sleep tracker, any other value handles a logged sleep entry
    public final int callbackType;


    public SleepTrackerCallback(SleepTrackerService service, int callbackType) {
        this.callbackType = callbackType;
        this.service = service;
    }

    @Override
    public void onResponse(Call call, Response resp) {
        switch (callbackType) {
            case 0: {
                try {
                    AppLogger.debug("Sleep Tracker " + ((BaseResponseDO) resp.body()).toString());
                    // A null body or a null status throws here. The catch below handles it by
                    // hiding the dialog, the same as for a non-success status.
                    if (((BaseResponseDO) resp.body()).getStatus().equals("success"))
                    {
                        Gson gson = new Gson();
                        // Writes the untyped data back to JSON and parses it again to get a typed
                        // SleepTrackerDO.
                        SleepTrackerDO stdo =   gson.fromJson(gson.toJson(((BaseResponseDO) resp.body()).getData()), SleepTrackerDO.class);
                        ((SleepTrackerActivity) service.listener).fetchSleepDataResponse(stdo);
                    }
                    else
                        AppUiUtils.hideProgressDialog((SleepTrackerActivity) service.listener);
                } catch (Exception e) {
                    AppUiUtils.hideProgressDialog((SleepTrackerActivity) service.listener);
                }
            }
            break;
            default: {
                try {
                    AppLogger.debug("Log Sleep Time" + ((BaseResponseDO) resp.body()).toString());
                    if (((BaseResponseDO) resp.body()).getStatus().equals("success"))
                    {
                        Gson gson = new Gson();
                        BaseResponseDO brdo =   gson.fromJson(gson.toJson(resp.body()), BaseResponseDO.class);
                        SleepTrackerActivity activity = (SleepTrackerActivity) service.listener;
                        // The dialog is hidden before the follow-up calls, so an exception in
                        // fetchSleepData or in the toast is only logged and the dialog is already
                        // gone.
                        AppUiUtils.hideProgressDialog(activity);
                        try {
                            activity.fetchSleepData();
                            AppUiUtils.showShortInfoToast(activity, "Sleep time added");
                        }
                        catch (Exception e){AppLogger.debug(e.getLocalizedMessage());}
                    }
                    else
                        AppUiUtils.hideProgressDialog((SleepTrackerActivity) service.listener);
                } catch (Exception e) {
                    AppUiUtils.hideProgressDialog((SleepTrackerActivity) service.listener);
                }
            }
            break;
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Both branches react the same way: a failed request only dismisses the dialog and shows
        // the user no message.
        switch (callbackType) {
            case 0: {
                AppUiUtils.hideProgressDialog((SleepTrackerActivity) service.listener);
            }
            break;
            default: {
                AppUiUtils.hideProgressDialog((SleepTrackerActivity) service.listener);
            }break;
        }

    }
}
