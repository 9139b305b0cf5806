/*
 * Handles a PhonePe response whose body is a PhonePeBO. It logs the success flag, message, data
 * and code, then posts the whole body as a PhonePeBO event when getSuccess() is true. Otherwise it
 * posts a fixed payment-failed message under the class name of FitnessCenterRepository.context.
 * Exceptions while reading the body and network failures are printed to standard output and shown
 * through ViewInflater.showError with that same static context.
 */
package com.zaldeto.arccustomerapp.viewModel.fitnesscenter.checkin;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.model.phonepe.PhonePeBO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PhonePeCallback implements Callback {


    @Override
    public void onResponse(Call call, Response response) {
        try {
            // The first read of the body throws when it is null, as for an HTTP error status, so
            // none of the four log lines run and control goes to the catch.
            AppLogger.debug("PHONE PE STATUS : "+((PhonePeBO) response.body()).getSuccess());
            AppLogger.debug("PHONE PE STATUS : "+((PhonePeBO) response.body()).getMessage());
            AppLogger.debug("PHONE PE STATUS : "+((PhonePeBO) response.body()).getData());
            AppLogger.debug("PHONE PE STATUS : "+((PhonePeBO) response.body()).getCode());
            if (((PhonePeBO) response.body()).getSuccess()) {
                AppLogger.debug("captureCyberPayment: " + response.body());
                AppUiUtils.postEventObject(PhonePeBO.class, response.body());
            } else {
                // The error text is fixed, so PhonePe's own message, already logged above, is not
                // what the user sees.
                AppUiUtils.postErrorWithClassName("PHONE PE PAYMENT FAILED", FitnessCenterRepository.context.getClass().getName());
            }
        } catch (Exception e) {

            System.out.println("captureCyberPayment "+e.getLocalizedMessage() + "RESPONSE ERROR - " + response);
            String errorMessage = e.getLocalizedMessage();
            ViewInflater.showError(FitnessCenterRepository.context, errorMessage);
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        System.out.println("CYBER ERROR ttt: " + t.getLocalizedMessage());
        String errorMessage = t.getLocalizedMessage();
        ViewInflater.showError(FitnessCenterRepository.context, errorMessage);
    }

}
