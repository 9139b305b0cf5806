/*
 * Handles Retrofit results for two request kinds chosen by the kind field. For feedback
 * submission, outcomes reach the UI as posted events or error dialogs. For push-token update,
 * outcomes are only logged, and a success writes the IS_TOKEN_UPDATED preference. The feedback
 * branch reads the static FeedbackHolder.context, which the FeedbackHolder constructor sets, so a
 * holder must exist before those responses arrive. A response counts as successful only when its
 * BaseResponseDO status equals "success" exactly.
 */
package com.zaldeto.arccustomerapp.viewModel.feedback.bo;

import com.zaldeto.arccustomerapp.libraries.ViewInflater;
import com.zaldeto.arccustomerapp.network.response.BaseResponseDO;
import com.zaldeto.arccustomerapp.utils.AppLogger;
import com.zaldeto.arccustomerapp.utils.AppPreferences;
import com.zaldeto.arccustomerapp.utils.AppUiUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FeedbackCallback implements Callback {
    // 0 = feedback submission, any other value = push token update
    public final int kind;
    public final Object owner;

    public FeedbackCallback(final Object owner, final int k) {
        kind = k;
        this.owner = owner;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        switch (kind) {
            case 0:
                String errorMessage = t.getLocalizedMessage();
                ViewInflater.showErrorWithCause(FeedbackHolder.context, errorMessage, t);
                break;
            default:
                AppLogger.debug(t.getLocalizedMessage());
                break;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        switch (kind) {
            case 0:
                try {
                    // For an HTTP error status Retrofit leaves body() null, so this
                    // cast-and-toString throws NullPointerException. The catch below then shows
                    // the exception's message instead of posting anything.
                    AppLogger.debug(((BaseResponseDO) response.body()).toString());
                    // The match is case-sensitive: a status of "Success" or "failed" takes the
                    // else branch, which hands the whole body and the context's class name to
                    // postBaseResponse.
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppUiUtils.postEventObject(BaseResponseDO.class, response.body());
                    } else {
                        AppUiUtils.postBaseResponse(((BaseResponseDO) response.body()), FeedbackHolder.context.getClass().getName());
                    }
                } catch (Exception simpleException) {
                    String errorMessage = simpleException.getLocalizedMessage();
                    ViewInflater.showError(FeedbackHolder.context, errorMessage);
                }
                break;
            default:
                try {
                    // Same null-body path as above, but here the exception is only logged, so a
                    // failed token update never reaches the UI.
                    AppLogger.debug(((BaseResponseDO) response.body()).toString());
                    if (((BaseResponseDO) response.body()).getStatus().equals("success")) {
                        AppLogger.info("Token sent to sever");
                        AppPreferences mAppPreferences = AppPreferences.getInstance();
                        mAppPreferences.putBoolean("IS_TOKEN_UPDATED", false);
                    } else {
                        AppLogger.info("Sending Token failed");
                    }
                } catch (Exception e) {
                    AppLogger.debug(e.getLocalizedMessage());
                }
                break;
        }
    }
}
