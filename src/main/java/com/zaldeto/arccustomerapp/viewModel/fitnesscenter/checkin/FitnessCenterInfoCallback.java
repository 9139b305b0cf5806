/*
 * Handles the fitness-center info response. A body whose status is "success" has its data posted
 * as an FCInfoDO event; any other outcome goes to AppUiUtils as an error tied to the class name of
 * FitnessCenterRepository.context. Every error path reads that static context, so a
 * FitnessCenterRepository must have been constructed before the call completes.
 */
package com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin;

import com.zaldeto.arccustomerapp.model.fitnesscenter.FCInfoDO;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FitnessCenterInfoCallback implements Callback {
    /**
     * Always true: the only constructor sets it and the field is final, so true is passed to every
     * error helper call below.
     */
    public final boolean showError;

    public FitnessCenterInfoCallback() {
        showError = true;
    }

    @Override
    public void onResponse(Call call, Response response) {
        boolean showError = this.showError;
        try {
            // A null body, as Retrofit gives for an HTTP error status, throws here and lands in
            // the catch, which logs the raw response and posts the exception's message.
            AppLogger.debug("FC INFO: "+((BaseResponseDO) response.body()).toString());
            if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                AppUiUtils.postEventObject(FCInfoDO.class, ((BaseResponseDO) response.body()).getData());

            } else {
                AppUiUtils.postResponseWithClassName(((BaseResponseDO) response.body()), FitnessCenterRepository.context.getClass().getName(),FitnessCenterRepository.context,showError);

            }
        } catch (Exception e) {
            AppLogger.info("In catch block error");
            AppLogger.info(response.toString());
            String errorMessage = e.getLocalizedMessage();

            AppUiUtils.postErrorResponse(FitnessCenterRepository.context, errorMessage,FitnessCenterRepository.context.getClass().getName(),showError);
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        String errorMessage = t.getLocalizedMessage();

        AppUiUtils.postErrorResponse(FitnessCenterRepository.context, errorMessage,FitnessCenterRepository.context.getClass().getName(),showError);
    }
}
